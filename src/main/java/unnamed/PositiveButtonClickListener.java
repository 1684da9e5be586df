package unnamed;

import android.view.View;

/**
 * Saves the entered taken quantity; the dialog closes when the save succeeds and shows an error
 * toast when it fails.
 */
public final class PositiveButtonClickListener implements View.OnClickListener {
    public final TakenQuantityFragment fragment;

    public PositiveButtonClickListener(TakenQuantityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The field is read here too: the watcher only sees edits, not the starting value.
        int taken;
        try {
            taken = Integer.parseInt(fragment.binding.takenEditText.getText().toString().trim());
        } catch (NumberFormatException e) {
            taken = 0;
        }
        fragment.getViewModel().takenQuantity = taken;
        fragment.getViewModel().saveTakenQuantity().observe(fragment.getViewLifecycleOwner(), new TakenQuantitySaveObserver(new SyncFailureHandler(fragment)));
    }
}
