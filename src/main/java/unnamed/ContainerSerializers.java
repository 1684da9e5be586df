/*
 * Declares lookups that return a serializer for a given Jackson container type: arrays, maps,
 * collections, collection-like and map-like types, reference types, and a general lookup by
 * JavaType. Each takes the serialization config, the type and a BeanAnnotationSource. The
 * container lookups also take a type-id serializer and an element serializer, and the two map
 * lookups take one more serializer ahead of the type-id serializer.
 */
package unnamed;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.type.ArrayType;
import com.fasterxml.jackson.databind.type.CollectionLikeType;
import com.fasterxml.jackson.databind.type.CollectionType;
import com.fasterxml.jackson.databind.type.MapLikeType;
import com.fasterxml.jackson.databind.type.MapType;
import com.fasterxml.jackson.databind.type.ReferenceType;

public interface ContainerSerializers
{
    SerializerBase<?> findArraySerializer(MapperSerializationConfig p0, ArrayType p1, BeanAnnotationSource p2, TypeIdSerializer2 p3, SerializerBase<Object> p4);
    
    SerializerBase<?> findMapSerializer(MapperSerializationConfig p0, MapType p1, BeanAnnotationSource p2, SerializerBase<Object> p3, TypeIdSerializer2 p4, SerializerBase<Object> p5);
    
    SerializerBase<?> findCollectionSerializer(MapperSerializationConfig p0, CollectionType p1, BeanAnnotationSource p2, TypeIdSerializer2 p3, SerializerBase<Object> p4);
    
    SerializerBase<?> findCollectionLikeSerializer(MapperSerializationConfig p0, CollectionLikeType p1, BeanAnnotationSource p2, TypeIdSerializer2 p3, SerializerBase<Object> p4);
    
    SerializerBase<?> findMapLikeSerializer(MapperSerializationConfig p0, MapLikeType p1, BeanAnnotationSource p2, SerializerBase<Object> p3, TypeIdSerializer2 p4, SerializerBase<Object> p5);
    
    /**
     * Unlike the other lookups, this one gets no type-id or element serializer, only config, type
     * and annotation source.
     */
    SerializerBase<?> findSerializer(MapperSerializationConfig p0, JavaType p1, BeanAnnotationSource p2);
    
    SerializerBase<?> findReferenceSerializer(MapperSerializationConfig p0, ReferenceType p1, BeanAnnotationSource p2, TypeIdSerializer2 p3, SerializerBase<Object> p4);
}
