package unnamed;

/**
 * Action with two arguments
 * @param <T> - first arg type
 * @param <U> - second arg type
 * */
public interface TwoArgAction<T, U> {
    /**
     * Consumes both values together and returns nothing; results go through side effects.
     */
    void accept(T t, U u);
}
