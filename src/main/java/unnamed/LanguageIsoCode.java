/*
 * Value pair of a language id and its ISO code: two instances are equal only when both fields
 * match, and the hash covers the same two fields.
 */
package unnamed;

import java.util.Objects;

/**
 * One row of a query in LanguageDaoImpl (the columns it reads, in order).
 */
public final class LanguageIsoCode {
    /**
     * Fields are public and mutable, and hashCode reads their current values on each call.
     */
    public long languageId;
    public String isoCode;

    public LanguageIsoCode(long languageId, String isoCode) {
        this.languageId = languageId;
        this.isoCode = isoCode;
    }

    public final long getLanguageId() {
        return languageId;
    }

    public final String getIsoCode() {
        return isoCode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LanguageIsoCode)) return false;
        LanguageIsoCode that = (LanguageIsoCode) other;
        // Objects.equals makes two null codes equal rather than throwing.
        return languageId == that.languageId
                && Objects.equals(isoCode, that.isoCode);
    }

    @Override
    public int hashCode() {
        return Objects.hash(languageId, isoCode);
    }

    @Override
    public String toString() {
        return "LanguageIsoCode(" + "languageId=" + languageId + ", " + "isoCode=" + isoCode + ")";
    }
}
