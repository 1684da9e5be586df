/*
 * Stateless static helpers shared by many call sites: building strings from parts, formatting text
 * into views, steps of hash codes, small arithmetic, null checks, view and placeholder setup,
 * argument bundle lookups, running SQL statements and setting Loading states on live data. Within
 * each group one core method does the work, and the other public methods are aliases that forward
 * their arguments unchanged. A change to a core method therefore changes every alias that calls
 * it. The class has no fields and caches nothing, so calls don't depend on each other's order.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.bumptech.glide.request.RequestOptions;
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.melvirix.assistant.core.components.ui.views.placeholder.PlaceholderImage;

import java.util.Arrays;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app's shared helpers that the compiler drew out of many call sites (string building for toString,
 * data-class hash steps, view inflation, formatted text, "loading" states...). Each method does what its
 * call sites did in line; the names are the ones the call sites use.
 */
public final class StringUtils2 {
    /**
     * Private, so the class is used only through its static methods.
     */
    private StringUtils2() {
    }

    // ---- string building -------------------------------------------------------------------------------

    private static StringBuilder appendParts(StringBuilder sb, Object[] parts) {
        // Parts are appended in array order by StringBuilder.append(Object): a null part adds the
        // four characters null, a number adds its decimal text, and an empty array leaves the
        // builder as it was.
        for (Object part : parts) {
            sb.append(part);
        }
        // Returns the same builder it was given, not a copy, so callers that pass in their own
        // builder see it changed.
        return sb;
    }

    /** A new builder holding the parts in order. */
    public static StringBuilder newBuilder(Object... parts) {
        // With no parts the result is an empty builder; newBuilder("id=", 5) holds id=5.
        return appendParts(new StringBuilder(), parts);
    }

    /** A new builder of the given capacity holding the parts in order. */
    public static StringBuilder newBuilder(int capacity, Object... parts) {
        // The capacity only sizes the first buffer, and the builder still grows past it; a
        // negative capacity throws NegativeArraySizeException.
        return appendParts(new StringBuilder(capacity), parts);
    }

    /**
     * From here through b0, each builder alias forwards its parts to newBuilder(Object...) and
     * returns a new builder; the name does not change the result.
     */
    public static StringBuilder builderOf(Object... parts) {
        return newBuilder(parts);
    }

    public static StringBuilder newStringBuilder(Object... parts) {
        return newBuilder(parts);
    }

    public static StringBuilder startBuilder(Object... parts) {
        return newBuilder(parts);
    }

    public static StringBuilder builder(Object... parts) {
        return newBuilder(parts);
    }

    public static StringBuilder stringBuilderOf(Object... parts) {
        return newBuilder(parts);
    }

    public static StringBuilder builderWith(Object... parts) {
        return newBuilder(parts);
    }

    public static StringBuilder newBuilderWithInt(Object... parts) {
        return newBuilder(parts);
    }

    public static StringBuilder concatToBuilder(Object... parts) {
        return newBuilder(parts);
    }

    public static StringBuilder a0(Object... parts) {
        return newBuilder(parts);
    }

    public static StringBuilder b0(Object... parts) {
        return newBuilder(parts);
    }

    /**
     * Same as newBuilder(int, Object...): the first int is the capacity and is not appended.
     */
    public static StringBuilder concatWithCapacity(int capacity, Object... parts) {
        return newBuilder(capacity, parts);
    }

    /** The parts joined into one string. */
    public static String concat(Object... parts) {
        // Builds a fresh builder and returns its text, e.g. concat("a", null, 2) gives anull2.
        return newBuilder(parts).toString();
    }

    /** The parts joined into one string (the first argument is the builder's capacity). */
    public static String concat(int capacity, Object... parts) {
        // The leading int only sizes the builder and never appears in the returned text.
        return newBuilder(capacity, parts).toString();
    }

    /**
     * Appends to the caller's builder rather than to a new one, so the returned text includes
     * whatever sb held before, and sb keeps the parts afterwards.
     */
    public static String concat(StringBuilder sb, Object... parts) {
        return appendParts(sb, parts).toString();
    }

