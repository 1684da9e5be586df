package unnamed;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

/**
 * Creates the holder of the attached file edit screen's size-limit state (ProductAttachedFileEditViewModel.resultHolder).
 */
public final class AttachedFileResultFactory implements Function0<MutableLiveData> {
    public static final AttachedFileResultFactory INSTANCE = new AttachedFileResultFactory();

    @Override
    public MutableLiveData invoke() {
        return new MutableLiveData<>();
    }
}
