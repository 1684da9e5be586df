package unnamed

import com.google.gson.annotations.SerializedName

/** The edited tags of a product in one language, sent in ProductOptionsDto.translations ("tags"). */
class TranslationDto(
    @SerializedName("language_id") val languageId: Long,
    @SerializedName("tags") var text: String?
)
