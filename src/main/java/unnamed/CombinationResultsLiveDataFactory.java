package unnamed;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

/** Builds the combination edit screen's result live data (first read of ProductCombinationEditViewModel.resultsLiveData). */
public final class CombinationResultsLiveDataFactory implements Function0<MutableLiveData<Result2<BundleWrapper<CombinationDetails>>>> {
    public static final CombinationResultsLiveDataFactory INSTANCE = new CombinationResultsLiveDataFactory();

    @Override
    public MutableLiveData<Result2<BundleWrapper<CombinationDetails>>> invoke() {
        return new MutableLiveData<>();
    }
}
