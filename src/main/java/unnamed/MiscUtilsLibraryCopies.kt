/*
 * Holds top-level functions whose only shared state is the cached analyticsLogger field and the
 * instrument cache folder. getAnalyticsLogger builds the logger once under a lock and returns that
 * instance afterwards. The three cache-file functions each call getInstrumentCacheDir first, so
 * the folder is recreated if it went missing, and each gives up quietly when it cannot be made.
 * toJsonValue recurses through field sets and lists, executeWithRedirects repeats a call while
 * responses carry a redirect URL, and the getter-name functions strip a prefix of known length
 * before a case-lowering helper.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.util.Patterns
import android.view.View
import android.widget.TextView
import com.facebook.internal.instrument.InstrumentData
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.databind.JavaType
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.nio.charset.Charset
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/*
 * Library internals kept apart from MiscUtils.kt, so that MiscUtils.kt
 * holds the app's own helpers: the Facebook SDK's app-events logger, instruments cache and sensitive-input
 * check, the Google datatransport redirect loop, and Jackson's BeanUtil getter names and default values.
 * Their callers are the copies of those libraries; the build takes the libraries themselves (Facebook,
 * Jackson from Maven Central; datatransport runs inside the outside SDK), so this file is kept out with them.
 */

@JvmField
var analyticsLogger: AnalyticsLogger? = null

/**
 * Synchronized so two threads asking at once cannot each build a logger. A null context falls back
 * to the application context, and null comes back only when neither exists. Once built, the logger
 * is reused whatever context later callers pass.
 */
@Synchronized
fun getAnalyticsLogger(context: Context?): AnalyticsLogger? {
    var appContext = context
    if (appContext == null) {
        SdkValidator.ensureInitialized()
        appContext = ContextHelper.applicationContext
    }
    if (appContext == null) {
        return null
    }
    if (analyticsLogger == null) {
        SdkValidator.ensureInitialized()
        analyticsLogger = AnalyticsLogger(appContext, ContextHelper.applicationId)
    }
    return analyticsLogger
}
/**
 * Sets a flag in the SDK's private app-events preferences. Because apply() writes to disk
 * asynchronously, this returns before the flag is persisted.
 */
fun markReferrerUpdated() {
    SdkValidator.ensureInitialized()
    ContextHelper.applicationContext.apply {
        getSharedPreferences(
            "com.facebook.sdk.appEventPreferences",
            Context.MODE_PRIVATE
        ).edit().putBoolean("is_referrer_updated", true).apply()
    }
}
@Suppress("UNCHECKED_CAST")
fun <TInput, TResult, TException : Throwable> executeWithRedirects(
        maxRedirects: Int, input: TInput, call: RequestCall<TInput, TResult, TException>, transform: Transform<TInput, TResult>): TResult {
    // With maxRedirects below 1 the call runs once and redirects are ignored. Otherwise at most
    // maxRedirects calls run: with 3, the counter drops to 2 and then 1 after two redirects and to
    // 0 after the third call, which ends the loop even if that response redirects too.
    if (maxRedirects < 1) return call.execute(input)
    var redirects = maxRedirects
    var request: TInput? = input
    var response: TResult
    do {
        response = call.execute(request as TInput)
        // Input and response are cast to the transport's HttpRequest and HttpResponse, so the loop
        // works only with those types. A followed redirect keeps the previous headers and body and
        // swaps only the URL.
        val previous = request as TransportBackend.HttpRequest
        val redirectUrl = (response as TransportBackend.HttpResponse).redirectUrl
        if (redirectUrl != null) {
            logDebug("CctTransportBackend", "Following redirect to: %s", redirectUrl)
            request = TransportBackend.HttpRequest(redirectUrl, previous.headers, previous.body) as TInput
        } else {
            request = null
        }
    } while (request != null && --redirects >= 1)
    return response
}
fun sendInstruments(instrumentsKey: String?, instruments: JSONArray, callback: Request.Callback?) {
    // An empty array sends nothing, and a failure to build the parameters drops the batch
    // silently.
    if (instruments.length() == 0) {
        return
    }
    val params = JSONObject()
    try {
        params.put(instrumentsKey, instruments.toString())
    } catch (e: JSONException) {
        return
    }
    SdkValidator.ensureInitialized()
    // The whole array goes as one string under instrumentsKey to the "<applicationId>/instruments"
    // path, without blocking the caller.
    val instrumentLogRequest = Request.createRequest(
            null,
            String.format("%s/instruments", ContextHelper.applicationId),
            params,
            callback
    )
    instrumentLogRequest.executeAsync()
}
/**
 * Null becomes JSONObject.NULL, and strings, booleans, Int, Long, Float and Double pass through
 * unchanged. Field sets and lists are converted entry by entry by recursion with the same content.
 * Any other type, Short and Byte included, throws IllegalArgumentException.
 */
