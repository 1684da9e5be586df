/*
 * Builder for Config; each constructor starts it from Config's default instance.
 */
package unnamed;

public final class ConfigBuilder extends GeneratedBuilder<Config, ConfigBuilder> implements MessageOrBuilder2 {
  public ConfigBuilder() {
    super(Config.getDefaultInstance());
  }

  public ConfigBuilder(ConfigParams params) {
    super(Config.getDefaultInstance());
  }
}
