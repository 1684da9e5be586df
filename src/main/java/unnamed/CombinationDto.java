package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The edited values of one combination, sent as "combination" by save_product_combination
 * (SaveProductCombinationRequest) and stored locally by ProductCombinationSaveTask. Only id is always
 * set; a null field means "not changed" and is skipped by the save task. values holds one entry per
 * shop (shop id -1 = every shop).
 * The last constructor argument is the defaults mask: a set bit (1 << index) leaves that field null.
 */
public final class CombinationDto {
    @SerializedName("combination_id")
    private final long id;

    @SerializedName("reference")
    private String reference;

    @SerializedName("ean13")
    private String ean13;

    @SerializedName("isbn")
    private String isbn;

    @SerializedName("upc")
    private String upc;

    @SerializedName("location")
    private String location;

    @SerializedName("image_ids")
    private List<Long> imageIds;

    @SerializedName("shops")
    private List<CombinationValueDto> values;

    public CombinationDto(long id, String reference, String ean13, String isbn, String upc, String location,
                          List<Long> imageIds, List<CombinationValueDto> values, int defaultsMask) {
        this.id = id;
        this.reference = (defaultsMask & 0x2) != 0 ? null : reference;
        this.ean13 = (defaultsMask & 0x4) != 0 ? null : ean13;
        this.isbn = (defaultsMask & 0x8) != 0 ? null : isbn;
        this.upc = (defaultsMask & 0x10) != 0 ? null : upc;
        this.location = (defaultsMask & 0x20) != 0 ? null : location;
        this.imageIds = (defaultsMask & 0x40) != 0 ? null : imageIds;
        this.values = (defaultsMask & 0x80) != 0 ? null : values;
    }

    public final long getId() {
        return id;
    }

    public final String getReference() {
        return reference;
    }

    public final void setReference(String reference) {
        this.reference = reference;
    }

    public final String getEan13() {
        return ean13;
    }

    public final void setEan13(String ean13) {
        this.ean13 = ean13;
    }

    public final String getIsbn() {
        return isbn;
    }

    public final void setIsbn(String isbn) {
        this.isbn = isbn;
    }

    public final String getUpc() {
        return upc;
    }

    public final void setUpc(String upc) {
        this.upc = upc;
    }

    public final String getLocation() {
        return location;
    }

    public final void setLocation(String location) {
        this.location = location;
    }

    public final List<Long> getImageIds() {
        return imageIds;
    }

    public final void setImageIds(List<Long> imageIds) {
        this.imageIds = imageIds;
    }

    public final List<CombinationValueDto> getValues() {
        return values;
    }

    public final void setValues(List<CombinationValueDto> values) {
        this.values = values;
    }
}
