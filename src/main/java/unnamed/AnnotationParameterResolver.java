/*
 * Builds resolved constructor and method descriptors that pair a reflected member with an
 * AnnotationMap for the member itself and one per parameter. When a matching mix-in member is
 * given, its annotations are merged in. Each resolve method first checks the inherited
 * introspector intr, and when it is null no annotations are read and empty maps are used instead.
 * Member-level maps come from collectAnnotations or collectElementAnnotations and parameter-level
 * maps from collectParameterAnnotations; both start from the main member's annotations and then
 * add the mix-in's. resolveConstructor also caches each holder's parameter annotation array in
 * cachedAnnotations and realigns arrays whose length differs from the parameter count.
 */
package unnamed;

import com.fasterxml.jackson.databind.AnnotationIntrospector;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Method;

public final class AnnotationParameterResolver extends BaseResolver
{
    /**
     * Passed unchanged into every ResolvedConstructor and ResolvedMethod built here.
     */
    public final MixInHolder mixIns;
    public ResolvedConstructor lastResolved;

    public AnnotationParameterResolver(AnnotationIntrospector intr, MixInHolder mixIns) {
        super(intr);
        this.mixIns = mixIns;
    }

    /**
     * Unlike resolveConstructor, this reads parameter annotations from the member on every call,
     * never touches cachedAnnotations and does no count check. With a null intr it returns
     * EMPTY_PARAMS whatever the constructor's arity.
     */
    public ResolvedConstructor resolveDefaultConstructor(TypeNames.Holder constructor, TypeNames.Holder mixin) {
        if (intr == null) {
            return new ResolvedConstructor(mixIns, constructor.member, new AnnotationMap(), EMPTY_PARAMS);
        }
        return new ResolvedConstructor(mixIns, constructor.member, collectAnnotations(constructor, mixin),
                collectParameterAnnotations(constructor.member.getParameterAnnotations(),
                        mixin == null ? null : mixin.member.getParameterAnnotations()));
    }

    public ResolvedMethod resolveMethod(Method m, Method mixin) {
        int paramCount = m.getParameterTypes().length;
        if (intr == null) {
            return new ResolvedMethod(mixIns, m, new AnnotationMap(), emptyParams(paramCount));
        }
        // A method with no parameters gets the shared EMPTY_PARAMS rather than a freshly built
        // result array.
        if (paramCount == 0) {
            return new ResolvedMethod(mixIns, m, collectElementAnnotations(m, mixin),
                    EMPTY_PARAMS);
        }
        return new ResolvedMethod(mixIns, m,
                collectElementAnnotations(m, mixin),
                collectParameterAnnotations(m.getParameterAnnotations(), mixin == null ? null : mixin.getParameterAnnotations())
        );
    }

    public ResolvedConstructor resolveConstructor(TypeNames.Holder constructor, TypeNames.Holder mixin) {
        int paramsCount = constructor.paramCount();
        if (intr == null) {
            return new ResolvedConstructor(mixIns, constructor.member, new AnnotationMap(), emptyParams(paramsCount));
        }
        if (paramsCount == 0) {
            return new ResolvedConstructor(mixIns, constructor.member, collectAnnotations(constructor, mixin), EMPTY_PARAMS);
        }

        // The array is read once per holder and stored back, so later resolutions of the same
        // constructor reuse it.
        Annotation[][] constructorParams = constructor.cachedAnnotations;
        if (constructorParams == null) {
            constructorParams = constructor.member.getParameterAnnotations();
            constructor.cachedAnnotations = constructorParams;
        }
        int actualCount = constructorParams.length;
        AnnotationMap[] annotations = null;
        // Reflection can report fewer annotation arrays than parameters when the compiler adds
        // leading implicit parameters. The arrays are shifted right so that index i still lines up
        // with parameter i.
        if (paramsCount != actualCount) {
            Class<?> decl = constructor.member.getDeclaringClass();
            // Enum constructors may carry two implicit leading parameters. Slots 0 and 1 are left
            // null here, and mix-in annotations are not consulted on either realigned path.
            if (decl.isEnum() && (paramsCount == (actualCount + 2))) {
                Annotation[][] old = constructorParams;
                constructorParams = new Annotation[actualCount + 2][];
                System.arraycopy(old, 0, constructorParams, 2, actualCount);
                annotations = collectParameterAnnotations(constructorParams, null);
            } else if (decl.isMemberClass() && (paramsCount == (actualCount + 1))) {
                Annotation[][] old = constructorParams;
                constructorParams = new Annotation[actualCount + 1][];
                System.arraycopy(old, 0, constructorParams, 1, actualCount);
                constructorParams[0] = EMPTY_ANNOTATIONS;
                annotations = collectParameterAnnotations(constructorParams, null);
            }
            // Any other mismatch, such as an enum constructor off by one, stops resolution with an
            // IllegalStateException naming the class and both counts.
            if (annotations == null) {
                throw new IllegalStateException(String.format("Internal error: constructor for %s has mismatch: %d parameters; %d sets of annotations",
                        constructor.member.getDeclaringClass().getName(), paramsCount, constructorParams.length));
            }
        } else {
            // Mix-in parameter annotations are cached on the mix-in holder in the same way, and
            // they are used only when the counts match.
            Annotation[][] mixinAnnotations = null;
            if (mixin != null) {
                mixinAnnotations = mixin.cachedAnnotations;
                if (mixinAnnotations == null) {
                    mixinAnnotations = mixin.member.getParameterAnnotations();
                    mixin.cachedAnnotations = mixinAnnotations;
                }
            }
            annotations = collectParameterAnnotations(constructorParams, mixinAnnotations);
        }
        return new ResolvedConstructor(mixIns, constructor.member, collectAnnotations(constructor, mixin), annotations);
    }

    public final AnnotationMap collectElementAnnotations(AnnotatedElement main, AnnotatedElement mixIn) {
        AnnotationCollector c = collectFrom(main.getDeclaredAnnotations());
        if (mixIn != null) {
            c = addAnnotations(c, mixIn.getDeclaredAnnotations());
        }
        return c.asAnnotationMap();
    }

    public final AnnotationMap collectAnnotations(TypeNames.Holder member, TypeNames.Holder mixIn) {
        AnnotationCollector c = collectFrom(member.member.getDeclaredAnnotations());
        if (mixIn != null) {
            c = addAnnotations(c, mixIn.member.getDeclaredAnnotations());
        }
        return c.asAnnotationMap();
    }

    /**
     * Produces one map per entry of main. When mixIns is not null it is indexed with the same i,
     * so it must have at least main.length entries or an ArrayIndexOutOfBoundsException follows.
     */
    public final AnnotationMap[] collectParameterAnnotations(Annotation[][] main, Annotation[][] mixIns) {
        int count = main.length;
        AnnotationMap[] result = new AnnotationMap[count];

        for (int i = 0; i < count; ++i) {
            AnnotationCollector c = addAnnotations(AnnotationCollector.EmptyCollector.instance, main[i]);
            if (mixIns != null) {
                c = addAnnotations(c, mixIns[i]);
            }
            result[i] = c.asAnnotationMap();
        }
        return result;
    }
}
