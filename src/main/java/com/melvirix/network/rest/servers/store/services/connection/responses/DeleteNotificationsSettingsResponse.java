package com.melvirix.network.rest.servers.store.services.connection.responses;

import com.melvirix.network.rest.servers.store.components.BaseResponse;

import unnamed.enc;
import unnamed.iqc;
import unnamed.kmc;
import unnamed.ValidationResult;

/**
 * No fields are checked here. The result carries only this class and enc.p, with no children.
 */
public final class DeleteNotificationsSettingsResponse extends BaseResponse {
    @Override
    public ValidationResult validate() {
        return new ValidationResult(new kmc(iqc.a(DeleteNotificationsSettingsResponse.class), enc.p), null);
    }
}
