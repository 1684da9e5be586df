/*
 * Records whether a save finished by setting the owner's saveResult flag: true on success, false
 * on any error.
 */
package unnamed;

public final class SaveResultCallback implements ResultCallback {

    public final AdLoaderState owner;

    public SaveResultCallback(AdLoaderState owner) {
        this.owner = owner;
    }

    @Override
    public final void onError(Throwable throwable) {
        owner.saveResult.set(false);
    }

    @Override
    public final void onSuccess(Object obj) {
        Void v = (Void) obj;
        // The Void result carries nothing; only the fact of success is kept.
        owner.saveResult.set(true);
    }
}
