package unnamed;

import com.google.android.gms.common.api.internal.BasePendingResult;

/** Receives a pending result */
public interface PendingResultCallback {

    /**
     * Receives the finished result; the wildcard accepts any result type.
     */
    void onResult(BasePendingResult<?> result);
}
