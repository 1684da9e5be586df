package unnamed;

import androidx.lifecycle.LifecycleObserver;

/**
 * A lifecycle observer that a screen's popup or sheet also tells when a popup it opened is closed (the selected
 * categories' bottom sheet reloads its list then).
 */
public interface PopupCallback extends LifecycleObserver {
    default void onPopupDismissed() {
    }
}
