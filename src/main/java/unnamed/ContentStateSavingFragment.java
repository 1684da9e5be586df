package unnamed;

import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A state saving fragment whose screen also watches one-off results (a save, a refresh, a sort
 * change): observeResult hands every state of the result to the action while the view exists.
 */
public abstract class ContentStateSavingFragment extends StateSavingFragment {

    /** Bound to the view's lifecycle, so it may only be called while the view exists. */
    public final <T> void observeResult(LiveData<Result2<T>> result, Function1<? super Result2<T>, Unit> action) {
        MiscUtils.observeResource(result, getViewLifecycleOwner(), action);
    }
}
