/*
 * Describes a requirement tied to a version: the version, its kind, a deprecation level, and an
 * optional error code and message. toString renders "since", the version and the level, then "
 * error" with the code and ": " with the message when each is present. For example, version 1.3 at
 * WARNING with code 5 and no message gives "since 1.3 WARNING error 5".
 */
package unnamed;

import kotlin.DeprecationLevel;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$VersionRequirement;

public final class VersionRequirement {
    public final Version version;
    public final ProtoBuf$VersionRequirement.VersionKind kind;
    public final DeprecationLevel level;
    public final Integer errorCode;
    public final String message;

    public VersionRequirement(Version version, ProtoBuf$VersionRequirement.VersionKind kind, DeprecationLevel level, Integer errorCode, String message) {
        // version, kind and level are checked for null; errorCode and message may be null.
        Intrinsics.checkParameterIsNotNull(version, "version");
        Intrinsics.checkParameterIsNotNull(kind, "kind");
        Intrinsics.checkParameterIsNotNull(level, "level");
        this.version = version;
        this.kind = kind;
        this.level = level;
        this.errorCode = errorCode;
        this.message = message;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringUtils2.newStringBuilder("since ");
        sb.append(this.version);
        sb.append(' ');
        sb.append(this.level);
        String str = "";
        // str starts empty, so a missing code or message adds nothing.
        sb.append(this.errorCode != null ? StringUtils2.newStringBuilder(" error ").append(this.errorCode).toString() : str);
        if (this.message != null) {
            str = StringUtils2.newStringBuilder(": ").append(this.message).toString();
        }
        sb.append(str);
        return sb.toString();
    }

    public static final class Version {
        public static final Companion Companion = new Companion(null);
        /**
         * INFINITY is a shared instance with each part set to 256.
         */
        public static final Version INFINITY;
        public final int major;
        public final int minor;
        public final int patch;

        static {
            Version version = new Version(256, 256, 256);
            INFINITY = version;
        }

        @Override
        public boolean equals(Object other) {
            return this == other || (other instanceof Version && major == ((Version) other).major && minor == ((Version) other).minor && patch == ((Version) other).patch);
        }

        @Override
        public int hashCode() {
            // Combines the parts in base 31, so 1.2.3 hashes to (1*31+2)*31+3 = 1026.
            return (major * 31 + minor) * 31 + patch;
        }

        public Version(int major, int minor, int patch) {
            this.major = major;
            this.minor = minor;
            this.patch = patch;
        }

        @Override
        public String toString() {
            StringBuilder sb;
            int patch;
            // A zero patch is left out, so 1.4.0 prints as "1.4" while 1.4.2 prints in full.
            if (this.patch == 0) {
                sb = new StringBuilder();
                sb.append(this.major);
                sb.append('.');
                patch = this.minor;
            } else {
                sb = new StringBuilder();
                sb.append(this.major);
                sb.append('.');
                sb.append(this.minor);
                sb.append('.');
                patch = this.patch;
            }
            sb.append(patch);
            return sb.toString();
        }

        // Bit 4 of the mask marks patch as omitted, defaulting it to 0
        public Version(int major, int minor, int patch, int mask) {
            // For example, Version(1, 2, 9, 4) becomes 1.2.0, while a mask of 0 keeps 1.2.9.
            patch = (mask & 4) != 0 ? 0 : patch;
            this.major = major;
            this.minor = minor;
            this.patch = patch;
        }

        public static final class Companion {
            /**
             * The marker argument is ignored.
             */
            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            }
        }
    }
}
