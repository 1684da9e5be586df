/*
 * Maps each emitted ConnectionSet to a save of the view model's customization field dto. The id of
 * the set's DbConnection is used as the connection id, and the method returns whatever the
 * repository's saveCustomizationField returns.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.customizationFields.edit.viewModel.ProductCustomizationFieldEditViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

/**
 * Saves the customization field dto of the view model for the connection of the given set.
 */
public final class CustomizationFieldSaveMapper implements Function {
    public final ProductCustomizationFieldEditViewModel viewModel;

    @Override
    public final Object apply(Object obj) {
        ProductCustomizationFieldEditViewModel this$0 = this.viewModel;
        // The value is cast to ConnectionSet but held as ComponentResult; its first element is
        // read as the DbConnection whose id keys the save.
        ComponentResult set = (ConnectionSet) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(set, "set");
        CustomizationFieldRepository repository = this$0.repository;
        String connectionId = ((DbConnection) set.first).id;
        CustomizationFieldDto customizationFieldDto = this$0.customizationFieldDto;
        // customizationFieldDto must be assigned before this runs; if it is still null, an
        // uninitialized-property exception is thrown and the throw null line is never reached.
        if (customizationFieldDto == null) {
            Intrinsics.throwUninitializedPropertyAccessException("customizationFieldDto");
            throw null;
        }
        // The repository, connection id and dto are all null-checked before the save, so a null
        // connection id fails here rather than inside the repository.
        Objects.requireNonNull(repository);
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        Intrinsics.checkNotNullParameter(customizationFieldDto, "dto");
        return repository.saveCustomizationField(customizationFieldDto, connectionId);
    }

    public CustomizationFieldSaveMapper(ProductCustomizationFieldEditViewModel productCustomizationFieldEditViewModel) {
        this.viewModel = productCustomizationFieldEditViewModel;
    }
}
