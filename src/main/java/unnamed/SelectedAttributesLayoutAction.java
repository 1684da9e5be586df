package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvirix.assistant.ui.products.edit.tabs.combinations.selectAttributes.view.SelectAttributesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * No attribute chosen any more: the "N selected" bar goes. Type 0 runs inside the bar's bounds transition
 * (it slides below its place; SelectedAttributesTransitionListener hides it when the transition ends);
 * type 1 runs on the next layout of a bar that is not shown, and keeps it hidden.
 */
public final class SelectedAttributesLayoutAction extends Lambda implements Function1 {
    public final int type;
    public final SelectAttributesFragment fragment;

    public SelectedAttributesLayoutAction(int type, SelectAttributesFragment fragment) {
        super(1);
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object view) {
        ConstraintLayout layout = (ConstraintLayout) view;
        if (type == 0) {
            layout.setTranslationY(layout.getHeight());
        } else {
            layout.setVisibility(android.view.View.GONE);
        }
        return Unit.INSTANCE;
    }
}
