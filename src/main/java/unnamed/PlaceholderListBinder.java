/*
 * Kotlin function that, when invoked, shows the error from the stored result on the list screen's
 * placeholder. The passed view is only cast and is not used otherwise.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlaceholderListBinder
extends Lambda implements Function1 {
    public final ListScreenController presenter;
    public final Result2<List<ConnectionsAdapter.Item>> itemsState;

    public PlaceholderListBinder(ListScreenController listPresenter, Result2<List<ConnectionsAdapter.Item>> result2) {
        super(1);
        this.presenter = listPresenter;
        this.itemsState = result2;
    }

    @Override
    public final Object invoke(Object object) {
        View view = (View) object;
        Placeholder placeholder = ListScreenController.getPlaceholder(this.presenter);
        // Fails with a null-check error when the controller returns no placeholder.
        Intrinsics.checkNotNullExpressionValue(placeholder, "placeholder");
        // The cast assumes itemsState is a Result2.Failure. Any other state throws
        // ClassCastException before anything is shown.
        AppUtilsKt.showErrorPlaceholderWithDefaults(placeholder, ((Result2.Failure) this.itemsState).throwable, null, null, 6);
        return Unit.INSTANCE;
    }
}
