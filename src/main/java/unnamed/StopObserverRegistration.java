/*
 * Runnable that attaches a callback to an activity through a fragment found by a fixed tag. It
 * looks up the DisposingFragment under that tag and adds a new one if none exists or the found one
 * is being removed. It then appends the runnable to that fragment's callback list.
 */
package unnamed;

import android.app.Activity;

public final class StopObserverRegistration implements Runnable {
    public final Activity activity;
    public final Runnable runnable;

    public StopObserverRegistration(Activity activity, Runnable runnable) {
        this.activity = activity;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        Activity activity = this.activity;
        Runnable runnable = this.runnable;
        DisposingFragment disposingFragment = Preconditions2.safeCast(DisposingFragment.class, activity.getFragmentManager().findFragmentByTag("FirestoreOnStopObserverFragment"), "FirestoreOnStopObserverFragment");
        if (disposingFragment == null || disposingFragment.isRemoving()) {
            disposingFragment = new DisposingFragment();
            // commitAllowingStateLoss lets the add go through even after state is saved, and
            // executePendingTransactions runs it at once so a later lookup by tag finds it.
            activity.getFragmentManager().beginTransaction().add(disposingFragment, "FirestoreOnStopObserverFragment").commitAllowingStateLoss();
            activity.getFragmentManager().executePendingTransactions();
        }
        CallbackList callbackList = disposingFragment.callbacks;
        // The list's own monitor is held while adding, so this add is serialized with other code
        // that locks the same list.
        synchronized (callbackList) {
            callbackList.runnables.add(runnable);
        }
    }
}
