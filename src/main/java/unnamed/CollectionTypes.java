/*
 * Captures, once at class load, the runtime classes of the JDK's singleton and unmodifiable
 * collections and of the list Arrays.asList returns. These classes are not public, so the static
 * block builds sample instances and keeps only their classes. SingletonCollectionConverter chooses
 * its behavior by a numeric mode. It either rebuilds a value as a singleton set, list or map, or
 * wraps it as an unmodifiable one. It reports the same JavaType for input and output.
 */
package unnamed;

import com.fasterxml.jackson.databind.JavaType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class CollectionTypes {
    /**
     * Class of the fixed-size list from Arrays.asList; the two null elements only give it
     * something to wrap.
     */
    public static final Class<?> _asList = Arrays.asList(new Object[]{null, null}).getClass();
    public static final Class<?> _setCls;
    public static final Class<?> _unmodifiableSet;
    public static final Class<?> _singletonList;
    public static final Class<?> _unmodifiableList;
    public static final Class<?> _singletonMap;
    public static final Class<?> _unmodifiableMap;

    static {
        // Any value would do here, since only the classes of the containers built from it are
        // kept.
        Boolean value = Boolean.TRUE;
        Set set = Collections.singleton(value);
        _setCls = set.getClass();
        // Wrapping the singleton yields the class of the unmodifiable wrapper, not of the
        // singleton set itself.
        _unmodifiableSet = Collections.unmodifiableSet(set).getClass();
        List list = Collections.singletonList(value);
        _singletonList = list.getClass();
        _unmodifiableList = Collections.unmodifiableList(list).getClass();
        Map map = Collections.singletonMap("a", "b");
        _singletonMap = map.getClass();
        _unmodifiableMap = Collections.unmodifiableMap(map).getClass();
    }

    public static class SingletonCollectionConverter implements ds5<Object, Object> {
        public final JavaType _inputType;
        public final int _mode;

        /**
         * converterOptions is accepted but not stored; only the mode and type decide what the
         * converter does.
         */
        public SingletonCollectionConverter(int i, JavaType javaType, ConverterOptions converterOptions) {
            this._inputType = javaType;
            this._mode = i;
        }

        // Modes 1-3 copy a singleton set, list or map; modes 4-6 wrap the value as unmodifiable.
        @Override
        public Object a(Object obj) {
            // Null passes through unchanged whatever the mode.
            if (obj == null) {
                return null;
            }
            switch (this._mode) {
                case 1: {
                    Set set = (Set) obj;
                    // The size must be exactly 1; a two-element set throws "Can not deserialize
                    // Singleton container from 2 entries" before any element is read.
                    checkSingleton(set.size());
                    return Collections.singleton(set.iterator().next());
                }
                case 2: {
                    List list = (List) obj;
                    checkSingleton(list.size());
                    return Collections.singletonList(list.get(0));
                }
                case 3: {
                    Map map = (Map) obj;
                    checkSingleton(map.size());
                    // The map's only entry has its key and value copied into a new singleton map.
                    Map.Entry next = (Map.Entry) map.entrySet().iterator().next();
                    return Collections.singletonMap(next.getKey(), next.getValue());
                }
                // The unmodifiable wrappers are read-only views, so later changes to obj still
                // show through the result.
                case 4:
                    return Collections.unmodifiableSet((Set) obj);
                case 5:
                    return Collections.unmodifiableList((List) obj);
                case 6:
                    return Collections.unmodifiableMap((Map) obj);
                // Any other mode, including 0, returns obj as it is.
                default:
                    return obj;
            }
        }

        /**
         * Both type methods return the input type, so the converter declares the same type for
         * what it consumes and what it produces.
         */
        @Override
        public JavaType b(tr5 typeFactory) {
            return this._inputType;
        }

        @Override
        public JavaType c(tr5 typeFactory) {
            return this._inputType;
        }

        /**
         * An empty container fails here as well as one with more than one entry.
         */
        public final void checkSingleton(int size) {
            if (size != 1) {
                throw new IllegalArgumentException(StringUtils.concat("Can not deserialize Singleton container from ", size, " entries"));
            }
        }
    }
}
