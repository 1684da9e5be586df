/*
 * Component holder that also exposes its options and reports whether it is ready and valid.
 */
package unnamed;

public interface ReadableState extends ComponentHolder {
    OptionsHolder getOptions();

    boolean isReady();

    boolean isValid();
}
