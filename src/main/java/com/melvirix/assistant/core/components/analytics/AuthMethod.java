/*
 * Three sign-in methods as constants; ordinal values follow this declaration order.
 */
package com.melvirix.assistant.core.components.analytics;

public enum AuthMethod {
    EMAIL_PASSWORD, GOOGLE, FACEBOOK
}
