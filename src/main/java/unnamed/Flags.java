/*
 * Fixed flag masks exposed as singletons: Empty, whose mask is zero, and Full, which covers every
 * flag except excluded and reserved ones. toString prints the simple class name.
 */
package unnamed;

public abstract class Flags {
    public abstract int getMask();

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }

    /**
     * The empty flags object.
     */
    public static final class Empty extends Flags {
        public static final Empty INSTANCE = new Empty();

        @Override
        public int getMask() {
            return 0;
        }
    }

    public static final class Full extends Flags {
        public static final Full INSTANCE = new Full();

        /**
         * Computed once at class load as the bits set in allFlags and clear in both excludedFlags
         * and reservedFlags. For example, all 0b111, excluded 0b001 and reserved 0b010 give 0b100.
         */
        public static final int MASK = FlagConstants.allFlags &
                ~FlagConstants.excludedFlags &
                ~FlagConstants.reservedFlags;

        @Override
        public int getMask() {
            return MASK;
        }
    }
}
