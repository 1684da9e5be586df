package unnamed;

/**
 * Pairs the connection the quantity settings are loaded through with the shop they are loaded for.
 */
public final class QuantitySettingsResultMapper implements ThrowingFunction<Long, ComponentResult> {
    public final ConnectionSet connectionSet;

    public QuantitySettingsResultMapper(ConnectionSet connectionSet) {
        this.connectionSet = connectionSet;
    }

    @Override
    public final ComponentResult apply(Long shopId) {
        return new ComponentResult<>(connectionSet, shopId);
    }
}
