/*
 * Two themes, each returning its own fixed code, "dark_theme" or "light_theme", from getCode.
 * Constants with bodies are anonymous subclasses, so compare themes with == or getDeclaringClass
 * rather than getClass.
 */
package com.melvirix.extensions_kotlin.components;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum AppTheme {
    DARK(null) {
        public final String code = "dark_theme";

        @Override
        public String getCode() {
            return code;
        }
    },
    LIGHT(null) {
        public final String code = "light_theme";

        @Override
        public String getCode() {
            return code;
        }
    };

    AppTheme() {
    }

    AppTheme(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public abstract String getCode();
}
