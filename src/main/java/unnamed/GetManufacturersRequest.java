package unnamed;


/**
 * Body of cf:get_manufacturers (token only).
 */
public final class GetManufacturersRequest extends ApiModel {
}
