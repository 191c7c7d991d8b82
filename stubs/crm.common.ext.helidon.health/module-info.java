// Stand-in for a CRM module not held here.
open module crm.common.ext.helidon.health {
    exports uk.co.pelmedor.crm.common.ext.helidon.health;
}
