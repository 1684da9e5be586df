package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Hands each state of the taken-quantity save to the given handler.
 */
public final class TakenQuantitySaveObserver implements Observer<Object> {
    public final Function1 handler;

    public TakenQuantitySaveObserver(Function1 handler) {
        this.handler = handler;
    }

    @Override
    public final void onChanged(Object state) {
        handler.invoke(state);
    }
}
