/*
 * Takes an HTML string, evaluates it with the command executor and hands the result to the
 * callback. It removes one pair of surrounding double quotes when the result both starts and ends
 * with one.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class HtmlQuoteStrippingCallback extends Lambda implements Function1 {
    public final CommandExecutor executor;
    public final HtmlCallback callback;

    public HtmlQuoteStrippingCallback(CommandExecutor executor, HtmlCallback callback) {
        super(1);
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object value) {
        String html = (String) value;
        Intrinsics.checkParameterIsNotNull(html, "html");
        String result = CommandExecutor.evaluate(this.executor, html, null, 2, null);
        // For example, "bold" in quotes is passed on as bold, and text quoted on one side only is
        // passed unchanged.
        if (StringsKt.startsWith(result, '"', false) && StringsKt.endsWith(result, '"', false)) {
            result = result.substring(1, result.length() - 1);
            Intrinsics.checkExpressionValueIsNotNull(result, "(this as java.lang.Strin…ing(startIndex, endIndex)");
        }

        this.callback.onValue(result);
        return Unit.INSTANCE;
    }
}
