// Stand-in for a CRM module not held here.
package uk.co.pelmedor.crm.templates.model.schema;

public class Template {

    private String name;

    public String getName() {
        return name;
    }
}
