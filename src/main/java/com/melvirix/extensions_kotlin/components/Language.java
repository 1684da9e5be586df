package com.melvirix.extensions_kotlin.components;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum Language {
    /**
     * The first constant, ordinal 0. Its name mixes plain letters with escaped ones.
     */
    CZECH(null) {
        // Each constant's code is two lowercase letters; for example, CZECH.getCode() returns
        // "cs".
        public final String code = "cs";
        public final String nativeName = "\u010ce\u0161tina";

        @Override
        public String getCode() {
            return code;
        }

        @Override
        public String getNativeName() {
            return nativeName;
        }
    },
    /**
     * The German, English, Italian, Dutch and Polish names need no escapes and are plain ASCII.
     */
    GERMAN(null) {
        public final String code = "de";
        public final String nativeName = "Deutsch";

        @Override
        public String getCode() {
            return code;
        }

        @Override
        public String getNativeName() {
            return nativeName;
        }
    },
    ENGLISH(null) {
        public final String code = "en";
        public final String nativeName = "English";

        @Override
        public String getCode() {
            return code;
        }

        @Override
        public String getNativeName() {
            return nativeName;
        }
    },
    SPANISH(null) {
        // A plain-letter name with escaped letters mixed in, as with French, Portuguese, Romanian,
        // Turkish and Slovak.
        public final String code = "es";
        public final String nativeName = "Espa\u00f1ol";

        @Override
        public String getCode() {
            return code;
        }

        @Override
        public String getNativeName() {
            return nativeName;
        }
    },
    FRENCH(null) {
        public final String code = "fr";
        public final String nativeName = "Fran\u00e7ais";

        @Override
        public String getCode() {
            return code;
        }

        @Override
        public String getNativeName() {
            return nativeName;
        }
    },
    ITALIAN(null) {
        public final String code = "it";
        public final String nativeName = "Italiano";

        @Override
        public String getCode() {
            return code;
        }

        @Override
        public String getNativeName() {
            return nativeName;
        }
    },
    /**
     * The constant is named NETHERLANDS and its code is "nl"; Language.valueOf must be given this
     * exact spelling.
     */
    NETHERLANDS(null) {
        public final String code = "nl";
        public final String nativeName = "Nederlands";

        @Override
        public String getCode() {
            return code;
        }

        @Override
        public String getNativeName() {
            return nativeName;
        }
    },
    POLISH(null) {
        public final String code = "pl";
        public final String nativeName = "Polski";

        @Override
        public String getCode() {
            return code;
        }

        @Override
        public String getNativeName() {
            return nativeName;
        }
    },
    PORTUGUESE(null) {
        public final String code = "pt";
        public final String nativeName = "Portugu\u00eas";

        @Override
        public String getCode() {
            return code;
        }

        @Override
        public String getNativeName() {
            return nativeName;
        }
    },
    ROMANIAN(null) {
        public final String code = "ro";
        public final String nativeName = "Rom\u00e2n\u0103";

        @Override
        public String getCode() {
            return code;
        }

        @Override
        public String getNativeName() {
            return nativeName;
        }
    },
    TURKISH(null) {
        public final String code = "tr";
        public final String nativeName = "T\u00fcrk\u00e7e";

        @Override
        public String getCode() {
            return code;
        }

        @Override
        public String getNativeName() {
            return nativeName;
        }
    },
    RUSSIAN(null) {
        public final String code = "ru";
        // Every letter of this name is escaped, as in the other fully escaped names that follow,
        // so its length equals its number of escapes.
        public final String nativeName = "\u0420\u0443\u0441\u0441\u043a\u0438\u0439";

        @Override
        public String getCode() {
            return code;
        }

        @Override
        public String getNativeName() {
            return nativeName;
        }
    },
    UKRAINIAN(null) {
        public final String code = "uk";
        public final String nativeName = "\u0423\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u0430";

        @Override
        public String getCode() {
            return code;
        }

        @Override
        public String getNativeName() {
            return nativeName;
        }
    },
    ARABIC(null) {
        public final String code = "ar";
        public final String nativeName = "\u0627\u0644\u0639\u0631\u0628\u064a\u0629";

        @Override
        public String getCode() {
            return code;
        }

        @Override
        public String getNativeName() {
            return nativeName;
        }
    },
    HEBREW(null) {
        public final String code = "he";
        public final String nativeName = "\u05e2\u05b4\u05d1\u05e8\u05b4\u05d9\u05ea";

        @Override
        public String getCode() {
            return code;
        }

        @Override
        public String getNativeName() {
            return nativeName;
        }
    },
    KOREAN(null) {
        public final String code = "ko";
        public final String nativeName = "\ud55c\uad6d\uc5b4";

        @Override
        public String getCode() {
            return code;
        }

        @Override
        public String getNativeName() {
            return nativeName;
        }
    },
    BULGARIAN(null) {
        public final String code = "bg";
        public final String nativeName = "\u0411\u044a\u043b\u0433\u0430\u0440\u0441\u043a\u0438";

        @Override
        public String getCode() {
            return code;
        }

        @Override
        public String getNativeName() {
            return nativeName;
        }
    },
    PERSIAN(null) {
        public final String code = "fa";
        public final String nativeName = "\u0641\u0627\u0631\u0633\u06cc";

        @Override
        public String getCode() {
            return code;
        }

        @Override
        public String getNativeName() {
            return nativeName;
        }
    },
    SLOVAK(null) {
        public final String code = "sk";
        public final String nativeName = "Slovensk\u00fd";

        @Override
        public String getCode() {
            return code;
        }

        @Override
        public String getNativeName() {
            return nativeName;
        }
    },
    SERBIAN(null) {
        public final String code = "sr";
        public final String nativeName = "\u0421\u0440\u043f\u0441\u043a\u0438";

        @Override
        public String getCode() {
            return code;
        }

        @Override
        public String getNativeName() {
            return nativeName;
        }
    },
    /**
     * The last constant, ordinal 20, so values().length is 21.
     */
    GREEK(null) {
        public final String code = "el";
        public final String nativeName = "\u0395\u03bb\u03bb\u03b7\u03bd\u03b9\u03ba\u03ac";

        @Override
        public String getCode() {
            return code;
        }

        @Override
        public String getNativeName() {
            return nativeName;
        }
    };

    /**
     * Enum constructors are private whether marked or not; each one runs only while the constants
     * are being created.
     */
    private Language() {
    }

    /**
     * Every constant passes null here. The marker parameter is never read and only makes this
     * overload distinct before it delegates to the no-argument constructor.
     */
    Language(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * The code and nativeName fields belong to each constant's own body and cannot be reached
     * through the Language type, so outside code reads them only through these getters.
     */
    public abstract String getCode();

    /**
     * Gives the language's own name for display; for example, GERMAN returns "Deutsch" and ENGLISH
     * returns "English".
     */
    public abstract String getNativeName();
}
