package unnamed

import android.text.Spanned
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder
import com.melvirix.assistant.core.components.ui.views.placeholder.PlaceholderImage

/** An HTML text and a placeholder's image under the names the dashboard calls them by. */
object UiExtensions {
    fun fromHtml(html: String): Spanned = html.toSpannedHtml()

    fun setPlaceholderImage(placeholder: Placeholder, image: PlaceholderImage) = placeholder.applyPlaceholderImage(image)
}
