package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * Collects the steps of one fragment transaction of [fragmentManager] and commits them with the
 * custom animations set on it (0 = no animation).
 */
class TransactionBuilder(private val fragmentManager: FragmentManager) {
    var enterAnim: Int = 0
    var exitAnim: Int = 0
    var popEnterAnim: Int = 0
    var popExitAnim: Int = 0

    private val steps = mutableListOf<(FragmentTransaction) -> Unit>()

    /** Replaces the fragment shown in [containerViewId] by [fragment]. */
    fun replace(containerViewId: Int, fragment: Fragment) {
        steps.add { it.replace(containerViewId, fragment) }
    }

    fun commit(): Int {
        val transaction = fragmentManager.beginTransaction()
        // The animations apply to the steps added after them, so they are set first.
        transaction.setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim)
        steps.forEach { it(transaction) }
        return transaction.commit()
    }
}
