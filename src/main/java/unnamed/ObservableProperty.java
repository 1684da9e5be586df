/*
 * Delegated property whose setter first asks beforeChange and stores the new value only when it
 * returns true.
 */
package unnamed;

public abstract class ObservableProperty<V> implements ReadWriteProperty<Object, V> {
    public V value;

    @Override
    public V getValue(Object thisRef, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return value;
    }

    /**
     * Defaults to accepting every change; subclasses override it to veto a write by returning
     * false.
     */
    public boolean beforeChange(KProperty<?> property, V oldValue, V newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        return true;
    }

    @Override
    public void setValue(Object thisRef, KProperty<?> property, V value) {
        Intrinsics.checkNotNullParameter(property, "property");
        V oldValue = this.value;
        // A veto leaves the old value in place, and the setter returns without any further work.
        if (!beforeChange(property, oldValue, value)) {
            return;
        }
        this.value = value;
        Intrinsics.checkNotNullParameter(property, "property");
    }

    public ObservableProperty(V initialValue) {
        value = initialValue;
    }
}
