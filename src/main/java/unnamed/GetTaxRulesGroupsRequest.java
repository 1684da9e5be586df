package unnamed;


/**
 * Body of cf:get_tax_rules_groups (token only).
 */
public final class GetTaxRulesGroupsRequest extends ApiModel {
}
