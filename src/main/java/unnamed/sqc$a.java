/*
 * Gives each thread its own Random, created on that thread's first get.
 */
package unnamed;

import java.util.Random;

public final class sqc$a extends ThreadLocal {
    @Override
    public Object initialValue() {
        return new Random();
    }
}
