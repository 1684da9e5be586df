package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.transition.Transition

/**
 * A value that a LiveData hands out as a one-time event (a navigation, a message): it stays in the
 * LiveData, but once handled an observer that comes back (after a configuration change) skips it.
 */
open class ConsumableEvent<out T>(private val content: T) {
    var isHandled = false
        private set

    /** The content the first time, null once the event has been handled. */
    fun consume(): T? =
        if (isHandled) {
            null
        } else {
            isHandled = true
            content
        }
}

/** Passes each event that has not been handled yet to [action] (MiscUtils.observeEvent). */
class EventObserver<T>(private val action: (ConsumableEvent<T>) -> Unit) : Observer<ConsumableEvent<T>> {
    override fun onChanged(event: ConsumableEvent<T>?) {
        if (event != null && !event.isHandled) {
            action(event)
        }
    }
}

/** Passes the first event to [action] and stops observing [liveData] (MiscUtils.observeEventOnce). */
class SingleEventObserver<T>(
    private val liveData: LiveData<ConsumableEvent<T>>,
    private val action: (ConsumableEvent<T>) -> Unit
) : Observer<ConsumableEvent<T>> {
    override fun onChanged(event: ConsumableEvent<T>?) {
        if (event != null) {
            liveData.removeObserver(this)
            action(event)
        }
    }
}

/**
 * A transition listener that reacts only to the callbacks it overrides; the others do nothing
 * (their bodies are MiscUtils.onTransition*Default).
 */
interface TransitionCallbacks : Transition.TransitionListener {
    override fun onTransitionStart(transition: Transition) = onTransitionStartDefault(this, transition)
    override fun onTransitionEnd(transition: Transition) = onTransitionEndDefault(this, transition)
    override fun onTransitionCancel(transition: Transition) {}
    override fun onTransitionPause(transition: Transition) = onTransitionPauseDefault(this, transition)
    override fun onTransitionResume(transition: Transition) = onTransitionResumeDefault(this, transition)
}

/** An interface whose boolean member answers false unless the implementer overrides it (MiscUtils.defaultResult). */
interface DefaultsHost
