package unnamed;

import net.zalroren.richtexteditor.android.FullscreenWebView;
import net.zalroren.utils.android.OnSwipeTouchListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Hands a swipe over the web view to its swipe listener, with whether it is in fullscreen. */
public final class SwipeCallbacks extends Lambda implements Function1 {
    public final FullscreenWebView webView;

    public SwipeCallbacks(FullscreenWebView webView) {
        super(1);
        this.webView = webView;
    }

    @Override
    public Object invoke(Object direction) {
        Function2 listener = webView.swipeListener;
        if (listener != null) {
            listener.invoke(webView.isFullscreen, (OnSwipeTouchListener.SwipeDirection) direction);
        }
        return Unit.INSTANCE;
    }
}
