/*
 * Gathers the annotations of one class into an annotation collection and lets mix-in classes
 * override what the class itself declares. A constructor fixes the configuration-derived state:
 * introspector, mix-in class and type bindings. collectAnnotations then walks mix-ins, the class,
 * any given super types and Object in precedence order through the add methods, each of which
 * returns the possibly replaced collector to pass on. An annotation already present is never added
 * again, so whatever is added first wins. forClass wraps the result in a ClassDescriptor.
 */
package unnamed;

import com.fasterxml.jackson.databind.AnnotationIntrospector;
import com.fasterxml.jackson.databind.JavaType;

import java.lang.annotation.Annotation;
import java.lang.annotation.Retention;
import java.lang.annotation.Target;
import java.util.Collections;
import java.util.List;

public class AnnotatedClassInfo
{
    public static final int ZERO;

    static {
        ZERO = 0;
    }

    /*
    /**********************************************************
    /* Configuration
    /**********************************************************
     */

    /**
     * Configuration settings: mostly passed through to collectors
     * used for direct lookups.
     */
    public final MapperConfig<?> config;

	/**
	 * Class for which annotations are being collected
	 */
	public final Class<?> rawType;

	/**
	 * Null when built from a raw Class; only the JavaType constructor sets it.
	 */
	public final JavaType type;
	
	/**
	 * Resolved type bindings
	 */
	public final TypeBindings typeBindings;
	
	/**
	 * Mix-in resolver to use, if any; null if none.
	 */
	public final ClassIntrospector.MixInResolver mixIns;

	/**
	 * Introspector used for accessing annotation values.
	 */
	public final AnnotationIntrospector introspector;

	/**
	 * Mix-in class used for looking up mix-in annotations.
	 */
	public final Class<?> mixInClass;

	/*
	 /**********************************************************
	 /* Life cycle, construction
	 /**********************************************************
	 */

	public AnnotatedClassInfo(MapperConfig<?> config, Class<?> rawType, ClassIntrospector.MixInResolver mixIns)
	{
	    this.config = config;
		type = null;
		this.rawType = rawType;
		this.mixIns = mixIns;
		typeBindings = TypeBindings.EMPTY;
		// A null config leaves the introspector null, so collectAnnotations later returns no
		// annotations.
		if (config == null) {
		    introspector = null;
		    mixInClass = null;
		} else {
		    // With annotation processing disabled the introspector stays null, which also makes
		    // collectAnnotations return no annotations.
		    introspector = config.isAnnotationProcessingEnabled() ?
		            config.getAnnotationIntrospector() : null;
		    mixInClass = ((MapperConfigBase) config).findMixInClassFor(rawType);
		}
	}
	
	/**
	 * Unlike the raw-class constructor, this one reads config without a null check, so config must
	 * be non-null.
	 */
	public AnnotatedClassInfo(MapperConfig<?> config, JavaType t,
			ClassIntrospector.MixInResolver mixins) {
	    this.config = config;
		type = t;
		rawType = type._class;
		mixIns = mixins;
		typeBindings = t.getBindings();
		introspector = config.isAnnotationProcessingEnabled() ? config.getAnnotationIntrospector() : null;
		mixInClass = ((MapperConfigBase) config).findMixInClassFor(rawType);
	}

	/*
	 /**********************************************************
	 /* Factory method for... factory method
	 /**********************************************************
	 */
    
    public static ClassDescriptor forClass(MapperConfig<?> config,
            Class<?> cls)
    {
        // An array with no mix-in gets a bare descriptor and no annotation scan, and a null config
        // counts as no mix-in. Any other class needs a non-null config, because its type factory
        // is read below.
        if (cls.isArray() && (config == null || ((MapperConfigBase) config).findMixInClassFor(cls) == null)) {
            return new ClassDescriptor(cls);
        }

        // The config also serves as the mix-in resolver, and the super-type list is empty, so only
        // the class, its mix-ins and Object's mix-ins are scanned.
        AnnotatedClassInfo info = new AnnotatedClassInfo(config, cls, config);
        final List<JavaType> superTypes = Collections.emptyList();

         return new ClassDescriptor(null, cls, superTypes,
                info.mixInClass, info.collectAnnotations(superTypes),
                info.typeBindings,
                info.introspector,
                config,
                config._base._typeFactory);
    }
    
	/*
	/**********************************************************
	/* Actual annotation resolution
	/**********************************************************
	*/

	public final AnnotatedCollection collectAnnotations(List<JavaType> superTypes)
	{
		if (introspector == null) {
			return AnnotationCollector.NO_ANNOTATIONS;
		}
		AnnotationCollector c = AnnotationCollector.EmptyCollector.instance;

        if (mixInClass != null) {
            // mix-in annotations first, so they take precedence
            c = addSuperTypeAnnotations(c, rawType, mixInClass);
        }

        // then annotations from the class itself
        c = addAnnotations(c, TypeNames.getDeclaredAnnotations(rawType));
        
        // and then from super types
        for (JavaType type : superTypes) {
			// For each super type, its mix-in annotations go in before its own, so a mix-in still
			// wins over the type it targets.
			if (mixIns != null) {
				Class<?> cls = type._class;
				c = addSuperTypeAnnotations(c, cls, mixIns.findMixInClassFor(cls));
			}
        	    
			c = addAnnotations(c, TypeNames.getDeclaredAnnotations(type._class));
        }

        // and finally Object itself; only mix-ins for now
        if (mixIns != null) {
        	c = addSuperTypeAnnotations(c, Object.class, mixIns.findMixInClassFor(Object.class));
        }

		return c.asAnnotations();
	}

	public final AnnotationCollector addAnnotations(AnnotationCollector c, Annotation[] anns)
    {
		if (anns != null) {
            for (Annotation ann : anns) {
                if (!c.isPresent(ann)) {
                	c = c.addOrOverride(ann);
                    // Bundles are expanded into their meta-annotations right after the bundle is
                    // added; introspector must be non-null, which collectAnnotations checks before
                    // any call.
                    if (introspector.isAnnotationBundle(ann)) {
                        c = addMetaAnnotations(c, ann);
                    }
                }
            }
        }
        return c;
    }

	public final AnnotationCollector addSuperTypeAnnotations(AnnotationCollector c, Class<?> cls, Class<?> mixIn)
    {
		if (mixIn != null) {
			// mix-in annotations have precedence
			c = addAnnotations(c, TypeNames.getDeclaredAnnotations(mixIn));   
		
			// The mix-in's super types, as returned by TypeNames.findSuperTypes for the mix-in and
			// cls, follow the mix-in's own annotations at lower precedence.
			for (Class<?> mixSuper : TypeNames.findSuperTypes(mixIn, cls, false)) {
				c = addAnnotations(c, TypeNames.getDeclaredAnnotations(mixSuper));
			}
		}
		
		return c;
	}

	public final AnnotationCollector addMetaAnnotations(AnnotationCollector c, Annotation metaAnn)
	{
        // Target and Retention are skipped. Each annotation is added before recursing, so a bundle
        // that is reached again is already present and is not expanded twice, which ends cycles
        // between bundles.
        for (Annotation ann : TypeNames.getDeclaredAnnotations(metaAnn.annotationType())) {
            // minor optimization: by-pass 2 common JDK meta-annotations
            if (
                    (ann instanceof Target)
                    || (ann instanceof Retention)
               ) {
                continue;
            }
            if (!c.isPresent(ann)) {
            	c = c.addOrOverride(ann);
                if (introspector.isAnnotationBundle(ann)) {
                    c = addMetaAnnotations(c, ann);
                }
            }
        }
        return c;
    }
}
