package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Observer of a screen's state live data (StateSavingFragment.observeStateAndRetry): hands each new state
 * to the action the way LatestValueObserver does (a failure that repeats the last one is not handed on
 * again); the data is the live data observed, which the action's retry reloads.
 */
class StateRetryObserver<T>(
    val data: LiveData<Result2<T>>,
    action: (Result2<T>) -> Unit,
) : Observer<Result2<T>> by LatestValueObserver(action)
