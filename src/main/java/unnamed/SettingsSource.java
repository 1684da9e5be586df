/*
 * Item container that also provides search history, search results and a settings descriptor.
 */
package unnamed;

public interface SettingsSource extends ItemContainer {
    IntegerType getSearchHistory();

    IntegerType getSearchResults();

    ClassDescriptor getSettings();
}
