/*
 * A typed feature flag made of a key, a default value and a type code, resolved against the shared
 * FlagProvider on every get call. The factory methods set the type code: 1 for Boolean, 2 for Long
 * and 4 for String. get throws IllegalStateException while no provider has been stored in
 * FlagProviderHolder.
 */
package unnamed;

public class FlagValue<T> {

  public final String key;
  public final T value;
  public final int type;

  public FlagValue(String key, Object defaultValue, int type) {
    this.key = key;
    this.value = (T) defaultValue;
    this.type = type;
  }

  public static FlagValue<Long> ofLong(String flagKey, long defaultValue) {
    return new FlagValue<>(flagKey, Long.valueOf(defaultValue), 2);
  }

  public T get() {
    FlagProvider provider = FlagProviderHolder.providerRef.get();
    if (provider == null) {
      throw new IllegalStateException("Flag is not initialized.");
    }
    // The 1-based type code indexes FlagTypeSwitch.cases, and that entry picks the provider
    // getter, which receives the stored value as its fallback. A type code of 0, or one past the
    // table's end, throws ArrayIndexOutOfBoundsException.
    switch (FlagTypeSwitch.cases[this.type - 1]) {
      case 1:
        return (T) provider.getBoolean(this.key, (Boolean) this.value);
      case 2:
        return (T) provider.getLong(this.key, (Long) this.value);
      case 3:
        return (T) provider.getDouble(this.key, (Double) this.value);
      case 4:
        return (T) provider.getString(this.key, (String) this.value);
      default:
        throw new IllegalStateException();
    }
  }

  public static FlagValue<Boolean> ofBoolean(String flagKey, boolean defaultValue) {
    return new FlagValue<>(flagKey, Boolean.valueOf(defaultValue), 1);
  }

  public static FlagValue<String> ofString(String flagKey, String defaultValue) {
    return new FlagValue<>(flagKey, defaultValue, 4);
  }
}
