package com.melvirix.assistant.core.components.exceptions;

/**
 * An error the app expects and explains to the user: its code picks the message (AppUtils.getExpectedErrorResId).
 * The cause, when there is one, is the error that led to it.
 */
public final class ExpectedException extends Exception {
    public final ErrorCode errorCode;

    public ExpectedException(ErrorCode errorCode, Throwable cause) {
        super(errorCode.name(), cause);
        this.errorCode = errorCode;
    }

    public ExpectedException(ErrorCode errorCode) {
        this(errorCode, null);
    }

    /** Kotlin's default-argument form: bit 1 of mask set means "no cause". */
    public ExpectedException(ErrorCode errorCode, Throwable cause, int mask) {
        this(errorCode, (mask & 2) != 0 ? null : cause);
    }

    public final ErrorCode getErrorCode() {
        return errorCode;
    }

    /** What went wrong; each code has its own message. */
    public enum ErrorCode {
        EMAIL_IS_NOT_VERIFIED,
        OPERATION_IS_CANCELED,
        FAILED_TO_LAUNCH_URL,
        FAILED_TO_READ_QR_CODE,
        FAILED_TO_READ_BARCODE,
        QR_CODE_CONTAINS_MALFORMED_DATA,
        SECURE_CONNECTION_IS_NOT_AVAILABLE,
        FAILED_TO_LOAD_USER_DATA,
        FAILED_TO_LOAD_DATA,
        FAILED_TO_SAVE_CHANGES,
        SYNC_TERMINATE_ERROR,
        SYNC_INTERMEDIATE_ERROR,
        ACCOUNT_HAS_BEEN_DELETED_FROM_ANOTHER_DEVICE,
        EMAIL_HAS_BEEN_CHANGED_FROM_ANOTHER_DEVICE,
        PASSWORD_HAS_BEEN_CHANGED_FROM_ANOTHER_DEVICE,
        NO_SELECTED_CONNECTION,
        CONNECTION_IS_LOST,
        NO_APP_AVAILABLE_TO_SEND_EMAIL,
        NO_APP_AVAILABLE_TO_CALL,
        FAILED_TO_READ_FILE,
        PRODUCT_NOT_EXISTS,
        FAILED_TO_LOAD_IMAGE,
        FAILED_TO_UPLOAD_FILE
    }
}
