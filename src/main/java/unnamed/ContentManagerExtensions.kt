package unnamed

import android.view.View
import com.melvirix.extensions_android.components.ui.ContentManager

/*
 * The Kotlin forms of ContentManager's default-argument calls (ContentManager is Java: its static
 * showProgress/showContent/showPlaceholder take the default mask). Used by the detail screens.
 */

/** Shows the progress view (default transition). */
fun ContentManager.showProgress() = ContentManager.showProgress(this, null, null, 1)

/** Shows the content view (default transition). */
fun ContentManager.showContent() = ContentManager.showContent(this, null, null, 3)

/** Shows the placeholder (default transition); [callback] first gets the placeholder view to fill it. */
fun ContentManager.showPlaceholder(callback: ((View) -> Unit)?) =
    ContentManager.showPlaceholder(this, null, callback, 1)

/** Shows the placeholder filled by [errorPlaceholderProvider] (an error placeholder), default transition. */
fun ContentManager.showPlaceholderDefaults(errorPlaceholderProvider: ((View) -> Unit)? = null) =
    ContentManager.showPlaceholder(this, null, errorPlaceholderProvider, 1)
