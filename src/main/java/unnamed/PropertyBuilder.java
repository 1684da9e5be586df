/*
 * Describes one serialization property backed by a single accessor, which may be a field, a
 * parameter or a method, together with its name, setter metadata and inclusion rule. Every
 * accessor query is answered by testing the accessor's runtime type. A method with no parameters
 * counts as a getter and one with a single parameter counts as a setter, so one instance never
 * reports both. The static factory turns a bare Include enum into the Value object that
 * findInclusion later returns, and it takes the introspector from the mapper settings.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.AnnotationIntrospector;
import com.fasterxml.jackson.databind.JavaType;

import java.util.Collections;
import java.util.Iterator;
import java.util.Objects;

public class PropertyBuilder extends PropertyDefinition {
    /**
     * Annotation introspector; may be {@code null}
     */
    public final AnnotationIntrospector introspector;
    
    /**
     * Metadata about accessor used as the primary (if there is one)
     */
    public final MemberInfo node;
    /**
     * Logical name of the property
     */
    public final ReferenceUri propertyName;
    
    /**
     * Inclusion settings of the property
     */
    public final JsonInclude.Value inclusion;
    /**
     * Metadata about the property
     */
    public final SetterInfo metadata;
    
    public static PropertyBuilder construct(MapperSettings<?> config, MemberInfo accessor,
                                             ReferenceUri name, SetterInfo metadata, JsonInclude.Include inclusion)
    {
        final JsonInclude.Value inclusionInfo;
        // A null inclusion and USE_DEFAULTS both map to the shared empty inclusion. Any other
        // value, such as NON_NULL, is wrapped as a Value with only the value inclusion set.
        if ((inclusion == null) || (inclusion == JsonInclude.Include.USE_DEFAULTS)) {
            inclusionInfo = PropertyDefinition.EMPTY_INCLUDE;
        } else if (inclusion == JsonInclude.Include.USE_DEFAULTS) {
            inclusionInfo = JsonInclude.Value.EMPTY;
        } else {
            inclusionInfo = JsonInclude.Value.construct(inclusion, null, null, null);
        }
        return new PropertyBuilder(config.getAnnotationIntrospector(),
            accessor, name, metadata, inclusionInfo);
    }
    
    /*
    /**********************************************************
    /* Life-cycle
    /**********************************************************
     */
    
    public PropertyBuilder(AnnotationIntrospector ai, MemberInfo a,
                              ReferenceUri n, SetterInfo md, JsonInclude.Value inclusion)
    {
        introspector = ai;
        node = a;
        propertyName = n;
        // A null metadata is replaced by SetterInfo.FALSE, so getMetadata never returns null.
        metadata = (md == null) ? SetterInfo.FALSE : md;
        this.inclusion = inclusion;
    }
    
    @Override
    public Iterator<ParameterInfo> getParameters() {
        // Yields a one-element iterator only when the accessor is a parameter, and the shared
        // empty iterator otherwise.
        ParameterInfo f = (node instanceof ParameterInfo) ? (ParameterInfo) node : null;
        return (f == null) ? (Iterator<ParameterInfo>) IteratorUtils.EMPTY
            : Collections.singleton(f).iterator();
    }
    
    @Override
    public ParameterInfo getParameter() {
        return (node instanceof ParameterInfo) ? (ParameterInfo) node : null;
    }
    
    @Override
    public FieldInfo getField() {
        return (node instanceof FieldInfo) ? (FieldInfo) node : null;
    }
    
    @Override
    public MethodInfo getGetter() {
        // Only a method taking zero arguments qualifies; fields, parameters and one-argument
        // methods give null.
        return (node instanceof MethodInfo) && (((MethodInfo) node).getParameterCount() == 0) ? (MethodInfo) node : null;
    }
    
    @Override
    public MemberInfo getPrimaryMember() { return node; }
    
    /*
    /**********************************************************
    /* PropertyDefinition implementation
    /**********************************************************
     */
    
    @Override
    public JavaType getPrimaryType() {
        AnnotatedInfo acc = node;
        if (acc == null) {
            // With no accessor, the type is reported as unknown rather than null.
            return TypeUtils.unknownType();
        }
        return acc.getType();
    }
    
    @Override
    public Class<?> getRawPrimaryType() {
        AnnotatedInfo acc = node;
        // With no accessor, the raw type falls back to Object.class.
        if (acc == null) return Object.class;
        return acc.getRawType();
    }
    
    @Override
    public MethodInfo getSetter() {
        return (node instanceof MethodInfo) && (((MethodInfo) node).getParameterCount() == 1) ? (MethodInfo) node : null;
    }
    
    @Override
    public ReferenceUri findWrapperName() {
        if (introspector != null && node != null) {
            Objects.requireNonNull(introspector);
        }
        return null;
    }
    
    @Override
    public boolean hasParameter() { return node instanceof ParameterInfo; }
    
    @Override
    public boolean hasField() { return node instanceof FieldInfo; }
    
    /**
     * Delegates to propertyName.equals, so foundName is compared as a whole ReferenceUri rather
     * than by the path string that getName returns.
     */
    @Override
    public boolean hasName(ReferenceUri foundName) { return propertyName.equals(foundName); }
    
    @Override
    public boolean hasSetter() { return getSetter() != null; }
    /**
     * Both explicit flags are fixed to false for every property built here.
     */
    @Override
    public boolean isExplicitlyIncluded() { return false; }
    @Override
    public boolean isExplicitlyNamed() { return false; }
    
    
    @Override
    public ReferenceUri getFullName() { return propertyName; }
    
    @Override
    public String getName() { return propertyName.path; }
    
    @Override
    public SetterInfo getMetadata() { return metadata; }
    
    @Override
    public JsonInclude.Value findInclusion() { return inclusion; }
}
