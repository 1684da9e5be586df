package unnamed;

/**
 * Receives an evaluated HTML result and passes it to the callback, minus one pair of surrounding
 * double quotes if present.
 */
public final class HtmlQuoteStrippingCallback extends upc implements yoc {
    public final CommandExecutor executor;
    public final StringCallback2 callback;

    public HtmlQuoteStrippingCallback(CommandExecutor executor, StringCallback2 callback) {
        super(1);
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public Object d(Object value) {
        String html = (String) value;
        tpc.f(html, "html");
        String result = CommandExecutor.evaluate(this.executor, html, null, 2, null);
        // A result that both starts and ends with a double quote, such as "abc" in quotes, is
        // passed on as abc; only one quote comes off each end.
        if (ckd.F(result, '"', false, 2) && ckd.f(result, '"', false, 2)) {
            result = result.substring(1, result.length() - 1);
            tpc.b(result, "(this as java.lang.Strin…ing(startIndex, endIndex)");
        }

        this.callback.onValue(result);
        return smc.a;
    }
}
