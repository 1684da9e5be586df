/*
 * Unchecked exception describing a failed request by its URL, a Type category, a required reason
 * object and an optional description, with the original throwable kept as the cause; getMessage()
 * renders them all as a labelled multi-line report.
 */
package com.melvirix.network.rest.servers.store.components;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkException extends RuntimeException {

    public final String description;
    public final String url;
    public final Object reason;
    public final Type type;

    @Override
    public String getMessage() {
        // trimMargin strips each line's indent through the "|" and drops the blank first and last
        // lines, so the text starts with an empty line followed by url, type, reason, description
        // and message lines; message is the cause's toString(), or null without a cause.
        return StringsKt.trimMargin(new StringBuilder("\n                |\n                |url: ")
                .append(this.url)
                .append("\n                |type: ")
                .append(this.type.name())
                .append("\n                |reason: ")
                .append(this.reason)
                .append("\n                |description: ")
                .append(this.description)
                .append("\n                |message: ")
                .append(super.getMessage())
                .append("\n            ").toString(), "|");
    }

    public enum Type {
        HTTP,
        NETWORK,
        UNKNOWN,
        SERVER
    }

    /**
     * url, type and reason must be non-null and throw otherwise; description and cause may be
     * null.
     */
    public NetworkException(String url, Type type, Object reason, String description, Throwable cause) {
        super(cause);
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.url = url;
        this.type = type;
        this.reason = reason;
        this.description = description;
    }

    // Bit 8 of defaultsMask drops the description; bit 16 drops the cause.
    public NetworkException(String url, Type type, Object reason, String description, Throwable cause, int defaultsMask) {
        this(url, type, reason, (defaultsMask & 8) != 0 ? null : description, (defaultsMask & 16) != 0 ? null : cause);
    }
}
