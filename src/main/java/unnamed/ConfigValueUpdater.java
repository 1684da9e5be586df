/*
 * Builds a config sub-message from a stored flag and integer, then appends it to a caller's
 * message builder. applyTo starts from a fresh ConfigMessage builder. It sets the flag only when
 * it differs from what the builder already holds, always sets the integer, builds the message, and
 * adds it as a config entry.
 */
package unnamed;

public final class ConfigValueUpdater implements Configurable2
{
    public final boolean enabled;
    public final int value;

    public ConfigValueUpdater(boolean enabled, int value)
    {
        this.enabled = enabled;
        this.value = value;
    }

    @Override
    public final void applyTo(ProtoMessage2.ProtoMessageBuilder builder)
    {
        boolean enabled = this.enabled;
        int config = this.value;
        AdFormat.GeneratedMessageBuilder configBuilder = ConfigMessage.newBuilder();

        // The flag setter is skipped when the fresh builder already reports the same value.
        if (((ConfigMessage)configBuilder.instance).getEnabled() != enabled)
        {
            if (configBuilder.isBuilt)
            {
                configBuilder.copyOnWrite();
                configBuilder.isBuilt = false;
            }
            ConfigMessage.setEnabled((ConfigMessage)configBuilder.instance, enabled);
        }

        // Every write is preceded by this check: a builder marked built gets copyOnWrite and is
        // unmarked first.
        if (configBuilder.isBuilt)
        {
            configBuilder.copyOnWrite();
            configBuilder.isBuilt = false;
        }
        ConfigMessage.setValue((ConfigMessage)configBuilder.instance, config);

        ConfigMessage configMessage = (ConfigMessage)configBuilder.build();
        // The caller's builder follows the same copy-then-unmark step before the config is added
        // to it.
        if (builder.isBuilt)
        {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        ProtoMessage2.addConfig(builder.instance, configMessage);
    }
}
