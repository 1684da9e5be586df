/*
 * Provider that builds a new, wired web view stack on every get. It creates shared state and
 * settings, builds a BaseWebView from the stored options, wraps it in a presenter, and connects a
 * chrome client and a navigator to that presenter. The state object goes to the web view first and
 * is filled last, so its fields are set only after the web view, presenter and navigator all
 * exist.
 */
package unnamed;

import android.content.Context;

public final class WebViewFactory
        implements Provider5 {
    public final Context context;
    public final ModeInfo webViewConfig;
    public final String baseUrl;
    public final boolean javascriptEnabled;
    public final boolean debugEnabled;
    public final ObjectFactory cookieManager;
    public final ConfigStore sessionStore;
    public final DialogCallbacks navigator;
    public final ComponentBundle cacheStrategy;
    public final Clock scheduler;
    public final WebLogger logger;
    public final boolean secureMode;

    public WebViewFactory(Context context, ModeInfo webViewConfig, String baseUrl,
                          boolean javascriptEnabled, boolean debugEnabled, ObjectFactory cookieManager,
                          ConfigStore sessionStore, SecurityConfig securityConfig, DialogCallbacks navigator,
                          ComponentBundle cacheStrategy, Clock scheduler, WebLogger logger, boolean secureMode) {
        this.context = context;
        this.webViewConfig = webViewConfig;
        this.baseUrl = baseUrl;
        this.javascriptEnabled = javascriptEnabled;
        this.debugEnabled = debugEnabled;
        this.cookieManager = cookieManager;
        this.sessionStore = sessionStore;
        this.navigator = navigator;
        this.cacheStrategy = cacheStrategy;
        this.scheduler = scheduler;
        this.logger = logger;
        this.secureMode = secureMode;
    }

    @Override
    public final Object get() {
        // Every call builds fresh objects, so presenters from separate calls share no state.
        WebViewState webViewState = new WebViewState();
        WebSettingsHolder settingsApi = new WebSettingsHolder(context);
        BaseWebView baseWebView = new BaseWebView(settingsApi, webViewState, webViewConfig, baseUrl,
                javascriptEnabled, cookieManager, sessionStore, null, navigator, cacheStrategy, scheduler,
                logger,
                secureMode);
        WebViewPresenter presenter = new WebViewPresenter(baseWebView);
        // The chrome client forwards to the presenter, so the presenter must exist before the
        // client is attached.
        baseWebView.setWebChromeClient(new WebChromeClientAdapter(presenter));
        // The navigator is built from the presenter's view and context, which are available only
        // once the presenter wraps the web view.
        WebViewNavigator webViewNavigator = new WebViewNavigator(presenter, presenter.getView(),
                new ContextDelegate(presenter.getContext()));
        // The state is filled only now, because the presenter and navigator it points to both
        // depend on the web view that already received this state. The handler's view is also
        // pointed at the presenter.
        webViewState.presenter = presenter;
        webViewState.debugEnabled = debugEnabled;
        webViewState.navigator = webViewNavigator;
        webViewState.callback = null;
        webViewState.handler.view = presenter;
        return presenter;
    }
}
