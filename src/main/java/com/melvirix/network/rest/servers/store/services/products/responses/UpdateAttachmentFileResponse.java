package com.melvirix.network.rest.servers.store.services.products.responses;

import com.melvirix.network.rest.servers.store.components.BaseResponse;

import unnamed.ClassKey;
import unnamed.ClassKeys;
import unnamed.EmptyCollection;
import unnamed.Pair2;
import unnamed.ValidationResult;

public final class UpdateAttachmentFileResponse extends BaseResponse {
    @Override
    public ValidationResult validate() {
        ClassKey k = ClassKeys.of(UpdateAttachmentFileResponse.class);
        EmptyCollection p = EmptyCollection.INSTANCE;
        Pair2 key = new Pair2<>(k, p);
        // Null children mean no nested results; the Get responses skip such null sets when
        // flattening.
        return new ValidationResult(key, null);
    }
}
