package unnamed;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;

/** Builds the customization field editor's field state (ProductCustomizationFieldEditViewModel.fieldsData). */
public final class AlternateBeFactory implements Function0<MutableLiveData> {
    public static final AlternateBeFactory INSTANCE = new AlternateBeFactory();

    @Override
    public MutableLiveData invoke() {
        return new MutableLiveData();
    }
}
