// Stand-in for a CRM module not held here.
open module crm.common {
}
