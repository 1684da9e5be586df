package unnamed;

public final class ActivityFlagConsumer implements ValueConsumer {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final ActivityFlagConsumer INSTANCE = new ActivityFlagConsumer();

    @Override
    public final void accept(Object obj) {
        // The emitted value is ignored
    }
}
