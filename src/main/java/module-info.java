/**
 * Declares an open module that exports the Retrofit template-service client package.
 */
open module template.service.client {
    requires okhttp3;
    requires retrofit2;
    requires crm.common;
    requires crm.template.common.model;

    requires crm.common.ext.helidon.health;

    exports uk.co.pelmedor.crm.template.service.client;
}
