// Stand-in for Cloud Firestore (not the real SDK): turns the objects given to set()/add() into stored field
// maps and back (toObject). An object is read through its public getters (getX/isX) and public fields; it is
// built with its no-argument constructor and filled through setters (setX) or public fields, converting
// stored values to the declared (generic) types. Whole numbers are stored as Long, others as Double, enums
// by name, as Firestore does.
package com.google.firebase.firestore;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class DataMapper {
    private DataMapper() {
    }

    /** The fields of a document given as a Map or an object. */
    static Map<String, Object> toData(Object value) {
        if (value == null) {
            throw new IllegalArgumentException("Provided data must not be null.");
        }
        Object encoded = encode(value, "");
        if (!(encoded instanceof Map)) {
            throw new IllegalArgumentException(
                    "Invalid data. Data must be a Map<String, Object> or a suitable POJO object, but it was of type: "
                            + value.getClass().getName());
        }
        @SuppressWarnings("unchecked")
        Map<String, Object> data = (Map<String, Object>) encoded;
        return data;
    }

    static Object encode(Object value, String path) {
        // Only these types pass through unchanged; values the real SDK stores natively, such as a
        // Timestamp, GeoPoint or Blob, are not listed and fall through to encodeBean here, which
        // stores them as a map of their getters.
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Long
                || value instanceof Double || value instanceof Date || value instanceof DocumentReference) {
            return value;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (!(entry.getKey() instanceof String)) {
                    throw new IllegalArgumentException("Maps with non-string keys are not supported (found in field " + path + ")");
                }
                String key = (String) entry.getKey();
                map.put(key, encode(entry.getValue(), path.isEmpty() ? key : path + "." + key));
            }
            return map;
        }
        if (value instanceof Collection) {
            List<Object> list = new ArrayList<>();
            for (Object element : (Collection<?>) value) {
                list.add(encode(element, path));
            }
            return list;
        }
        if (value.getClass().isArray() || value instanceof Character || value instanceof Number) {
            throw new IllegalArgumentException("Unsupported value of type " + value.getClass().getName() + " in field " + path);
        }
        return encodeBean(value, path);
    }

    private static Map<String, Object> encodeBean(Object bean, String path) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Method method : bean.getClass().getMethods()) {
            if (Modifier.isStatic(method.getModifiers()) || method.getParameterTypes().length != 0
                    || method.getDeclaringClass() == Object.class) {
                continue;
            }
            String name = method.getName();
            String property = null;
            if (name.startsWith("get") && name.length() > 3 && method.getReturnType() != void.class) {
                property = decapitalize(name.substring(3));
            } else if (name.startsWith("is") && name.length() > 2
                    && (method.getReturnType() == boolean.class || method.getReturnType() == Boolean.class)) {
                property = decapitalize(name.substring(2));
            }
            if (property == null || map.containsKey(property)) {
                continue;
            }
            try {
                map.put(property, encode(method.invoke(bean), path.isEmpty() ? property : path + "." + property));
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Could not read property " + property + " of " + bean.getClass().getName(), e);
            }
        }
        for (Field field : bean.getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers()) || Modifier.isTransient(field.getModifiers())
                    || map.containsKey(field.getName())) {
                continue;
            }
            try {
                map.put(field.getName(), encode(field.get(bean), path.isEmpty() ? field.getName() : path + "." + field.getName()));
            } catch (IllegalAccessException e) {
                throw new RuntimeException("Could not read field " + field.getName(), e);
            }
        }
        return map;
    }

    static <T> T toObject(Map<String, Object> data, Class<T> type) {
        @SuppressWarnings("unchecked")
        T result = (T) decode(data, type, "");
        return result;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object decode(Object value, Type type, String path) {
        if (value == null) {
            return null;
        }
        if (type instanceof WildcardType) {
            Type[] upper = ((WildcardType) type).getUpperBounds();
            return decode(value, upper.length > 0 ? upper[0] : Object.class, path);
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) type;
            Class<?> raw = (Class<?>) parameterized.getRawType();
            Type[] args = parameterized.getActualTypeArguments();
            if (Map.class.isAssignableFrom(raw)) {
                Map<String, Object> map = new LinkedHashMap<>();
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) expect(value, Map.class, path)).entrySet()) {
                    map.put((String) entry.getKey(), decode(entry.getValue(), args[1], path + "." + entry.getKey()));
                }
                return map;
            }
            if (Collection.class.isAssignableFrom(raw)) {
                Collection collection = Set.class.isAssignableFrom(raw) ? new LinkedHashSet<>() : new ArrayList<>();
                for (Object element : (List<?>) expect(value, List.class, path)) {
                    collection.add(decode(element, args[0], path));
                }
                return collection;
            }
            return decode(value, raw, path);
        }
        if (!(type instanceof Class)) {
            return copy(value);
        }
        Class<?> cls = (Class<?>) type;
        if (cls == Object.class) {
            return copy(value);
        }
        if (cls == String.class) {
            return expect(value, String.class, path);
        }
        if (cls == boolean.class || cls == Boolean.class) {
            return expect(value, Boolean.class, path);
        }
        if (cls == int.class || cls == Integer.class) {
            Number number = expect(value, Number.class, path);
            if (number.longValue() != number.intValue()) {
                throw new RuntimeException("Numeric value out of 32-bit integer range in field " + path);
            }
            return number.intValue();
        }
        if (cls == long.class || cls == Long.class) {
            return expect(value, Number.class, path).longValue();
        }
        if (cls == double.class || cls == Double.class) {
            return expect(value, Number.class, path).doubleValue();
        }
        if (cls == float.class || cls == Float.class) {
            return expect(value, Number.class, path).floatValue();
        }
        if (cls.isEnum()) {
            return Enum.valueOf((Class<? extends Enum>) cls, expect(value, String.class, path));
        }
        if (Map.class.isAssignableFrom(cls) || Collection.class.isAssignableFrom(cls)) {
            Object copied = copy(value);
            if (Set.class.isAssignableFrom(cls) && copied instanceof List) {
                copied = new LinkedHashSet<>((List<?>) copied);
            }
            if (!cls.isInstance(copied)) {
                throw new RuntimeException("Failed to convert value of type " + value.getClass().getName() + " to "
                        + cls.getSimpleName() + " (found in field " + path + ")");
            }
            return copied;
        }
        if (cls.isInstance(value) && !(value instanceof Map)) {
            return value;
        }
        return decodeBean((Map<String, Object>) expect(value, Map.class, path), cls, path);
    }

    private static Object decodeBean(Map<String, Object> data, Class<?> cls, String path) {
        Object bean;
        try {
            Constructor<?> constructor = cls.getDeclaredConstructor();
            constructor.setAccessible(true);
            bean = constructor.newInstance();
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Could not deserialize object. Class " + cls.getName()
                    + " does not define a no-argument constructor.", e);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not create an instance of " + cls.getName(), e);
        }
        Map<String, Method> setters = new LinkedHashMap<>();
        for (Method method : cls.getMethods()) {
            String name = method.getName();
            if (!Modifier.isStatic(method.getModifiers()) && name.startsWith("set") && name.length() > 3
                    && method.getParameterTypes().length == 1) {
                String property = decapitalize(name.substring(3));
                // When two public setters share a property name, this keeps whichever getMethods()
                // lists first, and the JDK leaves that order unspecified; the real SDK rejects
                // such a class with a conflicting-setters error instead.
                if (!setters.containsKey(property)) {
                    setters.put(property, method);
                }
            }
        }
        for (Map.Entry<String, Object> entry : data.entrySet()) {
            String property = entry.getKey();
            String fieldPath = path.isEmpty() ? property : path + "." + property;
            try {
                Method setter = setters.get(property);
                if (setter != null) {
                    Object converted = decode(entry.getValue(), setter.getGenericParameterTypes()[0], fieldPath);
                    if (converted != null || !setter.getParameterTypes()[0].isPrimitive()) {
                        setter.invoke(bean, converted);
                    }
                    continue;
                }
                Field field = publicField(cls, property);
                if (field != null) {
                    Object converted = decode(entry.getValue(), field.getGenericType(), fieldPath);
                    if (converted != null || !field.getType().isPrimitive()) {
                        field.set(bean, converted);
                    }
                }
                // A stored field the class has no setter or field for is left out, as Firestore does.
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Could not set property " + fieldPath + " of " + cls.getName(), e);
            }
        }
        return bean;
    }

    private static Field publicField(Class<?> cls, String name) {
        try {
            Field field = cls.getField(name);
            return Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers()) ? null : field;
        } catch (NoSuchFieldException e) {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T expect(Object value, Class<T> type, String path) {
        if (!type.isInstance(value)) {
            throw new RuntimeException("Failed to convert value of type " + value.getClass().getName() + " to "
                    + type.getSimpleName() + " (found in field " + path + ")");
        }
        return (T) value;
    }

    private static String decapitalize(String name) {
        // Lowercases only the first letter, so getURL becomes the property "uRL"; the real SDK
        // lowercases the whole leading run of capitals and maps it to "url", so such names differ
        // from what the real SDK stores.
        return Character.toLowerCase(name.charAt(0)) + name.substring(1);
    }

    /** A deep copy of stored data (maps and lists are copied; other values are immutable). */
    @SuppressWarnings("unchecked")
    static Object copy(Object value) {
        if (value instanceof Map) {
            return copyMap((Map<String, Object>) value);
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object element : (List<?>) value) {
                list.add(copy(element));
            }
            return list;
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> copyMap(Map<String, Object> map) {
        Map<String, Object> copy = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            copy.put(entry.getKey(), copy(entry.getValue()));
        }
        return copy;
    }
}
