/*
 * A subclass that adds no behavior of its own and only forwards its source to the parent
 * constructor.
 */
package unnamed;

public final class ViewModelBinding extends vf6 {
    public ViewModelBinding(qh9 source) {
        super(source);
    }
}