    /**
     * These four aliases, concatAll through concat3, forward to concat(Object...) and return a new
     * string.
     */
    public static String concatAll(Object... parts) {
        return concat(parts);
    }

    public static String concatKey(Object... parts) {
        return concat(parts);
    }

    public static String concatStrings(Object... parts) {
        return concat(parts);
    }

    public static String concat3(Object... parts) {
        return concat(parts);
    }

    /**
     * The three capacity aliases, including q, forward to concat(int, Object...).
     */
    public static String concatSized(int capacity, Object... parts) {
        return concat(capacity, parts);
    }

    public static String buildMessage(int capacity, Object... parts) {
        return concat(capacity, parts);
    }

    public static String q(int capacity, Object... parts) {
        return concat(capacity, parts);
    }

    /**
     * Returns the same string reference it was given; null stays null.
     */
    public static String literal(String text) {
        return text;
    }

    /** Appends the parts to the builder and returns the text. */
    public static String appendAll(StringBuilder sb, Object... parts) {
        // From here through withLast, every method appends the parts to the caller's builder and
        // returns the builder's whole text: with sb holding a=, appendAll(sb, 1, ")") returns a=1)
        // and sb still holds a=1).
        return appendParts(sb, parts).toString();
    }

    public static String appendAndToString(StringBuilder sb, Object... parts) {
        return appendParts(sb, parts).toString();
    }

    public static String appendAndBuild(StringBuilder sb, Object... parts) {
        return appendParts(sb, parts).toString();
    }

    public static String appendAndClose(StringBuilder sb, Object... parts) {
        return appendParts(sb, parts).toString();
    }

    public static String appendAndFinish(StringBuilder sb, Object... parts) {
        return appendParts(sb, parts).toString();
    }

    public static String appendClosing(StringBuilder sb, Object... parts) {
        return appendParts(sb, parts).toString();
    }

    public static String appendBooleanAndChar(StringBuilder sb, Object... parts) {
        return appendParts(sb, parts).toString();
    }

    public static String appendBooleanAndClose(StringBuilder sb, Object... parts) {
        return appendParts(sb, parts).toString();
    }

    public static String appendBooleanEnd(StringBuilder sb, Object... parts) {
        return appendParts(sb, parts).toString();
    }

    public static String appendClose(StringBuilder sb, Object... parts) {
        return appendParts(sb, parts).toString();
    }

    public static String appendField(StringBuilder sb, Object... parts) {
        return appendParts(sb, parts).toString();
    }

    public static String appendFlag(StringBuilder sb, Object... parts) {
        return appendParts(sb, parts).toString();
    }

    public static String appendLast(StringBuilder sb, Object... parts) {
        return appendParts(sb, parts).toString();
    }

    public static String appendStringAndChar(StringBuilder sb, Object... parts) {
        return appendParts(sb, parts).toString();
    }

    public static String appendToString(StringBuilder sb, Object... parts) {
        return appendParts(sb, parts).toString();
    }

    public static String appendValue(StringBuilder sb, Object... parts) {
        return appendParts(sb, parts).toString();
    }

    public static String appendWithSuffix(StringBuilder sb, Object... parts) {
        return appendParts(sb, parts).toString();
    }

    public static String buildString(StringBuilder sb, Object... parts) {
        return appendParts(sb, parts).toString();
    }

    public static String closeToString(StringBuilder sb, Object... parts) {
        return appendParts(sb, parts).toString();
    }

    public static String finish(StringBuilder sb, Object... parts) {
        return appendParts(sb, parts).toString();
    }

    public static String finishBuilder(StringBuilder sb, Object... parts) {
        return appendParts(sb, parts).toString();
    }

    public static String finishRecord(StringBuilder sb, Object... parts) {
        return appendParts(sb, parts).toString();
    }

    public static String finishWithInt(StringBuilder sb, Object... parts) {
        return appendParts(sb, parts).toString();
    }

    public static String finishWithLong(StringBuilder sb, Object... parts) {
        return appendParts(sb, parts).toString();
    }

    public static String finishWithObject(StringBuilder sb, Object... parts) {
        return appendParts(sb, parts).toString();
    }

    public static String finishWithValue(StringBuilder sb, Object... parts) {
        return appendParts(sb, parts).toString();
    }