fun toJsonValue(param: Any?, content: PresenterOrNull?): Any? {
    if (param == null) {
        return JSONObject.NULL
    }
    return if (param is String || param is Boolean || param is Double || param is Float || param is Int || param is Long) {
        param
    } else if (param is ShareMessage) {
        // An image becomes {"url": ...} only when content is given. Without content it maps to
        // null, and a non-web image URI throws.
        if (content != null) {
            val imageUri: Uri = param.imageUri
            if (!ShareUtility.isWebUri(imageUri)) {
                throw SdkException("Only web images may be used in OG objects shared via the web dialog")
            }
            try {
                JSONObject().put("url", imageUri.toString())
            } catch (e: JSONException) {
                throw SdkException("Unable to attach images", e)
            }
        } else {
            null
        }
    } else if (param is SharePreferenceSummaryProvider) {
        val jsonObj = JSONObject()
        for (key in param.fields.keySet()) {
            jsonObj.put(key, toJsonValue(param.fields[key], content))
        }
        jsonObj
    } else if (param is List<*>) {
        val jsonArray = JSONArray()
        for (element in param) {
            jsonArray.put(toJsonValue(element, content))
        }
        jsonArray
    } else {
        throw IllegalArgumentException("Invalid object found for JSON serialization: $param")
    }
}
fun isSensitiveInput(view: View): Boolean {
    if (view !is TextView) {
        return false
    }
    // A password input type or a password transformation marks the view sensitive before its text
    // is read.
    if (view.inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD || view.transformationMethod is PasswordTransformationMethod) {
        return true
    }
    // Whitespace is stripped first, so "4111 1111 1111 1111" is read as 16 digits.
    val text = ViewTextReader.textOf(view).replace(Regex("\\s"), "")
    val length = text.length
    // Luhn checksum over a 12 to 19 digit number
    var isCardNumber = false
    if (length in 12..19) {
        var sum = 0
        var doubleDigit = false
        var allDigits = true
        // Walks from the last digit, doubling every second one; a doubled 7 gives 14, folded to 14
        // % 10 + 1 = 5. For 4111111111111111, the undoubled 1s add 8, the seven doubled 1s add 14
        // and the doubled 4 adds 8, for a total of 30, so it counts as a card number. Any
        // non-digit stops the walk and rules the text out.
        for (index in length - 1 downTo 0) {
            val ch = text[index]
            if (ch < '0' || ch > '9') {
                allDigits = false
                break
            }
            var digit = ch - '0'
            if (doubleDigit) {
                digit *= 2
                if (digit > 9) {
                    digit = digit % 10 + 1
                }
            }
            sum += digit
            doubleDigit = !doubleDigit
        }
        isCardNumber = allDigits && sum % 10 == 0
    }
    // Each inputType test compares the whole value for equality with one constant.
    if (isCardNumber
            || view.inputType == InputType.TYPE_TEXT_VARIATION_PERSON_NAME
            || view.inputType == InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
            || view.inputType == InputType.TYPE_CLASS_PHONE) {
        return true
    }
    return if (view.inputType == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS) {
        true
    } else {
        // The email pattern is matched against the text with its whitespace kept, unlike the card
        // check. Null or empty text is not sensitive.
        val rawText = ViewTextReader.textOf(view)
        if (rawText != null && rawText.isNotEmpty()) Patterns.EMAIL_ADDRESS.matcher(rawText).matches() else false
    }
}
/**
 * Only names starting with "get" qualify. Unless excluded below, they lose the three-letter prefix
 * and are lowered by lowerFirstChar under useStdMangling, else by lowerLeadingCaps.
 */
fun regularGetterName(accessor: AccessorMethod, name: String, useStdMangling: Boolean): String? {
    if (!name.startsWith("get")) {
        return null
    }
    // getCallbacks is dropped only when the accessor's type is an array whose element class lies
    // under one of the three listed CGLib package roots.
    if ("getCallbacks" == name) {
        // CGLib proxies expose getCallbacks(), which is not a bean property
        val rawType: Class<*> = accessor.rawType
        if (rawType.isArray) {
            val packageName = ClassNames.packageNameOf(rawType.componentType)
            if (packageName != null && packageName.contains(".cglib")
                    && (packageName.startsWith("net.sf.cglib")
                    || packageName.startsWith("org.hibernate.repackage.cglib")
                    || packageName.startsWith("org.springframework.cglib"))) {
                return null
            }
        }
    } else if ("getMetaClass" == name) {
        // getMetaClass is dropped when the accessor's type lies in a package under groovy.lang.
        val packageName = ClassNames.packageNameOf(accessor.rawType)
        if (packageName != null && packageName.startsWith("groovy.lang")) {
            return null
        }
    }
    return if (useStdMangling) lowerFirstChar(name, 3) else lowerLeadingCaps(name, 3)
}
/**
 * Only accessors whose type is boolean or Boolean yield a name. So "isActive" on a Boolean gives
 * the text after its two-letter prefix, while the same name on a String gives null.
 */
