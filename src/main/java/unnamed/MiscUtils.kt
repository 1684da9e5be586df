/*
 * Collects stand-alone helpers used across the app's screens: Calendar range arithmetic,
 * same-day/month/year tests, string case and interleave helpers, drawable comparison and colour
 * picking, view and transition helpers, hashing, view model lookup and the parsing of push
 * messages into notification models. The Calendar helpers change the calendar passed in and return
 * it, so they chain: startOfQuarter and startOfYear call startOfMonth, which calls clearTime, and
 * endOfDay starts from clearTime too. drawableToBitmap is shared by areDrawablesEqual and
 * getDominantColor, and getDrawableColor falls back on getDominantColor. Most functions near the
 * end only forward to the main helpers under the names other callers use, and every view model
 * lookup ends in a ViewModelProvider over a fragment's or activity's store. With @file:JvmName,
 * Java sees all of these as static methods of a MiscUtils class.
 */
@file:JvmName("MiscUtils")

package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.net.Uri
import android.os.Build
import android.os.RemoteException
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.method.PasswordTransformationMethod
import android.text.style.ImageSpan
import android.util.Log
import android.util.Patterns
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.melvirix.assistant.notification.model.NotificationType
import com.melvirix.assistant.prestashop.R
import com.melvirix.assistant.ui.main.MainFragmentPage
import com.facebook.internal.instrument.InstrumentData
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.databind.JavaType
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.math.BigInteger
import java.nio.charset.Charset
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.Objects
import java.util.TimeZone
import java.util.UUID
import kotlin.math.max
import kotlin.math.min
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.google.android.gms.ads.MobileAds
import com.google.firebase.messaging.RemoteMessage

/**
 * Swaps every bullet character in the view's text for the ellipse drawable, drawn as an inline
 * image on the baseline, then writes the spanned text back to the view.
 */
