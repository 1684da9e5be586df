package unnamed;

import android.text.Html;

/**
 * Text helpers of the rich text editor's commands: a string resource may carry HTML markup
 * (bold, sizes, ...); these give it as styled text or as its plain characters.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** The markup of text as styled text (plain text stays as it is). */
    public static CharSequence toCharSequence(String text) {
        return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
    }

    /** The characters of text with its markup read, as a string. */
    public static String toPlainString(String text) {
        return toCharSequence(text).toString();
    }

    /** The text of a preview: its markup read. */
    public static CharSequence toPlainText(String text) {
        return toCharSequence(text);
    }

    /** StringUtils2.setFormattedText under the name the about screen calls it by. */
    public static void setFormattedText(Object[] args, int count, String format, String message, android.widget.TextView textView) {
        StringUtils2.setFormattedText(args, count, format, message, textView);
    }
}
