package unnamed;

import java.util.List;

/**
 * Declares two operations: binding an object to a typed ValueHolder, and navigating at a KeyPath
 * with a minimum offset, child paths and a following path.
 */
public interface ScreenNavigator {
    <T> void bindTo(T object, ValueHolder<T> holder);

    void navigate(KeyPath at, int minOffset, List<KeyPath> children, KeyPath after);
}
