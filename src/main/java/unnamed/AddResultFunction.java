/*
 * Mapper that takes a WebViewHost, subscribes the state's result handler once to "/result", binds
 * the state's listener to its ad status, and returns the same host.
 */
package unnamed;

public final class AddResultFunction implements BitmapMapper {
    public final NonNullValue state;

    @Override // unnamed.BitmapMapper
    public final Object apply(Object obj) {
        WebViewHost webViewHost = (WebViewHost) obj;
        webViewHost.subscribeOnce("/result", this.state.resultHandler);
        // One listener fills all four callback slots, and the NavigationHandler is built from the
        // state's navigation context.
        webViewHost.getAdStatus().bindData(null, this.state.listener, this.state.listener, this.state.listener, this.state.listener, false, null, new NavigationHandler(this.state.navigationContext, null), null, null);
        return webViewHost;
    }

    public AddResultFunction(NonNullValue nonNullValue) {
        this.state = nonNullValue;
    }
}
