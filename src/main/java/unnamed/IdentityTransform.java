/*
 * Flag type whose transform hands back its input unchanged, so stored values are used as they are.
 */
package unnamed;

public final class IdentityTransform extends PhenotypeFlagBase {

    public IdentityTransform(FlagBuilder phenotypeFlag$Factory, String str, String str2) {
        super(phenotypeFlag$Factory, str, str2);
    }

    @Override
    public final Object transform(Object obj) {
        return obj;
    }
}
