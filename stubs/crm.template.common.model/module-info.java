// Stand-in for a CRM module not held here.
open module crm.template.common.model {
    exports uk.co.pelmedor.crm.templates.model.schema;
}
