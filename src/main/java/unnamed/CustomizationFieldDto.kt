package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A customization field being created or edited, sent as "data" by
 * create_product_customization_field (id null) and save_product_customization_field.
 * type: 0 file, 1 text. A null field means "not changed"; options holds the edited labels.
 */
class CustomizationFieldDto(
    @SerializedName("product_id") val productId: Long,
    @SerializedName("customization_field_id") var id: Long? = null,
    @SerializedName("type") var type: Int? = null,
    @SerializedName("is_required") var required: Boolean? = null,
    @SerializedName("languages") var options: MutableList<CustomizationFieldLabelDto>? = null
) {
    /**
     * For Java callers: the last argument is the defaults mask; a set bit (1 shl index) leaves that
     * field null.
     */
    constructor(
        productId: Long, id: Long?, type: Int?, required: Boolean?, options: MutableList<CustomizationFieldLabelDto>?,
        defaultsMask: Int
    ) : this(
        productId,
        id.takeIf { defaultsMask and 0x2 == 0 },
        type.takeIf { defaultsMask and 0x4 == 0 },
        required.takeIf { defaultsMask and 0x8 == 0 },
        options.takeIf { defaultsMask and 0x10 == 0 }
    )
}