fun replaceBulletsWithIcon(textValue: TextView, context: Context) {

    val text = SpannableString(textValue.text)
    var pos = 0
    // The bounds must be set, because an ImageSpan draws its drawable at its bounds and would draw
    // nothing at zero size; the intrinsic size keeps the icon at its natural dimensions.
    val drawableImage = context.getDrawable(R.drawable.ic_ellipse)?.apply {
        setBounds(0, 0, intrinsicWidth, intrinsicHeight)

    }
    while (pos < text.length) {
        // A new span is made on each pass, because one span object can be attached at only one
        // range, and setting it again would move it away from the earlier bullet.
        val span = drawableImage?.let { ImageSpan(it, ImageSpan.ALIGN_BASELINE) }
        if (text[pos] == '\u2022') {
            text.setSpan(span, pos, pos + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        pos++
    }
    textValue.text = text

}
/**
 * Compares era, year and day of year in the default time zone, so 23:59 on one day and 00:01 on
 * the next are different days even though they are two minutes apart.
 */
fun isSameDay(startDate: Long, endDate: Long): Boolean {
    val dateStart = Date(startDate)
    val dateEnd = Date(endDate)
    val startCal = Calendar.getInstance().apply { time = dateStart }
    val endCal = Calendar.getInstance().apply { time = dateEnd }
    return startCal[Calendar.ERA] == endCal[Calendar.ERA] && startCal[Calendar.YEAR] == endCal[Calendar.YEAR] && startCal[Calendar.DAY_OF_YEAR] == endCal[Calendar.DAY_OF_YEAR]
}
/** Both instants fall in the same calendar year (same era and year, in the default time zone). */
fun isSameYear(startDate: Long, endDate: Long): Boolean {
    val startCal = Calendar.getInstance().apply { timeInMillis = startDate }
    val endCal = Calendar.getInstance().apply { timeInMillis = endDate }
    return startCal[Calendar.ERA] == endCal[Calendar.ERA] && startCal[Calendar.YEAR] == endCal[Calendar.YEAR]
}
/**
 * The when is used as an expression, so it must cover every page; a new MainFragmentPage value
 * without a branch here fails to compile, and the same holds for getMenuResId.
 */
fun getTitleResId(page: MainFragmentPage) = when (page) {
    MainFragmentPage.DASHBOARD -> R.string.dashboard
    MainFragmentPage.ORDERS -> R.string.orders
    MainFragmentPage.CUSTOMERS -> R.string.customers
    MainFragmentPage.PRODUCTS -> R.string.products
    MainFragmentPage.ABANDONED_CARTS -> R.string.abandoned_carts
}
fun getMenuResId(page: MainFragmentPage) = when (page) {
    MainFragmentPage.DASHBOARD -> R.menu.fragment_dashboard
    MainFragmentPage.ORDERS -> R.menu.fragment_orders
    MainFragmentPage.CUSTOMERS -> R.menu.fragment_customers
    MainFragmentPage.PRODUCTS -> R.menu.fragment_products
    MainFragmentPage.ABANDONED_CARTS -> R.menu.fragment_abandoned_carts
}
/**
 * Same calendar month in the default time zone; the era and year are checked as well, so March of
 * two different years is not a match.
 */
fun isSameMonth(startDate: Long, endDate: Long): Boolean {
    val dateStart = Date(startDate)
    val dateEnd = Date(endDate)
    val startCal = Calendar.getInstance().apply { time = dateStart }
    val endCal = Calendar.getInstance().apply { time = dateEnd }
    return startCal[Calendar.ERA] == endCal[Calendar.ERA] && startCal[Calendar.YEAR] == endCal[Calendar.YEAR] && startCal[Calendar.MONTH] == endCal[Calendar.MONTH]
}
/**
 * Lowers the run of letters that starts at offset, up to the first character that is already lower
 * case, and returns the rest unchanged; for example "URLvalue" at offset 0 gives "urlvalue", and
 * "getURL" at offset 3 gives "url". Returns null when offset equals the length, and an offset past
 * the end throws.
 */
fun lowerLeadingCaps(name: String, offset: Int): String? {
    val length = name.length
    if (length == offset) {
        return null
    }
    val first = name[offset]
    val lowerFirst = Character.toLowerCase(first)
    // If the first character is already lower case (or has no case, such as a digit), the tail is
    // returned as it is.
    if (first == lowerFirst) {
        return name.substring(offset)
    }
    val builder = StringBuilder(length - offset)
    builder.append(lowerFirst)
    var index = offset
    // The prefix increment starts the scan at offset + 1, because the first character was already
    // appended.
    while (++index < length) {
        val ch = name[index]
        val lowerCh = Character.toLowerCase(ch)
        if (ch == lowerCh) {
            // At the first character that lowering leaves unchanged, the rest of the string is
            // copied in one step and the scan stops.
            builder.append(name, index, length)
            break
        }
        builder.append(lowerCh)
    }
    return builder.toString()
}
/**
 * Lowers only the character at offset, unless the next character is upper case too, in which case
 * the tail is kept as it is; for example "getName" at offset 3 gives "name", but "getURL" at
 * offset 3 stays "URL". Returns null when offset equals the length.
 */
fun lowerFirstChar(name: String, offset: Int): String? {
    val length = name.length
    if (length == offset) {
        return null
    }
    val first = name[offset]
    val lowerFirst = Character.toLowerCase(first)
    if (first == lowerFirst) {
        return name.substring(offset)
    }
    val next = offset + 1
    if (next < length && Character.isUpperCase(name[next])) {
        return name.substring(offset)
    }
    return StringBuilder(length - offset).append(lowerFirst).append(name, next, length).toString()
}
/**
 * Alternates the characters of the two strings, starting with first, which must be as long as
 * second or one character longer; for example "ace" and "bd" give "abcde". Any other difference in
 * length throws IllegalArgumentException.
 */
fun interleave(first: String, second: String): String {
    val difference = first.length - second.length
    if (difference < 0 || difference > 1) {
        throw IllegalArgumentException("Invalid input received")
    }
    val builder = StringBuilder(first.length + second.length)
    for (index in first.indices) {
        builder.append(first[index])
        // When first is one character longer, its last character has no partner in second and is
        // appended alone.
        if (second.length > index) {
            builder.append(second[index])
        }
    }
    return builder.toString()
}
/**
 * Runs action once, after the next global layout pass, when the view's size and position are
 * known.
 */
fun <V : View> doOnNextLayout(view: V, action: (V) -> Unit) {
    view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // The listener removes itself before it runs the action, so the action runs only once,
            // even if the action itself causes another layout.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            action(view)
        }
    })
}
/**
 * Builds a multi-line report of the build and device properties; each field is written as "NAME:
 * value;" on its own line, the ABI arrays are joined with commas, and the last entry ends with a
 * full stop instead.
 */
