package com.melvirix.assistant.ui.profile.editProfile;

/**
 * Account actions that the re-authentication dialog is shown for
 */
public enum ReAuthenticateDialog$Companion$Action {
    /**
     * Each re-authentication is tied to exactly one of these two actions.
     */
    UPDATE_ACCOUNT, DELETE_ACCOUNT
}
