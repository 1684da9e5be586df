/*
 * Adapts a map consumer so that, whatever object arrives, the delegate receives the adapter fixed
 * at construction together with the same map.
 */
package unnamed;

import java.util.Map;

public final class ArgumentBindingVisitor implements ContextMapConsumer {

    public final WebViewAdapter argument;

    public final ContextMapConsumer<? super WebViewTarget> delegate;

    public ArgumentBindingVisitor(WebViewAdapter webViewAdapter, ContextMapConsumer contextMapConsumer) {
        this.argument = webViewAdapter;
        this.delegate = contextMapConsumer;
    }

    @Override
    public final void send(Object obj, Map map) {
        WebViewHost webViewHost = (WebViewHost) obj;
        // The incoming object is not forwarded; only the map passes through.
        this.delegate.send(this.argument, map);
    }
}
