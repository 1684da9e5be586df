/*
 * Delivers one activity result into a single-value reactive stream. subscribe registers a callback
 * that forwards to the given emitter, attaches a cancellation handler to that emitter, and then
 * feeds the stored request code, result code and intent into the owner's callback manager. Any
 * throwable raised on that path goes to the emitter's onError, unless the emitter is already
 * disposed.
 */
package unnamed;

import android.content.Intent;

import com.facebook.internal.CallbackManagerImpl;

import io.reactivex.internal.disposables.DisposableHelper;

public final class ActivityResultEmitter implements ResultSource {
    public final LoginPermissions owner;
    public final int requestCode;
    public final int resultCode;
    public final Intent data;

    public ActivityResultEmitter(LoginPermissions owner, int requestCode, int resultCode, Intent data) {
        this.owner = owner;
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public final void subscribe(ResultConsumer emitter) {
        LoginPermissions owner = this.owner;
        int requestCode = this.requestCode;
        int resultCode = this.resultCode;
        Intent data = this.data;
        Intrinsics.checkParameterIsNotNull(owner, "this$0");
        Intrinsics.checkParameterIsNotNull(emitter, "emitter");
        try {
            // The callback is registered before onActivityResult runs so that it is already in
            // place when the manager dispatches the result.
            CallbackOwner.getInstance().registerCallback(owner.callbackManager, new EmitterCallback(emitter));
            CallbackCancelHandler cancelHandler = new CallbackCancelHandler(owner);
            // This cast requires the emitter to be an EmitterSingle.DefaultEmitter. Setting the
            // wrapper on it ties the cancel handler to the emitter's disposal.
            DisposableHelper.set((EmitterSingle.DefaultEmitter) emitter, new CancellableWrapper(cancelHandler));
            ((CallbackManagerImpl) owner.callbackManager).onActivityResult(requestCode, resultCode, data);
        } catch (Throwable error) {
            EmitterSingle.DefaultEmitter defaultEmitter = (EmitterSingle.DefaultEmitter) emitter;
            // A disposed emitter has no consumer left, so the error is dropped instead of
            // delivered.
            if (!defaultEmitter.isDisposed()) {
                defaultEmitter.onError(error);
            }
        }
    }
}
