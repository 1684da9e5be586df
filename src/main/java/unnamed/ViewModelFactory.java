/*
 * Creates a view model of the requested class and returns it typed as that class.
 */
package unnamed;

public interface ViewModelFactory {

    <T extends ViewModelBase> T create(Class<T> modelClass);
}
