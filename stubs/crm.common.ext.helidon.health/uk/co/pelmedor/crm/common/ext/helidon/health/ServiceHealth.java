// Stand-in for a CRM module not held here.
package uk.co.pelmedor.crm.common.ext.helidon.health;

public class ServiceHealth {

    private String status;

    public String getStatus() {
        return status;
    }
}
