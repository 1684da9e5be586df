package unnamed;

/**
 * Holds a nested callback type mapping one Class to another.
 */
public abstract class ClassMapperBase {
    public interface Mapper {
        Class<?> mapClass(Class<?> classToMap);
    }
}