fun isGetterName(accessor: AccessorMethod, name: String, useStdMangling: Boolean): String? {
    if (name.startsWith("is")) {
        val rawType: Class<*> = accessor.rawType
        if (rawType == Boolean::class.javaObjectType || rawType == Boolean::class.javaPrimitiveType) {
            return if (useStdMangling) lowerFirstChar(name, 2) else lowerLeadingCaps(name, 2)
        }
    }
    return null
}
/**
 * Reads the name from the accessor itself and strips any given prefix by its length, e.g. 4
 * characters for "with".
 */
fun prefixedName(accessor: AccessorMethod, prefix: String, useStdMangling: Boolean): String? {
    val name: String = accessor.name
    if (name.startsWith(prefix)) {
        val length = prefix.length
        return if (useStdMangling) lowerFirstChar(name, length) else lowerLeadingCaps(name, length)
    }
    return null
}
/**
 * Returns the "instrument" folder under the app's cache directory, creating it on demand. Null
 * means the folder neither existed nor could be made.
 */
fun getInstrumentCacheDir(): File? {
    SdkValidator.ensureInitialized()
    val cacheDir = ContextHelper.applicationContext.cacheDir
    val dir = File(cacheDir, "instrument")
    if (!dir.exists() && !dir.mkdirs()) {
        return null
    }
    return dir
}
/**
 * Any failure, whether a missing file or text that is not a JSON object, yields null. With
 * deleteOnError the file is also removed, so the next read does not fail on it again.
 */
fun readCachedJson(fileName: String?, deleteOnError: Boolean): JSONObject? {
    return getInstrumentCacheDir()?.let {
        if (fileName != null) {
            try {
                JSONObject(ShareUtility.readStreamToString(FileInputStream(File(it, fileName))))
            } catch (e: Exception) {
                if (deleteOnError) {
                    deleteCacheFile(fileName)
                }
                null
            }
        } else null
    }
}
/**
 * Replaces the whole file with the text in the platform's default charset. use closes the stream,
 * and any write error is swallowed without a sign to the caller.
 */
fun writeCacheFile(fileName: String?, content: String?) {
    val dir = getInstrumentCacheDir()
    if (dir != null && fileName != null && content != null) {
        val file = File(dir, fileName)
        try {
            FileOutputStream(file).use { stream ->
                stream.write(content.toByteArray(Charset.defaultCharset()))
            }
        } catch (e: Exception) {
        }
    }
}
/**
 * Returns File.delete's result, and false when the folder is unavailable or no name is given.
 */
fun deleteCacheFile(fileName: String?): Boolean {
    val dir = getInstrumentCacheDir()
    if (dir != null && fileName != null) {
        return File(dir, fileName).delete()
    }
    return false
}
fun createInstrumentData(e: Throwable, type: InstrumentData.Type): InstrumentData =
        InstrumentData(e, type, null)
fun getDefaultValue(type: JavaType): Any? {
    val rawClass: Class<*> = type.p
    val primitive: Class<*>? = ClassNames.primitiveOf(rawClass)
    if (primitive != null) {
        return when (primitive) {
            Int::class.javaPrimitiveType -> 0
            Long::class.javaPrimitiveType -> 0L
            Boolean::class.javaPrimitiveType -> false
            Double::class.javaPrimitiveType -> 0.0
            Float::class.javaPrimitiveType -> 0.0f
            Byte::class.javaPrimitiveType -> 0.toByte()
            Short::class.javaPrimitiveType -> 0.toShort()
            Char::class.javaPrimitiveType -> '\u0000'
            else -> throw IllegalArgumentException("Class ${primitive.name} is not a primitive type")
        }
    }
    if (!type.x() && !type.b()) {
        if (rawClass == String::class.java) {
            return ""
        }
        // Dates and calendars default to the epoch instant, 0 ms, and other types in this branch
        // give null.
        if (type.D(Date::class.java)) {
            return Date(0L)
        }
        if (type.D(Calendar::class.java)) {
            val calendar = GregorianCalendar()
            calendar.timeInMillis = 0L
            return calendar
        }
        return null
    }
    return JsonInclude.Include.NON_EMPTY
}
