package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The edited basic and shipping values of a product, sent as "product" by save_product
 * (SaveProductRequest) and copied into the stored product rows by ProductEditSaveTask.
 * Only id is always set; a null field means "not changed". deliveryTimeOptions holds one entry per
 * shop, languageValues one per language, imageIds the ids of the product's images deleted in the
 * editor (ProductEditSaveTask drops their stored rows: ProductEditImageDao.deleteImages) and
 * imageChanges the cover/caption changes of existing images.
 * deliveryTime is the delivery time type: 0 none, 1 the shop's default, 2 specific to this product.
 * The last constructor argument is the defaults mask: a set bit (1 << index) leaves that field null.
 */
public final class ProductBasicDto {
    @SerializedName("id")
    private final Long id;

    @SerializedName("name")
    private String name;

    @SerializedName("product_type")
    private String productType;

    @SerializedName("reference")
    private String reference;
    /** The chosen manufacturer's name, shown by the basic tab; not sent to the shop. */
    public transient String brandName;

    @SerializedName("manufacturer_id")
    private Long manufacturerId;

    @SerializedName("width")
    private Float width;

    @SerializedName("height")
    private Float height;

    @SerializedName("depth")
    private Float depth;

    @SerializedName("weight")
    private Float weight;

    @SerializedName("delivery_time")
    private Integer deliveryTime;

    @SerializedName("shops")
    private List<DeliveryTimeOption> deliveryTimeOptions;

    @SerializedName("language_values")
    private List<ProductBasicLanguageValuesDto> languageValues;

    @SerializedName("image_ids")
    private List<Long> imageIds;

    @SerializedName("changed_images")
    private List<ChangedProductImageDto> imageChanges;

    public ProductBasicDto(Long id, String name, String productType, String reference, Long manufacturerId,
                           Float width, Float height, Float depth, Float weight, Integer deliveryTime,
                           List<DeliveryTimeOption> deliveryTimeOptions, List<ProductBasicLanguageValuesDto> languageValues,
                           List<Long> imageIds, List<ChangedProductImageDto> imageChanges, int defaultsMask) {
        this.id = id;
        this.name = (defaultsMask & 0x2) != 0 ? null : name;
        this.productType = (defaultsMask & 0x4) != 0 ? null : productType;
        this.reference = (defaultsMask & 0x8) != 0 ? null : reference;
        this.manufacturerId = (defaultsMask & 0x10) != 0 ? null : manufacturerId;
        this.width = (defaultsMask & 0x20) != 0 ? null : width;
        this.height = (defaultsMask & 0x40) != 0 ? null : height;
        this.depth = (defaultsMask & 0x80) != 0 ? null : depth;
        this.weight = (defaultsMask & 0x100) != 0 ? null : weight;
        this.deliveryTime = (defaultsMask & 0x200) != 0 ? null : deliveryTime;
        this.deliveryTimeOptions = (defaultsMask & 0x400) != 0 ? null : deliveryTimeOptions;
        this.languageValues = (defaultsMask & 0x800) != 0 ? null : languageValues;
        this.imageIds = (defaultsMask & 0x1000) != 0 ? null : imageIds;
        this.imageChanges = (defaultsMask & 0x2000) != 0 ? null : imageChanges;
    }

    public final Long getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getProductType() {
        return productType;
    }

    public final void setProductType(String productType) {
        this.productType = productType;
    }

    public final String getReference() {
        return reference;
    }

    public final void setReference(String reference) {
        this.reference = reference;
    }

    public final Long getManufacturerId() {
        return manufacturerId;
    }

    public final void setManufacturerId(Long manufacturerId) {
        this.manufacturerId = manufacturerId;
    }

    public final Float getWidth() {
        return width;
    }

    public final Float getHeight() {
        return height;
    }

    public final Float getDepth() {
        return depth;
    }

    public final Float getWeight() {
        return weight;
    }

    public final Integer getDeliveryTime() {
        return deliveryTime;
    }

    /* Setters of the package dimensions and the delivery time type, written by the shipping tab's watchers. */

    public final void setWidth(Float width) {
        this.width = width;
    }

    public final void setHeight(Float height) {
        this.height = height;
    }

    public final void setDepth(Float depth) {
        this.depth = depth;
    }

    public final void setWeight(Float weight) {
        this.weight = weight;
    }

    public final void setDeliveryTime(Integer deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public final List<DeliveryTimeOption> getDeliveryTimeOptions() {
        return deliveryTimeOptions;
    }

    public final void setDeliveryTimeOptions(List<DeliveryTimeOption> deliveryTimeOptions) {
        this.deliveryTimeOptions = deliveryTimeOptions;
    }

    public final List<ProductBasicLanguageValuesDto> getLanguageValues() {
        return languageValues;
    }

    public final void setLanguageValues(List<ProductBasicLanguageValuesDto> languageValues) {
        this.languageValues = languageValues;
    }

    public final List<Long> getImageIds() {
        return imageIds;
    }

    public final List<ChangedProductImageDto> getImageChanges() {
        return imageChanges;
    }

    public final void setImageChanges(List<ChangedProductImageDto> imageChanges) {
        this.imageChanges = imageChanges;
    }
}
