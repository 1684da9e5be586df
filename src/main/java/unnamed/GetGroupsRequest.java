package unnamed;


/**
 * Body of cf:get_groups (token only).
 */
public final class GetGroupsRequest extends ApiModel {
}
