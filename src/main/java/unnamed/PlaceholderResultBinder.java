/*
 * View callback that shows the error of a failed paged search result in a Placeholder view and
 * returns Unit.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.paging.PagedList;

public final class PlaceholderResultBinder extends Lambda implements Function1
{
    public final Result2<PagedList<SearchRelatedProductInList>> result;

    public PlaceholderResultBinder(Result2<PagedList<SearchRelatedProductInList>> result) {
        super(1);
        this.result = result;
    }

    @Override
    public Object invoke(Object view) {
        View v = (View) view;

        Placeholder placeholder;

        // Views that are not a Placeholder are left untouched.
        if (v instanceof Placeholder) {
            placeholder = (Placeholder) v;
        } else {
            placeholder = null;
        }

        if (placeholder != null) {
            // The result must be a Result2.Failure here; any other subtype throws
            // ClassCastException, but only when the view is a Placeholder.
            Throwable throwable = ((Result2.Failure) this.result).throwable;
            AppUtilsKt.showErrorPlaceholderWithDefaults(placeholder, throwable, null, null, 6);
        }

        return Unit.INSTANCE;
    }
}
