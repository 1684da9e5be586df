/*
 * Forwards every click to the image click listener stored on the owning adapter, or does nothing
 * if none is set. The clicked view is ignored.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackClickListener implements View.OnClickListener {
    public final ProductImagesAdapter host;


    @Override
    public final void onClick(View it)
    {
        ProductImagesAdapter adapter = this.host;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        ProductImagesAdapter.OnImageClickListener listener = adapter.listener;
        // The listener is read at click time, so one set or cleared after construction is still
        // honored.
        if(listener != null)
        {
            listener.onImageClick();
        }
    }

    public CallbackClickListener(ProductImagesAdapter host)
    {
        this.host = host;
    }

}
