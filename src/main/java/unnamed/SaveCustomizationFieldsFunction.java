package unnamed;

import io.reactivex.Completable;
import java.util.List;

/**
 * Stores the fields a CustomizationFieldsDataSource loaded from the shop (its fetchFromNetwork2:
 * repository.saveCustomizationFields(set.first.id, productId, it)).
 */
public final class SaveCustomizationFieldsFunction implements ThrowingFunction {
    public final CustomizationFieldsDataSource source;

    public SaveCustomizationFieldsFunction(CustomizationFieldsDataSource source) {
        this.source = source;
    }

    @Override
    public final Object apply(Object fields) {
        return (Completable) source.repository.saveCustomizationFields(source.set.first.id, source.productId, (List) fields);
    }
}
