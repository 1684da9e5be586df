/*
 * Queue contract in which offer reports acceptance as a boolean and poll may fail with
 * ExpectedException or IOException.
 */
package unnamed;

import com.melvirix.assistant.core.components.exceptions.ExpectedException;

import java.io.IOException;

public interface TaskQueue<T> {
    void clear();

    boolean isEmpty();

    boolean offer(T t);

    T poll() throws ExpectedException, IOException;
}
