package unnamed;

/** An edited specific price with the id it is kept under (-1: not saved yet), as DtoWithIdCallable builds it. */
public final class ProductSpecificPriceWithId {
    public final ProductSpecificPriceSaveDto dto;
    public final long id;

    public ProductSpecificPriceWithId(ProductSpecificPriceSaveDto dto, long id) {
        this.dto = dto;
        this.id = id;
    }
}
