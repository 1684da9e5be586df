/*
 * Adapts one createModel() to ViewModelProvider.Factory: create checks that a class was passed,
 * then casts whatever createModel returns to that class.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractModelFactory<V extends ViewModel> implements ViewModelProvider.Factory {
    public abstract V createModel();

    @Override
    public final <T extends ViewModel> T create(Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        return  (T) createModel();
    }
}