fun getDeviceInfo(): String {
    val info = StringBuffer()

        .append("SDK_INT: ${Build.VERSION.SDK_INT};\n")
        .append("CODENAME: ${Build.VERSION.CODENAME};\n")
        .append("RELEASE: ${Build.VERSION.RELEASE};\n")
        .append("BOARD: ${Build.BOARD};\n")
        .append("BOOTLOADER: ${Build.BOOTLOADER};\n")
        .append("BRAND: ${Build.BRAND};\n")
        .append("DEVICE: ${Build.DEVICE};\n")
        .append("DISPLAY: ${Build.DISPLAY};\n")
        .append("FINGERPRINT: ${Build.FINGERPRINT};\n")
        .append("HARDWARE: ${Build.HARDWARE};\n")
        .append("HOST: ${Build.HOST};\n")
        .append("ID: ${Build.ID};\n")
        .append("MANUFACTURER: ${Build.MANUFACTURER};\n")
        .append("MODEL: ${Build.MODEL};\n")
        .append("PRODUCT: ${Build.PRODUCT};\n")
        .append("SUPPORTED_32_BIT_ABIS: ${Build.SUPPORTED_32_BIT_ABIS.joinToString()};\n")
        .append("SUPPORTED_64_BIT_ABIS: ${Build.SUPPORTED_64_BIT_ABIS.joinToString()};\n")
        .append("SUPPORTED_ABIS: ${Build.SUPPORTED_ABIS.joinToString()};\n")
        .append("TAGS: ${Build.TAGS};\n")
        .append("TIME: ${Build.TIME};\n")
        .append("TYPE: ${Build.TYPE};\n")
        .append("USER: ${Build.USER}.")


    return info.toString()
}
/**
 * Converts through the display metrics, and toInt truncates toward zero; for example 10 dp at a
 * density of 2.625 gives 26.25, which becomes 26 px.
 */
fun dpToPx(dp: Float, context: Context): Int {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()
}
/**
 * This is the inverse of dpToPx, without rounding; for example 26 px at a density of 2.625 gives
 * about 9.9 dp.
 */
fun pxToDp(px: Int, context: Context): Float {
    return (px / context.resources.displayMetrics.density.toFloat())
}
/**
 * Makes the stored rows match newList, with getId as the key: deletes old items whose id is gone,
 * updates the new versions of ids present in both lists, and inserts items with new ids. For
 * example, old ids {1, 2, 3} and new ids {2, 3, 4} delete 1, update 2 and 3, and insert 4. Each
 * DAO call is skipped when its list is empty.
 */
fun <D : EntityDao2<E>, E, K> diffListsAndDispatch(dao: D, oldList: List<E>, newList: List<E>, getId: (E) -> K) {
    val oldIds = oldList.map(getId)
    val newIds = newList.map(getId)

    // subtract and intersect return sets, so each id is kept once and the membership tests in the
    // filters below are lookups; if two items share an id, both end up in the same group.
    val deleteIds = oldIds subtract newIds
    val toBeDeleted = oldList.filter { getId(it) in deleteIds }
    if (toBeDeleted.isNotEmpty()) {
        dao.deleteAll(toBeDeleted)
    }

    val updateIds = oldIds intersect newIds
    val toBeUpdated = newList.filter { getId(it) in updateIds }
    if (toBeUpdated.isNotEmpty()) {
        dao.updateAll(toBeUpdated)
    }

    val insertIds = newIds subtract oldIds
    val toBeInserted = newList.filter { getId(it) in insertIds }
    if (toBeInserted.isNotEmpty()) {
        dao.insertAll(toBeInserted)
    }

}
/**
 * Tries the cheap checks first, identity and then a shared constant state (drawables made from the
 * same resource), and only then compares rendered pixels. The pixel check needs equal size and
 * configuration as well as equal pixels.
 */
fun areDrawablesEqual(d1: Drawable, d2: Drawable): Boolean {
    if (d1 === d2) {
        return true
    }
    if (d1.constantState != null && d1.constantState == d2.constantState) {
        return true
    }
    val b1 = drawableToBitmap(d1)
    val b2 = drawableToBitmap(d2)
    return b1.sameAs(b2)
}
/**
 * A fresh Calendar in UTC each call, in the default locale, so its first day of week follows that
 * locale.
 */
fun utcCalendar(): Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
/**
 * Sets the calendar in place to midnight of its current day and returns the same instance.
 */
fun clearTime(calendar: Calendar): Calendar = calendar.apply {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}
/**
 * In place: midnight on the first day of the calendar's current month.
 */
fun startOfMonth(calendar: Calendar): Calendar = calendar.apply {
    clearTime(this)
    set(Calendar.DATE, 1)
}
/**
 * Reads view.layout, so the view must already have been laid out, because the layout is null
 * before that. Returns true if any line reports ellipsized characters.
 */
fun isTextEllipsized(view: TextView): Boolean {
    val lines = view.layout.lineCount
    if (lines > 0) {
        var i = 0
        while (i < lines) {
            if (view.layout.getEllipsisCount(i) > 0) return true
            i++
        }
    }
    return false
}
/**
 * In place: midnight on the first day of the quarter's first month; for example 17 May becomes 1
 * April, 00:00.
 */
