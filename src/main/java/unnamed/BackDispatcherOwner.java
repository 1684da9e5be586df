/*
 * An owner that exposes an OnBackPressedDispatcher on top of LifecycleHolder.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;

public interface BackDispatcherOwner extends LifecycleHolder {

    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
