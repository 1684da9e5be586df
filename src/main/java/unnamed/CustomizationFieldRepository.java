package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * One customization field of a product (its editor). Components builds it once (a kotlin Lazy); ProductCustomizationFieldEditViewModel reads it from Components.customizationFieldRepository.
 * Its store calls and queries were not in the first commit; the code that builds so far only constructs it.
 */
public final class CustomizationFieldRepository {

    public final DatabaseMediator databaseMediator;

    public CustomizationFieldRepository(DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.databaseMediator = databaseMediator;
    }
}
