package unnamed;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import org.threeten.bp.format.TextStyle;

/**
 * Provides the textual form of temporal field values.
 */
public abstract class TextProvider {

    /**
     * The shared provider instance, set on first use of {@link ProviderHolder}.
     */
    public static final AtomicReference<TextProvider> PROVIDER = new AtomicReference<>();

    /**
     * Gets the text for a field value.
     *
     * @param field  the field to get the text for
     * @param ordinal  the value to get the text for
     * @param style  the style of the text required
     * @param locale  the locale to use
     * @return the text for the field value
     */
    public abstract String format(TemporalField field, long ordinal, TextStyle style, Locale locale);

    /**
     * Holds the provider so that it is resolved lazily on first use.
     */
    public static class ProviderHolder {
        public static final TextProvider INSTANCE;
        static {
            // compareAndSet keeps any provider already stored in PROVIDER; the default is
            // installed only when none is present.
            PROVIDER.compareAndSet(null, new DefaultTextProvider());
            // Read back instead of using the new instance, because the set may have lost.
            INSTANCE = PROVIDER.get();
        }
    }

}
