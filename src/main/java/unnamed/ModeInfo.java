/*
 * Immutable mode code with two counts, derived from a StateSnapshot.
 */
package unnamed;

public final class ModeInfo {
    public final int mode;
    public final int primaryCount;
    public final int secondaryCount;

    public final boolean isRestricted() {
        return this.mode == 3;
    }

    public static final ModeInfo empty() {
        return new ModeInfo(0, 0, 0);
    }
    /**
     * Flags are tested in priority order: restricted gives 3, limited 2, inactive 0, and otherwise
     * 1 with the snapshot's counts. A snapshot that is both restricted and limited yields mode 3
     * with zero counts.
     */
    public static ModeInfo fromState(StateSnapshot state) {
        if (state.restricted) {
            return new ModeInfo(3, 0, 0);
        }
        if (state.limited) {
            return new ModeInfo(2, 0, 0);
        }
        if (state.inactive) {
            return ModeInfo.empty();
        }
        return new ModeInfo(1, state.primaryCount, state.secondaryCount);
    }

    public ModeInfo(int mode, int primaryCount, int secondaryCount) {
        this.mode = mode;
        this.primaryCount = primaryCount;
        this.secondaryCount = secondaryCount;
    }
}