fun startOfQuarter(calendar: Calendar): Calendar = calendar.apply {
    startOfMonth(this)
    val month = when (get(Calendar.MONTH)) {
        Calendar.JANUARY, Calendar.FEBRUARY, Calendar.MARCH -> Calendar.JANUARY
        Calendar.APRIL, Calendar.MAY, Calendar.JUNE -> Calendar.APRIL
        Calendar.JULY, Calendar.AUGUST, Calendar.SEPTEMBER -> Calendar.JULY
        Calendar.OCTOBER, Calendar.NOVEMBER, Calendar.DECEMBER -> Calendar.OCTOBER
        else -> throw IllegalArgumentException("unexpected month: ${get(Calendar.MONTH)}")
    }

    set(Calendar.MONTH, month)
}
/**
 * In place: midnight on the first day of the week of the default locale; the day is set through
 * DAY_OF_WEEK, so the result lies within the calendar's current week.
 */
fun startOfWeek(calendar: Calendar): Calendar = calendar.apply {
    clearTime(this)
    set(Calendar.DAY_OF_WEEK, Calendar.getInstance().firstDayOfWeek)
}
/**
 * A BitmapDrawable hands back its own bitmap, not a copy; any other drawable is drawn into a new
 * ARGB_8888 bitmap of its intrinsic size.
 */
fun drawableToBitmap(drawable: Drawable): Bitmap {
    if (drawable is BitmapDrawable) {
        return drawable.bitmap
    }
    var width = drawable.intrinsicWidth
    // Drawables without an intrinsic size, such as a ColorDrawable, report -1, so 100 × 100 is
    // used for each missing dimension.
    width = if (width > 0) width else 100
    var height = drawable.intrinsicHeight
    height = if (height > 0) height else 100
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // setBounds changes the drawable that was passed in, which is why getDominantColor draws a new
    // drawable from the constant state when it can.
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)
    return bitmap
}
fun startOfYear(calendar: Calendar): Calendar = calendar.apply {
    startOfMonth(this)
    set(Calendar.MONTH, Calendar.JANUARY)
}
/**
 * Keeps foreground when its contrast ratio against the background is above 3, and returns
 * foregroundIfUnreadable otherwise. The ratio is (lighter luminance + 0.05) / (darker luminance +
 * 0.05), so white on black gives 1.05 / 0.05 = 21, and grey on a similar grey is close to 1.
 */
fun pickReadableColor(background: Int, foreground: Int, foregroundIfUnreadable: Int): Int {

    // The background's alpha is dropped, so the background is treated as opaque.
    val opaqueBackground = Color.rgb(Color.red(background), Color.green(background), Color.blue(background))
    if (Color.alpha(opaqueBackground) != 255) {
        throw IllegalArgumentException("background can not be translucent: #" + Integer.toHexString(opaqueBackground))
    }
    // A translucent foreground is blended over the background first, because its look depends on
    // what shows through.
    val foregroundLuminance = ColorUtils.calculateLuminance(
            if (Color.alpha(foreground) < 255) ColorUtils.compositeColors(foreground, opaqueBackground) else foreground
    ) + 0.05
    val backgroundLuminance = ColorUtils.calculateLuminance(opaqueBackground) + 0.05
    val contrast = (max(foregroundLuminance, backgroundLuminance)
            / min(foregroundLuminance, backgroundLuminance))

    return if (contrast > 3.0) foreground else foregroundIfUnreadable
}
/**
 * MD5 of the file's bytes, read in 1024-byte chunks, as 32 lowercase hex digits. A missing file
 * throws from inputStream.
 */
fun computeFileMd5(path: String): String {
    val file = File(path)
    val fileInputStream = file.inputStream()
    fileInputStream.buffered(1024).use { inputStream ->
        val digest = MessageDigest.getInstance("MD5")
        val byteArray = ByteArray(1024)
        while (true) {
            val bytesCount = inputStream.read(byteArray)
            if (bytesCount > 0) {
                digest.update(byteArray, 0, bytesCount)
            }
            // read returns -1 only at the end of the stream, which ends the loop.
            if (bytesCount == -1) break
        }
        // BigInteger drops leading zero bytes, so the hex string is padded back to 32 characters;
        // a digest starting with 0x0f would otherwise come out as 31 digits.
        return BigInteger(1, digest.digest()).toString(16).padStart(32, '0')
    }
}
/**
 * Splits a list of pairs into two lists in the same order, where index i in each output list comes
 * from element i of the input; an empty input gives two empty lists.
 */
fun <T1, T2> unzipPairs(list: List<ComponentResult<T1, T2>>): AggregatorPair<List<T1>, List<T2>> {
    val list1 = ArrayList<T1>()
    val list2 = ArrayList<T2>()
    list.forEach {
        list1.add(it.first)
        list2.add(it.second)
    }
    return AggregatorPair(list1, list2)
}
/**
 * The same split for three-part values, into three lists in input order.
 */
