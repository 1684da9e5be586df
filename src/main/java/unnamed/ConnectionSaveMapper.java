/*
 * Maps the lookup result for a connection to a Single that either fails or saves. The constructor
 * captures the form values and the view model, and apply reads the bundle's value as the existing
 * connection set. When an id was given but no set was found, the Single fails with a save error.
 * Otherwise SaveConnectionCallable runs when the Single is subscribed.
 */
package unnamed;

import com.melvirix.assistant.core.components.exceptions.ExpectedException;
import com.melvirix.assistant.ui.connection.addConnection.AddConnectionViewModel;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;

import io.reactivex.internal.functions.Functions;
import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.Callable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleError;
import io.reactivex.internal.operators.single.SingleFromCallable;

/**
 * A mapper function to save a connection
 */
public final class ConnectionSaveMapper implements Function {
    /**
     * connectionId may be null, and only a non-null id makes a missing stored set an error.
     */
    public final String connectionId;
    public final AddConnectionViewModel viewModel;
    public final String url;
    public final String userName;
    public final boolean enabled;
    public final String password;
    public final DbConnectionSettings settings;

    public ConnectionSaveMapper(String str, AddConnectionViewModel addConnectionViewModel, String str2, String str3, boolean z, String str4, DbConnectionSettings dbConnectionSettings) {
        this.connectionId = str;
        this.viewModel = addConnectionViewModel;
        this.url = str2;
        this.userName = str3;
        this.enabled = z;
        this.password = str4;
        this.settings = dbConnectionSettings;
    }

    @Override
    public final Object apply(Object obj) {
        String connectionId = this.connectionId;
        AddConnectionViewModel viewModel = this.viewModel;
        String url = this.url;
        String userName = this.userName;
        boolean enabled = this.enabled;
        String password = this.password;
        DbConnectionSettings settings = this.settings;
        BundleWrapper bundle = (BundleWrapper) obj;
        // Every captured value except connectionId must be non-null, and the bundle itself too; a
        // null one throws here before any Single is built.
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(url, "$url");
        Intrinsics.checkNotNullParameter(userName, "$userName");
        Intrinsics.checkNotNullParameter(password, "$password");
        Intrinsics.checkNotNullParameter(settings, "$settings");
        Intrinsics.checkNotNullParameter(bundle, "$dstr$existingBundle");
        ConnectionSet existingBundle = (ConnectionSet) bundle.value;
        Single result;
        // Example: connectionId "5" with no stored set takes the error branch. connectionId null
        // with no stored set goes to the save branch, passing a null existing set to the callable.
        if (connectionId != null && existingBundle == null) {
            ExpectedException e = new ExpectedException(ExpectedException.ErrorCode.FAILED_TO_SAVE_CHANGES, null, 2);
            Callable errorSupplier = Functions.justCallable(e);
            // The exception is created now but reaches a subscriber only when the Single is
            // subscribed.
            result = new SingleError<>(errorSupplier);
        } else {
            SaveConnectionCallable save = new SaveConnectionCallable(viewModel, existingBundle, url, userName, enabled, password, settings);
            // Nothing is saved at map time; SingleFromCallable calls the callable on subscription
            // and emits its return value.
            result = new SingleFromCallable<>(save);
        }
        return result;
    }
}
