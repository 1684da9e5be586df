/*
 * Shows an error placeholder for a failed address load: when invoked with a view that is a
 * Placeholder, it passes the stored failure's throwable to the placeholder helper, and it leaves
 * any other view untouched.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.melvirix.databaseSchema.entities.DbAddress;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.paging.PagedList;

public final class AddressPlaceholderBinder extends Lambda implements Function1 {

    public final Result2<PagedList<DbAddress>> $addressState;

    public AddressPlaceholderBinder(Result2<PagedList<DbAddress>> result2Failure) {
        super(1);
        this.$addressState = result2Failure;
    }

    @Override
    public Object invoke(Object o) {
        View view = (View) o;
        Placeholder placeholder = view instanceof Placeholder ? (Placeholder) view : null;
        if (placeholder != null) {
            // The captured state must be a Result2.Failure when this runs, or the cast throws
            // ClassCastException.
            AppUtilsKt.showErrorPlaceholderWithDefaults$default(placeholder, ((Result2.Failure) this.$addressState).throwable, null, null, 6);
        }
        return Unit.INSTANCE;
    }
}