fun <T1, T2, T3> unzipTriples(list:
                              List<ConnectionSet<T1, T2, T3>>): ConnectionSet<List<T1>, List<T2>, List<T3>> {
    val list1 = ArrayList<T1>()
    val list2 = ArrayList<T2>()
    val list3 = ArrayList<T3>()
    list.forEach {
        list1.add(it.first)
        list2.add(it.second)
        list3.add(it.third)
    }
    return ConnectionSet(list1, list2, list3)
}
/**
 * The same split for six-part values, into six lists in input order.
 */
fun <T1, T2, T3, T4, T5, T6> unzipSextuples(list:
                                            List<ConnectionStateHolder<T1, T2, T3, T4, T5, T6>>): ConnectionStateHolder<List<T1>, List<T2>, List<T3>, List<T4>,
        List<T5>, List<T6>> {
    val list1 = ArrayList<T1>()
    val list2 = ArrayList<T2>()
    val list3 = ArrayList<T3>()
    val list4 = ArrayList<T4>()
    val list5 = ArrayList<T5>()
    val list6 = ArrayList<T6>()
    list.forEach {
        list1.add(it.first)
        list2.add(it.second)
        list3.add(it.third)
        list4.add(it.fourth)
        list5.add(it.fifth)
        list6.add(it.sixth)
    }
    return ConnectionStateHolder(list1, list2, list3, list4, list5, list6)
}
// Without a factory argument the fragment's own factory is used
fun Fragment.getFragmentViewModel(viewModelClass: Class<out ViewModel>, viewModelFactory: Factory?, owner: Int): ViewModel {
    // owner is the Kotlin default-argument mask of the Java callers: bit 2 means no factory was given.
    val factory = if (viewModelFactory == null || (owner and 2) != 0) defaultViewModelProviderFactory else viewModelFactory
    // The provider keeps one model per class in the fragment's store and creates it on first use.
    return ViewModelProvider(viewModelStore, factory).get(viewModelClass)
}
// Without a factory argument the activity's own factory is used
fun FragmentActivity.getActivityViewModel3(viewModelClass: Class<out ViewModel>, viewModelFactory: Factory?, owner: Int): ViewModel {
    // The provider is scoped to the activity's store, so every fragment of that activity that asks
    // for the same class gets the same instance.
    val factory = if (viewModelFactory == null || (owner and 2) != 0) defaultViewModelProviderFactory else viewModelFactory
    return ViewModelProvider(viewModelStore, factory).get(viewModelClass)
}
/** The Kotlin callers' form: the view model of [viewModelClass], made by [viewModelFactory] or the fragment's own factory. */
fun <T : ViewModel> Fragment.getFragmentViewModel(viewModelClass: Class<T>, viewModelFactory: Factory? = null): T =
    ViewModelProvider(viewModelStore, viewModelFactory ?: defaultViewModelProviderFactory).get(viewModelClass)
/**
 * With exclusive set, transitions running on this root are ended first. beginDelayedTransition has
 * to come before action, because it records the current state, and the changes that action makes
 * are then animated on the next frame.
 */
fun <V : ViewGroup> V.beginTransitionWithAction(transition: Transition, exclusive: Boolean, action: (V) -> Unit) {
    if (exclusive) {
        TransitionManager.endTransitions(this)
    }
    TransitionManager.beginDelayedTransition(this, transition)
    action(this)
}
fun beginTransitionWithDefaults(sceneRoot: ViewGroup, transition: Transition,
                                exclusive: Boolean, action: (ViewGroup) -> Unit,
                                mask: Int) {
    // bit 4 of the mask selects the default exclusive = true
    val actualExclusive = if ((mask and 4) != 0) true else exclusive
    sceneRoot.beginTransitionWithAction(transition, actualExclusive, action)
}
/**
 * Adds the default time zone's current UTC offset to time. The offset is the one in force now, not
 * at time, so an instant on the other side of a daylight-saving change is shifted by the current
 * offset.
 */
fun addTimeZoneOffset(time: Long): Long {
    val offset = SimpleDateFormat("Z")
        .format(Calendar.getInstance(TimeZone.getDefault(), Locale.getDefault()).time)
    // offset has the form +HHMM
    val parsed = offset.toInt()
    // SimpleDateFormat "Z" gives a sign and HHMM, so "+0530" parses to 530: 530 / 100 = 5 hours
    // and 530 % 100 = 30 minutes. For "-0330", the value -330 gives -3 hours and -30 minutes,
    // because both parts keep the sign.
    val hours = parsed / 100 * 3600000L
    return time + (parsed % 100 * 60000L + hours)
}

