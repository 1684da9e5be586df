/*
 * Function0 whose invoke returns the exact list reference it was built with on every call.
 */
package unnamed;

import java.util.List;

public final class ListSupplier extends LambdaBase implements Function0 {
    public final List items;

    public ListSupplier(List list) {
        super(0);
        this.items = list;
    }

    @Override
    public Object invoke() {
        return this.items;
    }
}
