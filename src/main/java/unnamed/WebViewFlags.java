/*
 * Holds three boolean dd6 flags for web view behaviour, each made by dd6.c from a key string and
 * false.
 */
package unnamed;

public final class WebViewFlags {

    public static dd6<Boolean> PERMISSION_DISABLED =
            dd6.c("gads:webview:permission:disabled", false);

    public static dd6<Boolean> ADWEBVIEW_FACTORY_ENABLED =
            dd6.c("gads:corewebview:adwebview_factory:enable", false);

    public static dd6<Boolean> JAVASCRIPT_ENGINE =
            dd6.c("gads:corewebview:javascript_engine", false);
}
