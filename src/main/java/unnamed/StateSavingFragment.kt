package unnamed

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.melvirix.assistant.core.components.rx.DisposablesManager
import com.melvirix.extensions_android.components.ui.ContentManager

abstract class StateSavingFragment : Fragment(), HasDisposables {
    private var contentManagerHolder: ContentManager? = null
    val contentManagerSafe: ContentManager?
        get() {
            if (contentManagerHolder == null) {
                // Built on first access after the view exists. Stays null before onCreateView,
                // after onDestroyView, and when the root view is not a ViewGroup.
                contentManagerHolder = view?.let { ContentManager(it as? ViewGroup) }
            }

            return contentManagerHolder
        }

    private val disposablesManager =
        DisposablesManager(lifecycleProvider = { lifecycle })

    override fun getDisposables(): DisposablesManager = disposablesManager

    // Bundle key under which the names of the saved attributes are stored
    private val stateKeysKey = this::class.java.simpleName + "_INSTANCE_STATE_KEYS"

    val attributes: MutableMap<String, Any?> by lazy { mutableMapOf() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only keys listed under stateKeysKey are restored, each read back from the same bundle.
        savedInstanceState?.getStringArray(stateKeysKey)?.forEach { key ->
            attributes.set(key = key, value = savedInstanceState.get(key))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the next view gets a new manager rather than one bound to the destroyed view.
        contentManagerHolder = null
    }

    open val isStateSaveEnabled: Boolean = false

    /** The content manager of the view (getContentManager() for Java); null while there is no view. */
    val contentManager: ContentManager?
        get() = contentManagerSafe

    /** The saved attributes under the name the sign-in screen reads. */
    val savedAttributes: MutableMap<String, Any?>
        get() = attributes

    /** Back press handling of the screen: true when the screen consumed it (HostActivity asks the shown fragment). */
    open fun onBackPressed(): Boolean = false

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putStringArray(stateKeysKey, attributes.keys.toTypedArray())

        // bundleOf throws IllegalArgumentException for a value type a Bundle cannot hold.
        outState.putAll(bundleOf(*attributes.toList().toTypedArray()))
    }

    fun <T> LiveData<Result2<T>>.observeState(action: (Result2<T>) -> Unit) {
        // Bound to viewLifecycleOwner, so it may only be called while the view exists.
        observe(
            viewLifecycleOwner,
            LatestValueObserver(action),
        )
    }

    fun <T> LiveData<Result2<T>>.observeStateAndRetry(action: (Result2<T>) -> Unit) {
        observe(
            viewLifecycleOwner,
            StateRetryObserver(data = this, action = action),
        )
    }

    /* The two-argument forms the Kotlin screens call: observeState(liveData) { } */

    @JvmName("observeStateOf")
    fun <T> observeState(liveData: LiveData<Result2<T>>, action: (Result2<T>) -> Unit) = liveData.observeState(action)

    @JvmName("observeStateAndRetryOf")
    fun <T> observeStateAndRetry(liveData: LiveData<Result2<T>>, action: (Result2<T>) -> Unit) =
        liveData.observeStateAndRetry(action)

    /** observeStateAndRetry under the name the product editor's Kotlin tabs call it by. */
    @JvmName("observeStateAndRetryOnFailureOf")
    fun <T> observeStateAndRetryOnFailure(liveData: LiveData<Result2<T>>, action: (Result2<T>) -> Unit) =
        liveData.observeStateAndRetry(action)

    /* observeState under the names the dashboard calls it by. */

    @JvmName("subscribeResultOf")
    fun <T> subscribeResult(liveData: LiveData<Result2<T>>, action: (Result2<T>) -> Unit) = liveData.observeState(action)

    @JvmName("observeOf")
    fun <T> observe(liveData: LiveData<Result2<T>>, action: (Result2<T>) -> Unit) = liveData.observeState(action)

    /* observeState under the names the cart products, order products and thread forwarding screens call it by
       (ContentStateSavingFragment's screens keep their own observeResult). */

    open fun <T> observeResult(liveData: LiveData<Result2<T>>, action: (Result2<T>) -> Unit) = liveData.observeState(action)

    fun <T> observeEvent(liveData: LiveData<Result2<T>>, action: (Result2<T>) -> Unit) = liveData.observeState(action)
}
