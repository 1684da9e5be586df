/*
 * Declares the operations of a host built around an android WebView: loading content, view size
 * and position, listeners, pause and resume, ad parameters and named event subscriptions. These
 * come on top of the eleven interfaces it extends. As an interface, it fixes only signatures.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public interface WebViewHost extends DialogCallbacks, WebViewBridge, HostLifecycle, FragmentHost2, ContextProvider, Toggleable, ResultCallback12, Resettable, Suspendable, ResultProvider2, IDataObserver {
    void attachToContainer(ViewGroup container, Activity activity, String placementId, String adMarkup);

    void clearHistoryStack();

    void destroy();

    void dispose();

    @Override
    Activity getActivity();

    /**
     * Options and params are two separate AdParams values, each with its own setter below.
     */
    AdParams getAdOptions();

    AdParams getAdParams();

    AdPlacement getAdPlacement();

    @Override
    ProductView getAdStatus();

    @Override
    ObjectFactory getAdEventListener();

    @Override
    ViewAdapter getAdapter();

    ObjectWrapper2 getClientListener();

    String getCurrentUrl();

    @Override
    ConfigStore getResult();

    InnerState getInnerState();

    ViewGroup.LayoutParams getLayoutParams();

    Context getHostContext();

    ComponentBundle getPresenter();

    @Override
    ModeInfo getRouter();

    @Override
    HostSettings getSettings();

    TouchHandler getTouchHandler();

    @Override
    View getView();

    WebView getWebView();

    WebViewClient getWebViewClient();

    boolean hasPendingLoad();

    boolean isClosed();

    boolean isFinishing();

    boolean isInitialized();

    boolean isPaused();

    @Override
    boolean isEnabled();

    boolean isReady();

    /**
     * loadData, loadDataWithBaseURL and loadUrl take the same parameters in the same order as the
     * android WebView methods of those names.
     */
    void loadData(String data, String mimeType, String encoding);

    void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);

    void loadUrl(String url);

    void measure(int widthMeasureSpec, int heightMeasureSpec);

    void evaluateScript(String scriptName, String scriptBody, String eventName);

    void onPause();

    void onResume();

    void pauseAd();

    @Override
    void putEntry(String eventName, BaseWebBridge bridge);

    void reloadAd();

    void resetAdView();

    void resetHost();

    void resumeAd();

    void setAllowLoading(boolean allowLoading);

    void setAdOptions(AdParams params);

    @Override
    void setAdapter(ViewAdapter adapter);

    void setAdParams(AdParams params);

    void setAdSize(AdDimensions adDimensions);

    void setAutoPlay(boolean enabled);

    @Override
    void setBackgroundColor(int color);

    void setClientListener(ObjectWrapper2 listener);

    void setHostContext(Context context);

    boolean setLayoutMode(boolean portrait, int width);

    void setInnerState(InnerState state);

    void setMuted(boolean muted);

    void setOnClickListener(View.OnClickListener listener);

    void setOnTouchListener(View.OnTouchListener listener);

    void setRequestedOrientation(int orientation);

    void setScrollEnabled(boolean enabled);

    void setScrollPosition(int position);

    void setTouchHandler(TouchHandler touchHandler);

    void setVisible(boolean visible);

    void setWebChromeClient(WebChromeClient chromeClient);

    void setWebViewClient(WebViewClient client);

    void setWebViewState(ModeInfo state);

    void startLoading();

    /**
     * Both subscription methods accept a handler typed for WebViewHost or any supertype, so a
     * handler written for a broader type can be registered.
     */
    void subscribeOnce(String eventName, HostEventHandler<? super WebViewHost> listener);

    void subscribeToEvent(String eventName, HostEventHandler<? super WebViewHost> listener);

    /**
     * Takes a ValueMatcher over such handlers instead of a single handler.
     */
    void requestAdSubscription(String eventName, ValueMatcher<HostEventHandler<? super WebViewHost>> valueMatcher);

    @Override
    Context getContext();

    /**
     * measure, getParent, getWidth, getHeight, getLocationOnScreen, getContext and the click and
     * touch listener setters match android View signatures, so a View subclass that implements
     * this interface satisfies them with its inherited methods.
     */
    ViewParent getParent();

    int getHeight();

    void getLocationOnScreen(int[] location);

    int getWidth();
}