/**
 * A local date-time in millis as the same wall-clock time in UTC (the form the product editor stores
 * dates in): the instant shifted by the default zone's current offset, as addTimeZoneOffset.
 */
fun toLocalMillis(time: Long): Long = addTimeZoneOffset(time)
/**
 * Returns the ARGB value that occurs most often among the drawable's rendered pixels.
 */
fun getDominantColor(drawable: Drawable): Int {
    // When the drawable has a constant state, a new drawable is made from it and rendered, so the
    // bounds of the one passed in are left alone.
    val bitmap = drawable.constantState?.newDrawable()?.let { drawableToBitmap(it) } ?: drawableToBitmap(drawable)
    val pixels = IntArray(bitmap.height * bitmap.width)
    bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
    // eachCount keeps keys in the order they are first met, so on a tie the colour whose first
    // pixel comes earliest in row order wins. The bitmap has at least one pixel, so a maximum
    // always exists.
    return pixels.asIterable().groupingBy { it }.eachCount().maxByOrNull { it.value }!!.key
}
/**
 * Walks the view tree depth first and gives every view except an EditText the shared
 * ViewTouchCallback.INSTANCE as its touch listener; the children of a ViewGroup are visited even
 * when the group itself is an EditText subclass.
 */
fun <V : View> V.setTouchListenerRecursively() {
    if (this !is EditText) {
        setOnTouchListener(ViewTouchCallback.INSTANCE)
    }
    if (this is ViewGroup) {
        for (index in 0 until childCount) {
            getChildAt(index).setTouchListenerRecursively()
        }
    }
}
/**
 * Asks the input method manager to hide the soft keyboard that is attached to this view's window.
 */
fun <V : View> V.hideKeyboard() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}
/**
 * Wraps action in an EventObserver that is tied to owner's lifecycle.
 */
fun <T> LiveData<ConsumableEvent<T>>.observeEvent(owner: LifecycleOwner, action: (ConsumableEvent<T>) -> Unit) {
    observe(owner, EventObserver(action))
}
/**
 * Like observeEvent, but it uses SingleEventObserver, which is also given this live data as well
 * as action.
 */
fun <T> LiveData<ConsumableEvent<T>>.observeEventOnce(owner: LifecycleOwner, action: (ConsumableEvent<T>) -> Unit) {
    observe(owner, SingleEventObserver(this, action))
}
/**
 * Always false, whatever the host is.
 */
fun defaultResult(host: DefaultsHost): Boolean = false
/**
 * These callbacks have empty bodies, so a caller can leave any of the five transition callbacks
 * unhandled.
 */
fun onTransitionStartDefault(callbacks: TransitionCallbacks, transition: Transition) {
}
fun onTransitionEndDefault(callbacks: TransitionCallbacks, transition: Transition) {
}
fun onTransitionCancelDefault(callbacks: TransitionCallbacks, transition: Transition) {
}
fun onTransitionPauseDefault(callbacks: TransitionCallbacks, transition: Transition) {
}
fun onTransitionResumeDefault(callbacks: TransitionCallbacks, transition: Transition) {
}
/**
 * Hashes the UTF-8 bytes of value with the named MessageDigest algorithm and writes the result as
 * lowercase hex. An unknown algorithm name throws NoSuchAlgorithmException.
 */
