package unnamed;

import android.view.View;

/**
 * Closes the taken-quantity dialog without saving.
 */
public final class NegativeButtonClickListener implements View.OnClickListener {
    public final TakenQuantityFragment fragment;

    public NegativeButtonClickListener(TakenQuantityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.close();
    }
}
