/*
 * Adapts the view model's upload step into a ThrowingFunction over a connection set, so it can
 * follow the step that resolves the connection in a chain. The upload itself and its result belong
 * to the view model.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import io.reactivex.Single;
import kotlin.Triple;

import com.melvirix.assistant.ui.products.edit.tabs.basic.quantitySettings.viewModel.ProductQuantitySettingsEditViewModel;

/**
 * Sends the picked file (the view model's attachedFile) through the connection to the shop as the
 * product's download.
 */
public final class FileUploadMapper implements ThrowingFunction<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, Single<Triple<Long, String, String>>> {
    /**
     * The view model holds the picked file and performs the upload; this mapper keeps nothing
     * else.
     */
    public final ProductQuantitySettingsEditViewModel viewModel;

    public FileUploadMapper(ProductQuantitySettingsEditViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Single<Triple<Long, String, String>> apply(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set) {
        // Passes each set straight to uploadAttachedFile and returns that Single unchanged, so the
        // Long and two Strings are whatever that method emits.
        return viewModel.uploadAttachedFile(set);
    }
}
