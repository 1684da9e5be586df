package unnamed;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The fonts FontNameCommand offers (the families every device has) and their display texts: the
 * family's name, drawn in that family when it is a chooser entry.
 */
public class FontCatalog {
    public final List<Font> fonts = Collections.unmodifiableList(Arrays.asList(
            new Font("sans-serif", null),
            new Font("sans-serif-light", null),
            new Font("sans-serif-condensed", null),
            new Font("serif", null),
            new Font("monospace", null),
            new Font("cursive", null)));

    public final List<Font> getFonts() {
        return fonts;
    }

    /**
     * The text of a font: "Sans serif", "Serif (italic)". With inFont set it is drawn in the family
     * and style it names (the chooser's entries); the toolbar's preview is plain text.
     */
    public CharSequence buildPreview(String fontFamily, String style, boolean inFont) {
        String family = fontFamily == null ? "" : fontFamily.replace('-', ' ').trim();
        String name = family.isEmpty() ? family : family.substring(0, 1).toUpperCase(Locale.ROOT) + family.substring(1);
        String text = style == null || style.isEmpty() ? name : name + " (" + style + ")";
        if (!inFont) {
            return text;
        }
        SpannableString spannable = new SpannableString(text);
        if (fontFamily != null) {
            spannable.setSpan(new TypefaceSpan(fontFamily), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        int typefaceStyle = typefaceStyle(style);
        if (typefaceStyle != Typeface.NORMAL) {
            spannable.setSpan(new StyleSpan(typefaceStyle), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    private static int typefaceStyle(String style) {
        if (style == null) {
            return Typeface.NORMAL;
        }
        String lower = style.toLowerCase(Locale.ROOT);
        boolean bold = lower.contains("bold");
        boolean italic = lower.contains("italic");
        return bold && italic ? Typeface.BOLD_ITALIC : bold ? Typeface.BOLD : italic ? Typeface.ITALIC : Typeface.NORMAL;
    }

    /** A family with the style it is offered in (null: regular). */
    public static final class Font {
        public final String fontFamily;
        public final String style;

        public Font(String fontFamily, String style) {
            this.fontFamily = fontFamily;
            this.style = style;
        }

        public final String getFontFamily() {
            return fontFamily;
        }

        public final String getStyle() {
            return style;
        }
    }
}
