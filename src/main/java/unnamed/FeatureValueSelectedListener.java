package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.melvirix.assistant.ui.products.edit.tabs.basic.features.transitions.edit.view.EditProductFeatureFragment;

import java.util.List;

/**
 * The value spinner of the edit feature screen: a value chosen becomes the edited value (id 0: a custom value typed in),
 * and the screen shows the choices again.
 */
public final class FeatureValueSelectedListener implements AdapterView.OnItemSelectedListener {
    public final EditProductFeatureFragment fragment;

    public FeatureValueSelectedListener(EditProductFeatureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        SimpleTextItem item = (SimpleTextItem) parent.getItemAtPosition(position);
        ProductFeatureSaveDto dto = fragment.getViewModel().productFeatureDto;
        Long current = dto.getFeatureValueId();
        if (item == null || (current != null && current == item.id)) {
            return;
        }
        dto.setFeatureValueId(item.id);

        Result2<List<SimpleTextItem>> state = fragment.getViewModel().getLiveData().getValue();
        if (state != null && state.getData() != null) {
            fragment.updateViews(state.getData());
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
