package unnamed;

public abstract class AbstractModelFactory<V extends ViewModel> implements le {
    public abstract V createModel();

    @Override
    public final <T extends ViewModel> T a(Class<T> cls) {
        Intrinsics.e(cls, "modelClass");
        // Returns createModel() for any requested class; the cast to T is unchecked.
        return  (T) createModel();
    }
}
