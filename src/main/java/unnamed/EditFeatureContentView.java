package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.products.edit.tabs.basic.features.transitions.edit.view.EditProductFeatureFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The edit feature screen's content shown: its spinners and custom value field show the loaded choices. */
public final class EditFeatureContentView implements Function1<View, Unit> {
    public final EditProductFeatureFragment fragment;
    public final List<SimpleTextItem> features;

    public EditFeatureContentView(EditProductFeatureFragment fragment, List<SimpleTextItem> features) {
        this.fragment = fragment;
        this.features = features;
    }

    @Override
    public Unit invoke(View view) {
        fragment.updateViews(features);
        return Unit.INSTANCE;
    }
}
