package unnamed;

import java.util.Map;

/**
 * Holds a map of string maps.
 */
public final  class LocalizedStrings {
    /**
     * Stored as passed, so later changes to the caller's map show through.
     */
    public final Map<String, Map<String, String>> translations;

    public LocalizedStrings(Map<String, Map<String, String>> translations) {
        this.translations = translations;
    }
}
