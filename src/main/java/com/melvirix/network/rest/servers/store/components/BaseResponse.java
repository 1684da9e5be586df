/*
 * Abstract base of the store server's response bodies: Gson fills the error message and response
 * code from the "error_message" and "response_code" keys, while each subclass supplies validate()
 * to report its own invalid fields.
 */
package com.melvirix.network.rest.servers.store.components;

import com.google.gson.annotations.SerializedName;

import unnamed.Validatable;
import unnamed.ValidationResult;

public abstract class BaseResponse implements Validatable {

    @SerializedName("error_message")
    private String errorMessage;

    @SerializedName("response_code")
    private String responseCode;

    @Override
    public abstract ValidationResult validate();

    public final String getErrorMessage() {
        return errorMessage;
    }

    public final String getResponseCode() {
        return responseCode;
    }

    public final void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public final void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }
}
