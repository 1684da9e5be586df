package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.melvirix.assistant.ui.products.edit.tabs.basic.features.transitions.edit.view.EditProductFeatureFragment;

import java.util.List;

/**
 * The feature spinner of the edit feature screen: a feature chosen becomes the edited value's feature (its value starts as a custom value),
 * and the screen shows the choices again.
 */
public final class FeatureSelectedListener implements AdapterView.OnItemSelectedListener {
    public final EditProductFeatureFragment fragment;

    public FeatureSelectedListener(EditProductFeatureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        SimpleTextItem item = (SimpleTextItem) parent.getItemAtPosition(position);
        ProductFeatureSaveDto dto = fragment.getViewModel().productFeatureDto;
        Long current = dto.getFeatureId();
        if (item == null || (current != null && current == item.id)) {
            return;
        }
        dto.setFeatureId(item.id);
        dto.setFeatureValueId(0L);
        Result2<List<SimpleTextItem>> state = fragment.getViewModel().getLiveData().getValue();
        if (state != null && state.getData() != null) {
            fragment.updateViews(state.getData());
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
