/*
 * Provides one shared GlobalConfigStore as an implicitly static final interface constant.
 */
package unnamed;

public interface ConfigStoreHolder {
    GlobalConfigStore defaultInstance = new GlobalConfigStore();
}
