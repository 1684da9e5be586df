package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The values a new customization field starts from in its editor (ProductCustomizationFieldEditViewModel.shopsData):
 * no id yet, not required, a text field (type 1), no label.
 */
public final class ShopsFactory implements Function0<FieldWithLanguage> {
    public static final ShopsFactory INSTANCE = new ShopsFactory();

    @Override
    public FieldWithLanguage invoke() {
        return new FieldWithLanguage(0L, false, 1, "");
    }
}
