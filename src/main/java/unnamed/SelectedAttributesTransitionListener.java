package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;

import com.melvirix.assistant.ui.products.edit.tabs.combinations.selectAttributes.view.SelectAttributesFragment;

/**
 * End of the "N selected" bar's slide out: the bar is hidden and put back in its place for the next
 * slide in.
 */
public final class SelectedAttributesTransitionListener extends TransitionListenerAdapter {
    public final SelectAttributesFragment fragment;

    public SelectedAttributesTransitionListener(SelectAttributesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTransitionEnd(@NonNull Transition transition) {
        if (fragment.binding != null) {
            View layout = fragment.binding.selectedAttributesLayout;
            layout.setVisibility(View.GONE);
            layout.setTranslationY(0.0f);
        }
    }
}
