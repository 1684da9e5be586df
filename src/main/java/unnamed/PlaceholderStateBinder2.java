/*
 * Kotlin one-argument function that shows an error placeholder carrying the stored failure's
 * throwable when given a Placeholder view. For any other view it does nothing.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlaceholderStateBinder2 extends Lambda implements Function1 {
    public final PagingState.InitialState stateCallback;

    @Override
    public Object invoke(Object o) {
        View view = (View) o;
        Placeholder placeholder = view instanceof Placeholder ? (Placeholder) view : null;
        if (placeholder != null) {
            // The stored state is cast to InitialFailure, so any other InitialState throws
            // ClassCastException. Mask 6 tells the default helper to use defaults for the two
            // optional arguments passed as null.
            ParticipantContactsDao.showErrorPlaceholderWithDefaults$default(placeholder, ((PagingState.InitialState.InitialFailure) stateCallback).throwable, null, null, 6);
        }
        return Unit.INSTANCE;
    }

    public PlaceholderStateBinder2(PagingState.InitialState stateCallback) {
        super(1);
        this.stateCallback = stateCallback;
    }
}
