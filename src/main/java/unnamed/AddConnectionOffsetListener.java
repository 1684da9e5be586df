/*
 * App bar offset listener that shifts the add-connection screen's parallax content and background
 * as the bar scrolls. It reads the fragment's binding again on every callback. That binding must
 * be set before the first offset event, or an uninitialized-property exception is thrown.
 */
package unnamed;

import com.melvirix.assistant.ui.connection.addConnection.AddConnectionFragment;
import com.google.android.material.appbar.AppBarLayout;
import kotlin.jvm.internal.Intrinsics;

public final class AddConnectionOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final AddConnectionFragment fragment;

    public AddConnectionOffsetListener(AddConnectionFragment addConnectionFragment) {
        this.fragment = addConnectionFragment;
    }

    // Moves both header views at half the collapse speed of the app bar.
    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        AddConnectionFragment addConnectionFragment = this.fragment;
        Intrinsics.checkNotNullParameter(addConnectionFragment, "this$0");
        FragmentAddConnectionBinding binding = addConnectionFragment.binding;
        if (binding != null) {
            // With a scroll range of 200, an offset of 0 gives -100 and a fully collapsed offset
            // of -200 gives 0, so the views rise from -100 to 0.
            binding.parallaxContent.setTranslationY(((float) (appBarLayout.getTotalScrollRange() + i)) / -2.0f);
            FragmentAddConnectionBinding binding2 = addConnectionFragment.binding;
            if (binding2 != null) {
                binding2.parallaxBackground.setTranslationY(((float) (i + appBarLayout.getTotalScrollRange())) / -2.0f);
                return;
            }
            // Reached only if the binding is found unset on the second read, after the content has
            // already moved.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
