package unnamed;

/** The view models' base (BaseViewModel) under the name part of the view models extend. */
public abstract class BaseViewModel2 extends BaseViewModel {
}
