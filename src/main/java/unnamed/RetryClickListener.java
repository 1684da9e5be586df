package unnamed;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final OrderStatusColorsDialogFragment fragment;

    @Override
    public final void onClick(View view) {
        // Each click calls retry once; rapid taps retry repeatedly.
        this.fragment.retry();
    }

    public RetryClickListener(OrderStatusColorsDialogFragment dialogFragment) {
        this.fragment = dialogFragment;
    }
}
