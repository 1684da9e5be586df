package unnamed;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.JavaType;

import java.util.Collection;

/**
 * Builder that constructs configured type serializers and deserializers,
 * and holds the configuration that defines their behavior.
 */
public interface TypeResolverBuilder<T extends TypeResolverBuilder<T>>
{
    /*
    /**********************************************************************
    /* Construction methods
    /**********************************************************************
     */
    
    /**
     * Configures the kind of type id and the resolver used for it.
     */
    public T init(JsonTypeInfo.Id idType, TypeIdResolver idResolver);
    
    public T inclusion(JsonTypeInfo.As includeAs);
    
    /**
     * Sets the property name to use for the type id.
     */
    public T typeProperty(String propName);

    /**
     * Sets the default implementation type.
     * 
     * @param defaultImpl Default implementation type
     */
    public T defaultImpl(Class<?> defaultImpl);

    public TypeIdSerializer2 buildTypeSerializer(MapperSerializationConfig config, JavaType baseType,
            Collection<NamedSubtype> subtypes);

    public TypeIdDeserializer buildTypeDeserializer(MapperDeserializationConfig config, JavaType baseType,
            Collection<NamedSubtype> subtypes);

    /*
    /**********************************************************************
    /* Accessors
    /**********************************************************************
     */
    
    /**
     * Returns the configured default implementation type.
     * 
     * @return Currently configured default implementation type
     */
    public Class<?> getDefaultImplClass();

    /**
     * Sets whether the type id is visible.
     * 
     * @param visible Whether the type id is visible
     */
    public T visible(boolean visible);
}