fun hashString(value: String?, algorithm: String): String {
    val digest = MessageDigest.getInstance(algorithm)
    val bytes = value?.toByteArray(Charsets.UTF_8)
    digest.update(bytes)
    val messageDigest = digest.digest()
    val hexString = StringBuilder()
    for (b in messageDigest) {
        // Masking with 0xff turns a negative byte into 0 to 255; for example -1 becomes "ff", and
        // 0x0a gives "a", which the next step pads to "0a".
        var hex = Integer.toHexString(b.toInt() and 0xff)
        if (hex.length < 2) {
            hex = "0$hex"
        }
        hexString.append(hex)
    }
    return hexString.toString()
}
fun RemoteMessage.toNotification(): BaseNotification {
    // getValue throws NoSuchElementException when a key is missing, and the toLong, toInt and
    // toFloat conversions throw NumberFormatException on text that is not a number. Both order
    // types read the same keys and differ only in their NotificationType. Each model gets its id
    // from the hash of a random UUID, so the same message parsed twice gets two different ids.
    when (data.getValue("notification_type")) {
        "order_status_changed" -> return OrderNotificationModel(
            NotificationType.ORDER_STATUS_CHANGED,
            UUID.randomUUID().hashCode(),
            data.getValue("app_connection_id"),
            data.getValue("shop_id").toLong(),
            data.getValue("customer_id").toLong(),
            data.getValue("customer_first_name").trim(),
            data.getValue("customer_last_name").trim(),
            data.getValue("customer_email").trim(),
            data.getValue("date_add").toLong(),
            data.getValue("order_id").toLong(),
            data.getValue("reference").trim(),
            data.getValue("status_id").toLong(),
            data.getValue("total").toFloat(),
            data.getValue("formatted_total").trim(),
            data.getValue("products_count").toInt()
        )
        "new_order" -> return OrderNotificationModel(
            NotificationType.NEW_ORDER,
            UUID.randomUUID().hashCode(),
            data.getValue("app_connection_id"),
            data.getValue("shop_id").toLong(),
            data.getValue("customer_id").toLong(),
            data.getValue("customer_first_name").trim(),
            data.getValue("customer_last_name").trim(),
            data.getValue("customer_email").trim(),
            data.getValue("date_add").toLong(),
            data.getValue("order_id").toLong(),
            data.getValue("reference").trim(),
            data.getValue("status_id").toLong(),
            data.getValue("total").toFloat(),
            data.getValue("formatted_total").trim(),
            data.getValue("products_count").toInt()
        )
        "new_customer" -> return CustomerNotification(
            NotificationType.NEW_CUSTOMER,
            UUID.randomUUID().hashCode(),
            data.getValue("app_connection_id"),
            data.getValue("shop_id").toLong(),
            data.getValue("customer_id").toLong(),
            data.getValue("first_name").trim(),
            data.getValue("last_name").trim(),
            data.getValue("email").trim(),
            data.getValue("date_add").toLong(),
            data.getValue("orders_count").toInt(),
            data.getValue("orders_total").toFloat(),
            data.getValue("formatted_orders_total").trim()
        )
    }
    // Reached for any notification_type that is not one of the three handled above.
    throw IllegalArgumentException()
}
/** toNotification under the name the Java callers use (FirebaseCloudMessagingService). */
fun parseNotification(message: RemoteMessage): BaseNotification = message.toNotification()
/**
 * In place: the last millisecond of the calendar's day, 23:59:59.999. For example 14 March 15:20
 * goes to 15 March 00:00, then back 1 ms.
 */
fun endOfDay(calendar: Calendar): Calendar {
    clearTime(calendar).add(Calendar.DATE, 1)
    calendar.add(Calendar.MILLISECOND, -1)
    return calendar

}
@Deprecated("")
fun initializeMobileAds(context: Context, appId: String?) {
    MobileAds.initialize(context, appId)
}
/**
 * Reads the colour directly where the drawable type has a single colour, and otherwise falls back
 * on the most frequent rendered pixel.
 */
fun getDrawableColor(drawable: Drawable): Int = when (drawable) {
    is ColorDrawable -> drawable.color
    is ShapeDrawable -> drawable.paint.color
    is GradientDrawable -> {
        // GradientDrawable.getColor exists only from API 24, and it returns null for gradients,
        // which also fall back on the dominant colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            drawable.color?.defaultColor ?: getDominantColor(drawable)
        } else {
            getDominantColor(drawable) // Fallback solution for older API levels
        }
    }
    else -> {
        getDominantColor(drawable)
    }
}
/**
 * Resolves attr in this context's theme, following references, and returns the raw data of the
 * resolved value. It throws IllegalArgumentException when the theme does not define the attribute.
 */
fun Context.resolveThemeColor(attr: Int): Int {
    val value = TypedValue()
    if (!theme.resolveAttribute(attr, value, true)) {
        throw IllegalArgumentException("color with id $attr is not found in context theme")
    }
    return value.data
}
/**
 * Every log helper below writes under this prefix followed by the caller's tag.
 */
fun transportTag(tag: String): String = "TransportRuntime.$tag"
fun logInfo(tag: String, message: String) {
    Log.i(transportTag(tag), message)
}
/**
 * With a single argument, Kotlin picks this overload over the vararg one.
 */
fun logDebug(tag: String, format: String, arg: Any?) {
    Log.d(transportTag(tag), String.format(format, arg))
}
fun logDebug(tag: String, format: String, vararg args: Any?) {
    Log.d(transportTag(tag), String.format(format, *args))
}
fun logError(tag: String, message: String, e: Throwable) {
    Log.e(transportTag(tag), message, e)
}

/**
 * Observes the live data for [owner]'s lifetime and hands each value to [action]; a null value
 * (nothing set yet) is not passed on.
 */
fun <T> LiveData<T>.observeWithPrevious(owner: LifecycleOwner, action: (T) -> Unit) {
    observe(owner, Observer { value ->
        if (value != null) {
            action(value)
        }
    })
}

/** Observes a loading/success/failure state for [owner]'s lifetime; each state goes to [action]. */
fun <T> LiveData<Result2<T>>.observeResource(owner: LifecycleOwner, action: (Result2<T>) -> Unit) =
    observeWithPrevious(owner, action)