    public static String join(StringBuilder sb, Object... parts) {
        return appendParts(sb, parts).toString();
    }

    public static String withLast(StringBuilder sb, Object... parts) {
        return appendParts(sb, parts).toString();
    }

    /** A string's length added to a builder capacity (null counts as "null"). */
    public static int addLength(String text, int length) {
        // A null text counts as the four characters of null, so addLength(null, 10) is 14 and
        // addLength("abc", 10) is 13; the sum wraps like any int addition.
        return String.valueOf(text).length() + length;
    }

    // ---- formatting ------------------------------------------------------------------------------------

    /** String.format with the first count arguments; message names the checked expression. */
    public static String formatString(Object[] args, int count, String format, String message) {
        // Only the first count arguments reach String.format: a smaller count drops the rest and a
        // larger one pads with nulls. For example, args {1, 2, 3} with count 2 and format %d-%d
        // gives 1-2. A negative count throws NegativeArraySizeException, and formatting uses the
        // default locale.
        String text = String.format(format, Arrays.copyOf(args, count));
        // The message is only the name reported if the result were null; it does not change the
        // text.
        Intrinsics.checkNotNullExpressionValue(text, message);
        return text;
    }

    public static String format(Object[] args, int count, String format, String message) {
        return formatString(args, count, format, message);
    }

    /** Sets the formatted text on the view. */
    public static void setFormattedText(Object[] args, int count, String format, String message, TextView textView) {
        // Formatting finishes before the view is touched, so a format error throws and leaves the
        // view's old text in place.
        textView.setText(formatString(args, count, format, message));
    }

    /**
     * formatInto and D0 both forward to the TextView overload of setFormattedText.
     */
    public static void formatInto(Object[] args, int count, String format, String message, TextView textView) {
        setFormattedText(args, count, format, message, textView);
    }

    public static void D0(Object[] args, int count, String format, String message, TextView textView) {
        setFormattedText(args, count, format, message, textView);
    }

    /** Sets the formatted text on a view of a widget's remote views. */
    public static void setFormattedText(Object[] args, int count, String format, String message, RemoteViews views, int viewId) {
        // viewId must name a TextView inside the remote layout; the text is only recorded in views
        // and shows once the caller pushes views to their host.
        views.setTextViewText(viewId, formatString(args, count, format, message));
    }

    /** Sets the text on one view and the visibility on another. */
    public static void setTextOrHide(TextView textView, CharSequence text, View view, String message, int visibility) {
        // Both views are set unconditionally, so View.GONE hides view even when text is non-empty;
        // when textView and view are the same view, the text is set before the visibility.
        textView.setText(text);
        view.setVisibility(visibility);
    }

    // ---- data-class hash codes -------------------------------------------------------------------------

