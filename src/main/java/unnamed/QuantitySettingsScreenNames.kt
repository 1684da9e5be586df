package unnamed

import android.view.Menu
import com.melvirix.assistant.commonFunctions.ProductAttachedFileType
import java.util.Calendar

/*
 * Helpers the product editor's quantity settings screen calls by these names, over the menu, clearTime and getAttachedFileType.
 */

/** Shows or hides two items of the menu: each id with its visibility. */
fun Menu.setItemsVisibility(firstId: Int, firstVisible: Boolean, secondId: Int, secondVisible: Boolean) {
    findItem(firstId)?.isVisible = firstVisible
    findItem(secondId)?.isVisible = secondVisible
}

/** The calendar at the start of its day (see clearTime(calendar)). */
fun Calendar.clearTime(): Calendar = clearTime(this)

/** The kind of file this mime type names (see getAttachedFileType(mime)). */
fun String.getAttachedFileType(): ProductAttachedFileType = getAttachedFileType(this)
