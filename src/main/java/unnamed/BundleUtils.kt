package unnamed

import android.os.Bundle

/** bundleOf under the name the dashboard calls it by. */
object BundleUtils {
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)
}
