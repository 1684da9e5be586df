/*
 * Base for mapper configurations that adds shared collaborators to the MapperConfig feature
 * bitmask q: mixins, a subtype resolver, root names, context attributes and config overrides.
 * Variants come from the copy constructor and abstract p. They share every collaborator and differ
 * only in features. The lookup methods consult the overrides A and the annotation introspector. k
 * builds a VisibilityChecker that turns off each auto-detection kind whose feature is disabled.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.AnnotationIntrospector;
import com.fasterxml.jackson.databind.MapperFeature;

import java.io.Serializable;
import java.util.Objects;

public abstract class MapperConfigBase<CFG extends ConfigFeature, T extends MapperConfigBase<CFG, T>>
        extends MapperConfig<T>
        implements Serializable
{
    /**
     * Feature bitmask handed to the superclass by the base constructor, so every fresh
     * configuration starts from it.
     */
    public static final int s = MapperConfig.c(MapperFeature.class);

    // Mask of all auto-detection features
    public static final int t =
            MapperFeature.AUTO_DETECT_FIELDS.getMask()
                    | MapperFeature.AUTO_DETECT_GETTERS.getMask()
                    | MapperFeature.AUTO_DETECT_IS_GETTERS.getMask()
                    | MapperFeature.AUTO_DETECT_SETTERS.getMask()
                    | MapperFeature.AUTO_DETECT_CREATORS.getMask()
            ;

    /**
     * Holds the mixins argument. a() only requires it to be non-null.
     */
    public final NullClassMapper u;

    public final SubtypeResolver v;

    public final TypeInfoCache z;

    /**
     * w and x start as null here, and the copy constructor only carries them over.
     */
    public final PropertyName w;

    public final Class<?> x;

    public final ContextAttributes y;

    /**
     * The per-type config overrides. The lookups below read its default checker r and default
     * inclusion p.
     */
    public final ConfigOverrides A;

    public MapperConfigBase(BaseSettings base,
                            SubtypeResolver subtypeResolver,
                            NullClassMapper mixins,
                            TypeInfoCache rootNames,
                            ConfigOverrides defaults)
    {
        super(base, s);
        u = mixins;
        v = subtypeResolver;
        z = rootNames;
        w = null;
        x = null;
        y = ContextAttributes.Impl.p;
        A = defaults;
    }

    /**
     * Copy constructor for making variants.
     */
    public MapperConfigBase(MapperConfigBase<CFG, T> src, int mapperFeatures)
    {
        // Collaborators are shared by reference with src, so a variant costs only the new feature
        // mask.
        super(src, mapperFeatures);
        u = src.u;
        v = src.v;
        z = src.z;
        w = src.w;
        x = src.x;
        y = src.y;
        A = src.A;
    }

    @Override
    public final Class<?> a(Class<?> cls) {
        // Throws NullPointerException when u is null, and otherwise returns null for any class.
        Objects.requireNonNull(u);
        return null;
    }

    /**
     * Method for constructing a new instance with different mapper features.
     */
    public abstract T p(int features);

    /**
     * Clears each given feature's bit. With q = 1011 and a feature of mask 0010, f becomes 1001,
     * which differs from q, so p(1001) builds a variant. If every bit was already clear, this
     * instance is returned and no object is built.
     */
    public final T r(MapperFeature... features) {
        int f = this.q;
        for (MapperFeature feature : features) {
            f &= ~feature.getMask();
        }
        return (f == this.q) ? (T) this : p(f);
    }

    @Override
    public final JsonInclude.Value g(Class<?> baseType, Class<?> propertyType) {
        A.a(propertyType);
        JsonInclude.Value global = i(baseType);
        // Returns the global inclusion from i, passed through a(null), or null when there is none.
        return (global == null) ? null : global.a(null);
    }

    @Override
    public final JsonInclude.Value i(Class<?> baseType) {
        A.a(baseType);
        // The inclusion comes from the overrides' default, not from any per-type entry.
        JsonInclude.Value v = this.A.p;
        return (v == null) ? null : v.a(null);
    }

    @Override
    public final ConfigOverride f(Class<?> baseType) {
        ConfigOverride override = A.a(baseType);
        // Returns an empty override instead of null, so callers need no null check.
        return override == null ? ConfigOverride.Empty.a : override;
    }

    @Override
    public final JsonFormat.Value h(Class<?> baseType) {
        A.a(baseType);
        // Returns MapperConfig.p for every baseType.
        return MapperConfig.p;
    }

    /**
     * Builds the visibility checker, switching off every auto-detection
     * feature that is disabled.
     */
    @Override
    @SuppressWarnings({ "unchecked", "deprecation" })
    public final VisibilityChecker<?> k(Class<?> baseType, AnnotatedClass type) {
        // Starts from the overrides' default checker.
        VisibilityChecker vchecker = this.A.r;
        int mapperFeatures = this.q;
        int autoDetectMask = t;
        // Skipped when all five auto-detect bits are set. If any one is clear, each disabled kind
        // is handled below.
        if ((mapperFeatures & autoDetectMask) != autoDetectMask) {
            VisibilityChecker.Std std;
            // Each block sets one accessor kind to NONE. Std's constructor order is getter q,
            // is-getter r, setter s, creator t, field u. A new Std is built only when that value
            // actually changes. The cast throws ClassCastException if the checker is not a Std.
            if (!o(MapperFeature.AUTO_DETECT_FIELDS)) {
                JsonAutoDetect.Visibility visibility = JsonAutoDetect.Visibility.NONE;
                std = (VisibilityChecker.Std) vchecker;
                vchecker = std;
                Objects.requireNonNull(vchecker);
                JsonAutoDetect.Visibility fieldVisibility = visibility == JsonAutoDetect.Visibility.DEFAULT ? VisibilityChecker.Std.p.u
                        : visibility;
                if (std.u != fieldVisibility) {
                    vchecker = new VisibilityChecker.Std(std.q, std.r, std.s, std.t, fieldVisibility);
                }
            }
            if (!o(MapperFeature.AUTO_DETECT_GETTERS)) {
                JsonAutoDetect.Visibility visibility = JsonAutoDetect.Visibility.NONE;
                std = (VisibilityChecker.Std) vchecker;
                vchecker = std;
                Objects.requireNonNull(vchecker);
                JsonAutoDetect.Visibility getterVisibility = visibility == JsonAutoDetect.Visibility.DEFAULT ? VisibilityChecker.Std.p.q
                        : visibility;
                if (std.q != getterVisibility) {
                    vchecker = new VisibilityChecker.Std(getterVisibility, std.r, std.s, std.t, std.u);
                }
            }
            if (!o(MapperFeature.AUTO_DETECT_IS_GETTERS)) {
                JsonAutoDetect.Visibility visibility = JsonAutoDetect.Visibility.NONE;
                std = (VisibilityChecker.Std) vchecker;
                vchecker = std;
                Objects.requireNonNull(vchecker);
                JsonAutoDetect.Visibility isGetterVisibility = visibility == JsonAutoDetect.Visibility.DEFAULT ? VisibilityChecker.Std.p.r
                        : visibility;
                if (std.r != isGetterVisibility) {
                    vchecker = new VisibilityChecker.Std(std.q, isGetterVisibility, std.s, std.t, std.u);
                }
            }
            if (!o(MapperFeature.AUTO_DETECT_SETTERS)) {
                JsonAutoDetect.Visibility visibility = JsonAutoDetect.Visibility.NONE;
                std = (VisibilityChecker.Std) vchecker;
                vchecker = std;
                Objects.requireNonNull(vchecker);
                JsonAutoDetect.Visibility setterVisibility = visibility == JsonAutoDetect.Visibility.DEFAULT ? VisibilityChecker.Std.p.s
                        : visibility;
                if (std.s != setterVisibility) {
                    vchecker = new VisibilityChecker.Std(std.q, std.r, setterVisibility, std.t, std.u);
                }
            }
            if (!o(MapperFeature.AUTO_DETECT_CREATORS)) {
                JsonAutoDetect.Visibility visibility = JsonAutoDetect.Visibility.NONE;
                std = (VisibilityChecker.Std) vchecker;
                vchecker = std;
                Objects.requireNonNull(vchecker);
                JsonAutoDetect.Visibility creatorVisibility = visibility == JsonAutoDetect.Visibility.DEFAULT ? VisibilityChecker.Std.p.t
                        : visibility;
                if (std.t != creatorVisibility) {
                    vchecker = new VisibilityChecker.Std(std.q, std.r, std.s, creatorVisibility, std.u);
                }
            }
        }
        // After the feature-based changes, the introspector may adjust the checker for the
        // annotated class.
        AnnotationIntrospector intr = e();
        if (intr != null) {
            vchecker = intr.b(type, vchecker);
        }
        // and finally, per-type overrides, if any
        if (A.a(baseType) != null) {
            // Only when a per-type override exists is the checker cast to Std, which throws if it
            // is another kind.
            vchecker = (VisibilityChecker.Std) vchecker;
            Objects.requireNonNull(vchecker);
        }
        return vchecker;
    }

    /**
     * Returns the introspector's ignorals for the annotated class, or null when there is no
     * introspector or it finds none.
     */
    public final PropertyIgnorals.Value q(Class<?> baseType, AnnotatedClass actualType)
    {
        final AnnotationIntrospector intr = e();
        PropertyIgnorals.Value fallback = null;
        PropertyIgnorals.Value ignorals;
        if (intr == null) {
            ignorals = null;
        } else {
            ignorals = intr.G(actualType);
        }
        A.a(baseType);
        PropertyIgnorals.Value defaults = PropertyIgnorals.Value.DEFAULT;
        return ignorals != null ? ignorals : fallback;
    }
}