/* A transition listener's callbacks that do nothing: the listeners hand the ones they do not use here. */
fun onTransitionStart(listener: androidx.transition.Transition.TransitionListener, transition: androidx.transition.Transition) {}
fun onTransitionEnd(listener: androidx.transition.Transition.TransitionListener, transition: androidx.transition.Transition) {}
fun onTransitionCancel(listener: androidx.transition.Transition.TransitionListener, transition: androidx.transition.Transition) {}
fun onTransitionResume(listener: androidx.transition.Transition.TransitionListener, transition: androidx.transition.Transition) {}

/** [doOnNextLayout] under the name the order timeline's action chooser calls it by (ChooseActionClickListener). */
fun <V : View> onNextLayout(view: V, action: (V) -> Unit) = doOnNextLayout(view, action)

/** The theme's color of the attribute (the name the option adapters call it by). */
fun getThemeColor(context: Context, attr: Int): Int = context.resolveThemeColor(attr)

/* The date bounds, the theme colour, the same-day test and the transition under the names the date selector calls them by. */
fun startTime(calendar: Calendar): Calendar = clearTime(calendar)
/**
 * Like startTime, this changes the calendar passed in, so the start and end of the same day need
 * two Calendar instances.
 */
fun endTime(calendar: Calendar): Calendar = endOfDay(calendar)
fun resolveColor(context: Context, attr: Int): Int = context.resolveThemeColor(attr)
fun isSameDate(startDate: Long, endDate: Long): Boolean = isSameDay(startDate, endDate)
fun withTransition(sceneRoot: ViewGroup, transition: Transition, exclusive: Boolean, action: (ViewGroup) -> Unit, mask: Int) =
    beginTransitionWithDefaults(sceneRoot, transition, exclusive, action, mask)

/** [observeWithPrevious] under the names the date selector calls it by. */
fun <T> observe(liveData: LiveData<T>, owner: LifecycleOwner, action: (T) -> Unit) = liveData.observeWithPrevious(owner, action)
/**
 * Behaves the same as observe; null values are skipped for both.
 */
fun <T> observeResult(liveData: LiveData<T>, owner: LifecycleOwner, action: (T) -> Unit) = liveData.observeWithPrevious(owner, action)

/** [setTouchListenerRecursively] under the name the abandoned carts screen calls it by. */
fun <V : View> setUpView(view: V) = view.setTouchListenerRecursively()

/** [getFragmentViewModel] under the name the order products screen calls it by. */
fun obtainViewModel(fragment: Fragment, viewModelClass: Class<out ViewModel>, viewModelFactory: Factory?, owner: Int): ViewModel =
    fragment.getFragmentViewModel(viewModelClass, viewModelFactory, owner)

/** [getActivityViewModel3] under the name the barcode search screen calls it by. */
fun FragmentActivity.getActivityViewModel(viewModelClass: Class<out ViewModel>, viewModelFactory: Factory?, owner: Int): ViewModel =
    getActivityViewModel3(viewModelClass, viewModelFactory, owner)

/** [getFragmentViewModel] under the name the order timeline calls it by. */
fun <T : ViewModel> Fragment.createViewModel(viewModelClass: Class<T>): T = getFragmentViewModel(viewModelClass)

/** [beginTransitionWithDefaults] under the name the profile screen calls it by. */
fun beginDelayedTransition(sceneRoot: ViewGroup, transition: Transition, exclusive: Boolean, action: (ViewGroup) -> Unit, mask: Int) =
    beginTransitionWithDefaults(sceneRoot, transition, exclusive, action, mask)

/** [resolveThemeColor], [setTouchListenerRecursively] and [getFragmentViewModel] under the names the product editor's tabs call them by. */
fun getColorFromAttr(context: Context, attr: Int): Int = context.resolveThemeColor(attr)
fun <V : View> prepareView(view: V) = view.setTouchListenerRecursively()
fun markedViewModel(fragment: Fragment, viewModelClass: Class<out ViewModel>, viewModelFactory: Factory?, owner: Int): ViewModel =
    fragment.getFragmentViewModel(viewModelClass, viewModelFactory, owner)
/**
 * Forwards exactly as markedViewModel does, with the same mask handling.
 */
fun createViewModel(fragment: Fragment, viewModelClass: Class<out ViewModel>, viewModelFactory: Factory?, owner: Int): ViewModel =
    fragment.getFragmentViewModel(viewModelClass, viewModelFactory, owner)
/** [getFragmentViewModel] under the name the feature editor calls it by. */
fun <T : ViewModel> Fragment.fragmentViewModel(viewModelClass: Class<T>): T = getFragmentViewModel(viewModelClass)
