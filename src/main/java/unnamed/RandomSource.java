/*
 * Delegates both nextInt forms to the Random from getRandom, which is looked up again on each
 * call.
 */
package unnamed;

import java.util.Random;

public abstract class RandomSource extends BaseRandomSource {
    public abstract Random getRandom();

    @Override
    public int nextInt() {
        return getRandom().nextInt();
    }

    @Override
    public int nextInt(int i) {
        return getRandom().nextInt(i);
    }
}