    /** One hash step: (hash + hash of text, 0 for null) * multiplier. */
    public static int mixHash(Object value, int hash, int multiplier) {
        // A null value adds 0, and the multiplication wraps on overflow; with hash 7 and
        // multiplier 31, a null value gives 217 and a value whose hashCode is 1 gives 248.
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /**
     * The aliases from mixStringHash to addStringHash all forward to mixHash, so they accept any
     * value type, not only strings.
     */
    public static int mixStringHash(Object value, int hash, int multiplier) {
        return mixHash(value, hash, multiplier);
    }

    public static int combineStringHash(Object value, int hash, int multiplier) {
        return mixHash(value, hash, multiplier);
    }

    public static int combineHash(Object value, int hash, int multiplier) {
        return mixHash(value, hash, multiplier);
    }

    public static int hashStep(Object value, int hash, int multiplier) {
        return mixHash(value, hash, multiplier);
    }

    public static int hashField(Object value, int hash, int multiplier) {
        return mixHash(value, hash, multiplier);
    }

    public static int hashWithSeed(Object value, int hash, int multiplier) {
        return mixHash(value, hash, multiplier);
    }

    public static int hashWithString(Object value, int hash, int multiplier) {
        return mixHash(value, hash, multiplier);
    }

    public static int addHash(Object value, int hash, int multiplier) {
        return mixHash(value, hash, multiplier);
    }

    public static int addStringHash(Object value, int hash, int multiplier) {
        return mixHash(value, hash, multiplier);
    }

    /** One hash step of a float: (hash + Float.hashCode(value)) * multiplier. */
    public static int combineFloatHash(float value, int hash, int multiplier) {
        // Float.hashCode uses the value's bit pattern, so 0.0f and -0.0f hash differently while
        // every NaN hashes alike; a value of 1.0f adds 1065353216 before the multiply.
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int mixFloatHash(float value, int hash, int multiplier) {
        return combineFloatHash(value, hash, multiplier);
    }

    // ---- numbers ---------------------------------------------------------------------------------------

    /** start + fraction * (end - start). */
    public static float interpolate(float end, float start, float fraction, float base) {
        // Returns (end - start) * fraction + base. With base equal to start, the result walks from
        // start to end as fraction goes from 0 to 1: end 10, start 2, fraction 0.5 and base 2 give
        // 6.
        return (end - start) * fraction + base;
    }

    public static float scaledDifferencePlus(float end, float start, float fraction, float base) {
        return interpolate(end, start, fraction, base);
    }

    /** A grown array capacity: value * multiplier / divisor + addend. */
    public static int mulDivAdd(int value, int multiplier, int divisor, int addend) {
        // The multiply comes first and can overflow for large values, and the integer division
        // then truncates toward zero. Value 10, multiplier 3, divisor 2 and addend 1 give 16;
        // value 5 gives 8, since 15 / 2 is 7. A divisor of 0 throws ArithmeticException.
        return value * multiplier / divisor + addend;
    }

    /**
     * scaledCapacity, scaleCapacity, growCapacity and scaleAndAdd all forward to mulDivAdd with
     * the arguments in the same order.
     */
    public static int scaledCapacity(int value, int multiplier, int divisor, int addend) {
        return mulDivAdd(value, multiplier, divisor, addend);
    }

    public static int scaleCapacity(int value, int multiplier, int divisor, int addend) {
        return mulDivAdd(value, multiplier, divisor, addend);
    }

    public static int growCapacity(int value, int multiplier, int divisor, int addend) {
        return mulDivAdd(value, multiplier, divisor, addend);
    }

    public static int scaleAndAdd(int value, int multiplier, int divisor, int addend) {
        return mulDivAdd(value, multiplier, divisor, addend);
    }

    // ---- checks ----------------------------------------------------------------------------------------

    /** Checks value/name pairs: each value must be non-null. */
    public static void checkNotNullParameters(Object... valuesAndNames) {
        // Walks the array in value/name pairs, and an odd trailing element has no name and is not
        // checked: five elements check the values at indexes 0 and 2 only. Each name must be a
        // String, or the cast throws ClassCastException. The first null value stops the walk and
        // fails with its name.
        for (int i = 0; i + 1 < valuesAndNames.length; i += 2) {
            Intrinsics.checkNotNullParameter(valuesAndNames[i], (String) valuesAndNames[i + 1]);
        }
    }

    public static void checkParameters(Object... valuesAndNames) {
        checkNotNullParameters(valuesAndNames);
    }

    /** Checks two value/name pairs and returns the first value. */
    public static <T> T checkParams(T first, String firstName, Object second, String secondName) {
        // The first argument is checked before the second, so when both are null the error names
        // firstName.
        Intrinsics.checkNotNullParameter(first, firstName);
        Intrinsics.checkNotNullParameter(second, secondName);
        // Returns first itself, so a call can check a value and use it in one expression.
        return first;
    }

    public static <T> T checkBothNotNull(T first, String firstName, Object second, String secondName) {
        return checkParams(first, firstName, second, secondName);
    }

    /** The long value of a non-null box, after checking the owner. */
    public static long requireLongValue(Object owner, String ownerName, Long value, String valueName) {
        // owner is checked before value, and a null value fails naming valueName before longValue
        // is reached.
        Intrinsics.checkNotNullParameter(owner, ownerName);
        Intrinsics.checkNotNullParameter(value, valueName);
        return value.longValue();
    }

    public static long unboxNotNull(Object owner, String ownerName, Long value, String valueName) {
        return requireLongValue(owner, ownerName, value, valueName);
    }

    // ---- views -----------------------------------------------------------------------------------------

    /** Inflates a layout with the parent's context; message names the checked expression. */
    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot, String message) {
        // With attachToRoot true, LayoutInflater returns root rather than the inflated layout's
        // own view; the context comes from parent even when root is a different group or null.
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
        Intrinsics.checkNotNullExpressionValue(view, message);
        return view;
    }

    public static View inflateView(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot, String message) {
        return inflate(parent, layout, root, attachToRoot, message);
    }

    public static View d(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot, String message) {
        return inflate(parent, layout, root, attachToRoot, message);
    }

    /** Enables or disables two menu items. */
    public static void setMenuItemsEnabled(Menu menu, int firstId, boolean firstEnabled, int secondId, boolean secondEnabled) {
        // findItem returns null for an id not in the menu, and setEnabled on it then throws
        // NullPointerException, so both ids must be in the menu; the first item is set before the
        // second is looked up.
        menu.findItem(firstId).setEnabled(firstEnabled);
        menu.findItem(secondId).setEnabled(secondEnabled);
    }

    public static void setItemsEnabled(Menu menu, int firstId, boolean firstEnabled, int secondId, boolean secondEnabled) {
        setMenuItemsEnabled(menu, firstId, firstEnabled, secondId, secondEnabled);
    }

    /** Shows the message (a string resource read with source's context) with the image on the placeholder. */
    public static void showPlaceholder(Placeholder source, int messageRes, String message, Placeholder placeholder, PlaceholderImage image) {
        // The string is read from source's resources but shown on placeholder, which may be a
        // different view; an unknown messageRes throws Resources.NotFoundException before anything
        // is shown.
        String text = source.getContext().getString(messageRes);
        Intrinsics.checkNotNullExpressionValue(text, message);
        AppUtilsKt.showMessagePlaceholder(placeholder, image, text);
    }

    /**
     * showPlaceholderText and setupPlaceholder both forward to showPlaceholder unchanged.
     */
    public static void showPlaceholderText(Placeholder source, int messageRes, String message, Placeholder placeholder, PlaceholderImage image) {
        showPlaceholder(source, messageRes, message, placeholder, image);
    }

    public static void setupPlaceholder(Placeholder source, int messageRes, String message, Placeholder placeholder, PlaceholderImage image) {
        showPlaceholder(source, messageRes, message, placeholder, image);
    }

    /** Glide options that show the drawable on error. */
    public static RequestOptions errorOptions(int drawableRes) {
        // Each call gives a new options object with only the error drawable set; the drawable is
        // shown when a load fails.
        return new RequestOptions().error(drawableRes);
    }

    /**
     * The four aliases through getDrawable all forward to errorOptions; getDrawable returns
     * options, not a drawable.
     */
    public static RequestOptions errorImageOptions(int drawableRes) {
        return errorOptions(drawableRes);
    }

    public static RequestOptions requestOptions(int drawableRes) {
        return errorOptions(drawableRes);
    }

    public static RequestOptions requestOptionsOf(int drawableRes) {
        return errorOptions(drawableRes);
    }

    public static RequestOptions getDrawable(int drawableRes) {
        return errorOptions(drawableRes);
    }

    // ---- navigation arguments --------------------------------------------------------------------------

    /** Whether the arguments bundle holds the key (read with the Args class's class loader). */
    public static boolean hasArgument(Class<?> argsClass, Bundle bundle, String key) {
        // The loader is set before the lookup because containsKey unparcels the bundle, and
        // Parcelable values of the app's own classes need a loader that can find them. The bundle
        // is changed, since the loader stays set after the call.
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }

    public static boolean hasArgument(Bundle bundle, String bundleName, Class<?> argsClass, String key) {
        // A null bundle fails here, naming bundleName, before the class loader is set.
        Intrinsics.checkNotNullParameter(bundle, bundleName);
        return hasArgument(argsClass, bundle, key);
    }

    /**
     * containsArgument, checkBundleContains and requireArgument forward here and, like it, return
     * false when the key is absent rather than throwing.
     */
    public static boolean containsArgument(Bundle bundle, String bundleName, Class<?> argsClass, String key) {
        return hasArgument(bundle, bundleName, argsClass, key);
    }

    public static boolean checkBundleContains(Bundle bundle, String bundleName, Class<?> argsClass, String key) {
        return hasArgument(bundle, bundleName, argsClass, key);
    }

    public static boolean requireArgument(Bundle bundle, String bundleName, Class<?> argsClass, String key) {
        return hasArgument(bundle, bundleName, argsClass, key);
    }

    // ---- database --------------------------------------------------------------------------------------

    /** Runs the statements in order. */
    public static void execStatements(SupportSQLiteDatabase database, String... statements) {
        // Statements run one at a time in array order. A statement that throws stops the loop, so
        // later ones don't run, while earlier ones stay applied unless the caller wraps the call
        // in a transaction.
        for (String statement : statements) {
            database.execSQL(statement);
        }
    }

    public static void execAllSQL(SupportSQLiteDatabase database, String... statements) {
        execStatements(database, statements);
    }

    // ---- results ---------------------------------------------------------------------------------------

    /** Sets the live data to a fresh Loading state (Result2.Loading's default arguments); name checks it. */
    @SuppressWarnings("unchecked")
    public static void postLoading(MutableLiveData liveData, String name, Object data, Object arguments, int mask) {
        // Unlike the four-argument overload, this one checks liveData first and fails naming name
        // when it is null.
        Intrinsics.checkNotNullParameter(liveData, name);
        // data, arguments and mask pass straight to Result2.Loading's three-argument constructor,
        // and nothing here reads them. setValue must be called on the main thread, and active
        // observers see the new Loading state before it returns.
        liveData.setValue(new Result2.Loading(data, arguments, mask));
    }

    /** Sets the live data to a fresh Loading state with the given default-argument mask. */
    @SuppressWarnings("unchecked")
    public static void postLoading(Object data, Object arguments, int mask, MutableLiveData liveData) {
        // Sets the same Loading state as the checked overload, but takes the live data last and
        // skips the null check, so a null liveData throws NullPointerException at setValue.
        liveData.setValue(new Result2.Loading(data, arguments, mask));
    }

    /**
     * Every method from here through postDefaultState, whatever its name, forwards to the checked
     * postLoading and so sets a Loading state, never a result or an empty value.
     */
    public static void checkParameter(MutableLiveData liveData, String name, Object data, Object arguments, int mask) {
        postLoading(liveData, name, data, arguments, mask);
    }
    public static void deliverResult(MutableLiveData liveData, String name, Object data, Object arguments, int mask) {
        postLoading(liveData, name, data, arguments, mask);
    }
    public static void emitLoading(MutableLiveData liveData, String name, Object data, Object arguments, int mask) {
        postLoading(liveData, name, data, arguments, mask);
    }
    public static void emitResult(MutableLiveData liveData, String name, Object data, Object arguments, int mask) {
        postLoading(liveData, name, data, arguments, mask);
    }
    public static void invokeDefault(MutableLiveData liveData, String name, Object data, Object arguments, int mask) {
        postLoading(liveData, name, data, arguments, mask);
    }
    public static void notifyResult(MutableLiveData liveData, String name, Object data, Object arguments, int mask) {
        postLoading(liveData, name, data, arguments, mask);
    }
    public static void notifyWithDefaults(MutableLiveData liveData, String name, Object data, Object arguments, int mask) {
        postLoading(liveData, name, data, arguments, mask);
    }
    public static void postCheckedDefault(MutableLiveData liveData, String name, Object data, Object arguments, int mask) {
        postLoading(liveData, name, data, arguments, mask);
    }
    public static void postDefaultValue(MutableLiveData liveData, String name, Object data, Object arguments, int mask) {
        postLoading(liveData, name, data, arguments, mask);
    }
    public static void postEmptyResult(MutableLiveData liveData, String name, Object data, Object arguments, int mask) {
        postLoading(liveData, name, data, arguments, mask);
    }
    public static void postFinished(MutableLiveData liveData, String name, Object data, Object arguments, int mask) {
        postLoading(liveData, name, data, arguments, mask);
    }
    public static void postLatest$default(MutableLiveData liveData, String name, Object data, Object arguments, int mask) {
        postLoading(liveData, name, data, arguments, mask);
    }
    public static void postLatestWithDefaults(MutableLiveData liveData, String name, Object data, Object arguments, int mask) {
        postLoading(liveData, name, data, arguments, mask);
    }
    public static void postResult(MutableLiveData liveData, String name, Object data, Object arguments, int mask) {
        postLoading(liveData, name, data, arguments, mask);
    }
    public static void postResultDefault(MutableLiveData liveData, String name, Object data, Object arguments, int mask) {
        postLoading(liveData, name, data, arguments, mask);
    }
    public static void postState(MutableLiveData liveData, String name, Object data, Object arguments, int mask) {
        postLoading(liveData, name, data, arguments, mask);
    }
    public static void publish(MutableLiveData liveData, String name, Object data, Object arguments, int mask) {
        postLoading(liveData, name, data, arguments, mask);
    }
    public static void setLoading(MutableLiveData liveData, String name, Object data, Object arguments, int mask) {
        postLoading(liveData, name, data, arguments, mask);
    }
    public static void updateResult(MutableLiveData liveData, String name, Object data, Object arguments, int mask) {
        postLoading(liveData, name, data, arguments, mask);
    }
    public static void report(MutableLiveData liveData, String name, Object data, Object arguments, int mask) {
        postLoading(liveData, name, data, arguments, mask);
    }
    public static void postLoadingState(MutableLiveData liveData, String name, Object data, Object arguments, int mask) {
        postLoading(liveData, name, data, arguments, mask);
    }
    public static void postDefaultState(MutableLiveData liveData, String name, Object data, Object arguments, int mask) {
        postLoading(liveData, name, data, arguments, mask);
    }
    /**
     * From here to the end, each method forwards to the unchecked four-argument postLoading with
     * the live data last; postLoadingState and postDefaultState exist in both shapes and are told
     * apart by argument order.
     */
    public static void callWithDefaults(Object data, Object arguments, int mask, MutableLiveData liveData) {
        postLoading(data, arguments, mask, liveData);
    }
    public static void dispatch$default(Object data, Object arguments, int mask, MutableLiveData liveData) {
        postLoading(data, arguments, mask, liveData);
    }
    public static void dispatchEvents$default(Object data, Object arguments, int mask, MutableLiveData liveData) {
        postLoading(data, arguments, mask, liveData);
    }
    public static void invokeWithDefaults(Object data, Object arguments, int mask, MutableLiveData liveData) {
        postLoading(data, arguments, mask, liveData);
    }
    public static void postDefault(Object data, Object arguments, int mask, MutableLiveData liveData) {
        postLoading(data, arguments, mask, liveData);
    }
    public static void refresh(Object data, Object arguments, int mask, MutableLiveData liveData) {
        postLoading(data, arguments, mask, liveData);
    }
    public static void refreshData(Object data, Object arguments, int mask, MutableLiveData liveData) {
        postLoading(data, arguments, mask, liveData);
    }
    public static void subscribeWithDefaults(Object data, Object arguments, int mask, MutableLiveData liveData) {
        postLoading(data, arguments, mask, liveData);
    }
    public static void observeWithDefaults(Object data, Object arguments, int mask, MutableLiveData liveData) {
        postLoading(data, arguments, mask, liveData);
    }
    public static void launch$default(Object data, Object arguments, int mask, MutableLiveData liveData) {
        postLoading(data, arguments, mask, liveData);
    }
    public static void post$default(Object data, Object arguments, int mask, MutableLiveData liveData) {
        postLoading(data, arguments, mask, liveData);
    }
    public static void applyDefaults(Object data, Object arguments, int mask, MutableLiveData liveData) {
        postLoading(data, arguments, mask, liveData);
    }
    public static void postLoadingState(Object data, Object arguments, int mask, MutableLiveData liveData) {
        postLoading(data, arguments, mask, liveData);
    }
    public static void postDefaultState(Object data, Object arguments, int mask, MutableLiveData liveData) {
        postLoading(data, arguments, mask, liveData);
    }
}
