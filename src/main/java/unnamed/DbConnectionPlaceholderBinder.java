/*
 * Shows the failure from a settings result on a tab view. It is called with a view, acts only when
 * that view is a Placeholder, and fills it with an error placeholder built from the stored
 * result's throwable.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DbConnectionPlaceholderBinder extends Lambda implements Function1 {
    public final Result2<DbConnectionSettings> settings;

    public DbConnectionPlaceholderBinder(Result2<DbConnectionSettings> result) {
        super(1);
        this.settings = result;
    }

    @Override
    public Object invoke(Object o) {
        View tabView = (View) o;
        // Views of any other type are ignored, and the call still returns Unit.
        Placeholder placeholder = tabView instanceof Placeholder ? (Placeholder) tabView : null;
        if (placeholder != null) {
            // Only valid when the held result is a Result2.Failure; any other state makes this cast
            // throw.
            Throwable throwable = ((Result2.Failure) this.settings).throwable;
            AppUtilsKt.showErrorPlaceholderWithDefaults$default(placeholder, throwable, null, null, 6);
        }
        return Unit.INSTANCE;
    }
}
