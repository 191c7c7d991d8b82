/*
 * Checks that the template service Retrofit client builds the expected request paths and decodes
 * JSON replies with Jackson. Each test queues a canned reply on a local mock server, runs a call
 * through the client, then compares the path of the recorded request.
 */
package uk.co.pelmedor.crm.template.service.client;

import static org.junit.Assert.assertEquals;

import java.util.List;

import okhttp3.ResponseBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Rule;
import org.junit.Test;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

import uk.co.pelmedor.crm.template.service.client.TemplateServices.TemplateId;

public class TemplateServicesTest {

    @Rule
    public final MockWebServer server = new MockWebServer();

    /**
     * The server field is declared first, so it is set up before this initializer runs, and every
     * call goes to the mock server's root.
     */
    private final TemplateServices services = new Retrofit.Builder()
        .baseUrl(server.url("/"))
        .addConverterFactory(JacksonConverterFactory.create())
        .build()
        .create(TemplateServices.class);

    /**
     * takeRequest blocks until a request arrives and returns requests in arrival order.
     */
    private void assertAsked(String path) throws InterruptedException {
        assertEquals(path, server.takeRequest().getPath());
    }

    @Test
    public void healthReturnsServedStatus() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":\"UP\"}"));
        assertEquals("UP", services.health().execute().body().getStatus());
        assertAsked("/health");
    }

    @Test
    public void getTemplateAsksById() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"name\":\"EV\"}"));
        TemplateId id = TemplateId.valueOfById("AddElectricVehicle");
        assertEquals("EV", services.getTemplate(id).execute().body().getName());
        assertAsked("/api/v1/templates/process/AddElectricVehicle");
    }

    @Test
    public void eachTemplateFileAsksItsOwnKind() throws Exception {
        // Each call runs right after its reply is queued, so the kinds list below must keep this
        // same order.
        for (Call<ResponseBody> call : List.of(services.getContentTemplate("a"), services.getCertificateTemplate("a"),
                services.getReportTemplate("a"), services.getSalesTemplate("a"), services.getBillingTemplate("a"))) {
            server.enqueue(new MockResponse());
            // Closing the empty body frees the connection.
            call.execute().body().close();
        }
        for (String kind : List.of("contents", "certificates", "reports", "sales", "billing")) {
            assertAsked("/api/v1/templates/" + kind + "/a");
        }
    }

    @Test(expected = IllegalArgumentException.class)
    public void valueOfByIdRejectsConstantName() {
        TemplateId.valueOfById("ADD_EV_EVERYWHERE");
    }
}
