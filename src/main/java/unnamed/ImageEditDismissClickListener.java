/*
 * Click listener that closes the given image edit dialog when its view is tapped, by calling
 * dismiss on the fragment stored at construction.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ImageEditDismissClickListener implements View.OnClickListener {
    public final ImageEditDialogFragment fragment;

    public ImageEditDismissClickListener(ImageEditDialogFragment imageEditDialogFragment) {
        this.fragment = imageEditDialogFragment;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        BaseDialogFragment baseDialogFragment = this.fragment;
        // Fails fast if the listener was built with a null fragment, before dismiss is tried.
        Intrinsics.checkNotNullParameter(baseDialogFragment, "this$0");
        baseDialogFragment.dismiss();
    }
}
