/*
 * Describes a Deprecated annotation whose value arguments are held in a storage value created
 * through the context's storage manager from DeprecatedAnnotationFactory, and read back through
 * a().
 */
package unnamed;

import java.util.Map;

public final class DeprecatedAnnotationDescriptor extends g1d {

    public static final krc[] PROPERTIES = {iqc.e(new cqc(iqc.a(DeprecatedAnnotationDescriptor.class),
            "allValueArguments", "getAllValueArguments()Ljava/util/Map;"))};

    public final ded allValueArgumentsStorage;

    public DeprecatedAnnotationDescriptor(p3d annotation, g2d c) {
        super(c, annotation, vtc.g.t);

        tpc.f(c, "c");

        q7d deprecatedFqName = vtc.g.t;

        tpc.b(deprecatedFqName, "KotlinBuiltIns.FQ_NAMES.deprecated");
        // The factory is handed over, not called, so the argument map is not built while the
        // descriptor is being constructed.
        this.allValueArgumentsStorage = c.d.a.c(DeprecatedAnnotationFactory.INSTANCE);
    }

    // Value arguments are computed lazily on first access
    @Override
    public Map<s7d, ead<?>> a() {
        // ulc.Z0 reads the stored map, with PROPERTIES[0] naming the allValueArguments property
        // that this storage backs.
        return (Map) ulc.Z0(this.allValueArgumentsStorage, PROPERTIES[0]);
    }
}
