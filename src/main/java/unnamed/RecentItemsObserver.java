/*
 * A one-shot observer that ignores any result that is not Result2.Success. On the first success it
 * unregisters itself from the source, clears all purchases preferences, and stores each string in
 * the list through putPurchaseTimestamp with the same current time. If
 * AppComponentHolder.appComponent is unset, it ends in throwUninitializedPropertyAccessException.
 */
package unnamed;

import androidx.lifecycle.Observer;

import androidx.lifecycle.LiveData;

import java.util.Calendar;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RecentItemsObserver implements Observer<Result2<List<String>>> {
    public final LiveData<Result2<List<String>>> source;

    public RecentItemsObserver(LiveData<Result2<List<String>>> liveData) {
        this.source = liveData;
    }

    @Override
    public void onChanged(Result2<List<String>> obj) {
        Result2 result = (Result2) obj;
        if (!(result instanceof Result2.Success)) {
            return;
        }
        // Removed before any other work, so later emissions never reach this observer, even if the
        // rest of this method throws.
        this.source.removeObserver(this);
        AppComponent component = AppComponentHolder.appComponent;
        if (component != null) {
            PurchasesPreferences value = (PurchasesPreferences) component.getComponents().purchasesPreferences.getValue();
            // Existing entries are cleared before the new timestamps are stored.
            value.getPreferences().edit().clear().apply();
            // The time is read once, so every string gets the same timestamp.
            long timeInMillis = Calendar.getInstance().getTimeInMillis();
            for (String str : (Iterable<String>) ((Result2.Success) result).data) {
                value.putPurchaseTimestamp(str, timeInMillis);
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("component");
        throw null;
    }
}
