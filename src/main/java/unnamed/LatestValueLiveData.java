package unnamed;

import androidx.lifecycle.LiveData;

/**
 * LiveData whose value can be set from the main thread or posted from any thread.
 */
public class LatestValueLiveData<T> extends LiveData<T> {
    /**
     * @param value the new value
     */
    @Override
    public void setValue(T value) {
        LiveData.assertMainThread("setValue");
        // The version is bumped before the value is stored, so observers treat the value as new.
        this.mVersion++;
        this.mData = value;
        dispatchingValue(null);
    }

    public void postLatest(T latestPost) {
        boolean shouldPost;
        synchronized (mDataLock) {
            shouldPost = this.mPendingData == LiveData.NOT_SET;
            // Posts made before the dispatch runs overwrite each other, and only the latest value
            // reaches observers.
            this.mPendingData = latestPost;
        }
        // Only schedule a dispatch if none is pending yet
        if (shouldPost) {
            AppTaskExecutor executor = AppTaskExecutor.getInstance();
            Runnable runnable = this.mPostValueRunnable;
            executor.delegate.postToMainThread(runnable);
        }
    }
}
