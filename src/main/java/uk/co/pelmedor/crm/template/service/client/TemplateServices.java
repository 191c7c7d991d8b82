/*
 * Retrofit HTTP interface for a template service: a health check, a typed template fetch keyed by
 * the nested enum, and five streamed raw-body fetches, one per template category. Retrofit builds
 * the implementation, and each method returns a Call that sends its GET only when executed or
 * enqueued.
 */
package uk.co.pelmedor.crm.template.service.client;

import java.util.Arrays;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Streaming;

import uk.co.pelmedor.crm.common.ext.helidon.health.ServiceHealth;
import uk.co.pelmedor.crm.templates.model.schema.Template;

public interface TemplateServices {

    @GET("health")
    Call<ServiceHealth> health();

    /**
     * The enum is substituted into the path through its toString under Retrofit's default string
     * conversion, so ADD_EV_EVERYWHERE requests api/v1/templates/process/AddElectricVehicle.
     */
    @GET("api/v1/templates/process/{templateName}")
    Call<Template> getTemplate(@Path("templateName") TemplateId templateName);

    @Streaming
    @GET("api/v1/templates/contents/{templateName}")
    Call<ResponseBody> getContentTemplate(@Path("templateName") String templateName);

    @Streaming
    @GET("api/v1/templates/certificates/{templateName}")
    Call<ResponseBody> getCertificateTemplate(@Path("templateName") String templateName);

    @Streaming
    @GET("api/v1/templates/reports/{templateName}")
    Call<ResponseBody> getReportTemplate(@Path("templateName") String templateName);

    @Streaming
    @GET("api/v1/templates/sales/{templateName}")
    Call<ResponseBody> getSalesTemplate(@Path("templateName") String templateName);

    @Streaming
    @GET("api/v1/templates/billing/{templateName}")
    Call<ResponseBody> getBillingTemplate(@Path("templateName") String templateName);

    enum TemplateId {

        CUSTOMER_REGISTRATION("CustomerRegistration"),
        GENERAL_PRODUCT("GeneralProduct"),
        ADD_ELECTRICITY("AddElectricity"),
        ADD_GAS("AddGas"),
        ADD_DUAL_FUEL("AddDualFuel"),
        ADD_DEVICE("AddDevice"),
        ADD_SUBSCRIPTION("AddSubscription"),
        ADD_EV_EVERYWHERE("AddElectricVehicle"),
        RUN_BILLING_CYCLE_EVENT("RunBillingCycleEvent"),
        D0300_EXCEPTION_RESOLVE_DISPUTED_READING("AcceptOrRejectDisputedReading");

        private final String id;

        TemplateId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        /**
         * Returns the service id rather than the constant name, which is the text path
         * substitution sees.
         */
        @Override
        public String toString() {
            return id;
        }

        /**
         * Linear search over all constants matching getId exactly, so "AddGas" returns ADD_GAS
         * while "ADD_GAS", null or any unknown id throws IllegalArgumentException.
         */
        public static TemplateId valueOfById(String id) {

            return Arrays.stream(TemplateId.values())
                .filter(value -> value.getId().equals(id))
                .findFirst()
                .orElseThrow(() -> new IllegalArgumentException("Unknown id: " + id));
        }

    }

}
