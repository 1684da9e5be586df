/*
 * BooleanListener that ignores the received flag and calls update on its ConstantProvider with
 * that provider's current value.
 */
package unnamed;

public final class SelectionChangeListener implements BooleanListener {

    public final ConstantProvider owner;

    public SelectionChangeListener(ConstantProvider owner) {
        this.owner = owner;
    }

    @Override
    public final void onSelectionChanged(boolean selected) {
        ConstantProvider owner = this.owner;
        owner.update(owner.value);
    }
}
