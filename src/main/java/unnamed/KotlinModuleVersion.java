/*
 * Holds the jackson-module-kotlin version, parsed once at class load by splitting a version
 * string.
 */
package unnamed;

import java.util.regex.Pattern;

public final class KotlinModuleVersion {
    public static final SemanticVersion VERSION;

    static {
        Pattern pattern = TextParser.SEPARATOR_PATTERN;
        String[] split = TextParser.SEPARATOR_PATTERN.split("2.9.6");
        // Up to three numeric parts are parsed; missing ones become 0, and a fourth part is kept
        // as text.
        VERSION = new SemanticVersion(TextParser.parseLeadingInt(split[0]), split.length > 1 ? TextParser.parseLeadingInt(split[1]) : 0, split.length > 2 ? TextParser.parseLeadingInt(split[2]) : 0, split.length > 3 ? split[3] : null, "com.fasterxml.jackson.module", "jackson-module-kotlin");
    }
}
