package unnamed;

import android.widget.TextView;

/** The formatted text of StringUtils2 under the name the order shipment tab calls it by. */
public final class TextFormatUtils {
    private TextFormatUtils() {
    }

    public static void setFormattedText(Object[] args, int count, String format, String message, TextView textView) {
        StringUtils2.setFormattedText(args, count, format, message, textView);
    }
}
