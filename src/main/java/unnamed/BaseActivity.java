/*
 * Activity base that owns a LifecycleStateHolder and routes key events through KeyEventDispatch,
 * which gets the first chance at each event on the window's decor view before normal dispatch
 * runs.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Lifecycle;

/**
 * Base Activity that tracks its lifecycle state
 */
public class BaseActivity extends Activity implements LifecycleSource, KeyEventDispatch.Component {
    public LifecycleStateHolder lifecycleRegistry = new LifecycleStateHolder(this);

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The state is set to CREATED before the superclass saves, so it already reflects the save
        // while super runs.
        lifecycleRegistry.markState(Lifecycle.State.CREATED);
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        View decor = getWindow().getDecorView();
        // A true result from the pre-hierarchy hook consumes the event and skips every later step.
        if (decor != null && KeyEventDispatch.dispatchBeforeHierarchy(decor, event)) {
            return true;
        }
        return KeyEventDispatch.dispatchKeyEvent(this, decor, this, event);
    }

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        View decor = getWindow().getDecorView();
        if (decor != null && KeyEventDispatch.dispatchBeforeHierarchy(decor, event)) {
            return true;
        }
        return super.dispatchKeyShortcutEvent(event);
    }

    /**
     * Exposes the platform's own dispatch, bypassing the override above, to callers that hold this
     * activity as a Component.
     */
    @Override
    public boolean superDispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReportInjector.injectIfNeededIn(this);
    }
}
