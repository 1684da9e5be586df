package unnamed;

import android.os.IInterface;

/**
 * Callback interface through which a service reports back to its client.
 */
public interface ServiceCallback2 extends IInterface {
    /**
     * Reports a status value.
     * @param progress the reported value
     */
    public void notifyStatus(int progress);

    /**
     * Reports that the task has finished.
     */
    public void notifyDone();
}
