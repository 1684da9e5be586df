package unnamed

import com.google.gson.annotations.SerializedName

/** The edited label of a customization field in one shop (-1 = every shop) and language. */
class CustomizationFieldLabelDto(
    @SerializedName("shop_id") val shopId: Long,
    @SerializedName("language_id") val languageId: Long,
    @SerializedName("label") var label: String?
)
