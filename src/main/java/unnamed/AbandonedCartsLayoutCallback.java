package unnamed;

import androidx.fragment.app.Fragment;
import android.view.View;

import com.melvirix.assistant.ui.abandonedCarts.list.AbandonedCartsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Runs once the new list is laid out: the parent page's postponed enter transition (the shared
 * element coming back from the cart details) can start now that the rows exist.
 */
public final class AbandonedCartsLayoutCallback extends Lambda<Unit> implements Function1<View, Unit> {
    public final AbandonedCartsFragment fragment;

    public AbandonedCartsLayoutCallback(AbandonedCartsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(View recyclerView) {
        Fragment parent = fragment.getParentFragment();
        if (parent != null) {
            parent.startPostponedEnterTransition();
        }
        return Unit.INSTANCE;
    }
}
