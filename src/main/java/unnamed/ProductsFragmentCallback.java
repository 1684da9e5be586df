package unnamed;

import com.melvirix.assistant.ui.products.list.ProductsFragment;

public final class ProductsFragmentCallback extends LambdaBase implements yoc {
    public final int kind;
    public final Object owner;

    @Override
    public final Object d(Object p1) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }
            if (((Boolean)p1).booleanValue()) {
                ProductsFragment.setSyncViewVisible((ProductsFragment)owner, true);
            }
            return UnitValue.INSTANCE;
        }
        boolean booleanValue = ((Boolean)p1).booleanValue();
        ProductsBinding binding = ((ProductsFragment)owner).binding;
        // binding must be set before this runs. If it is null, the call fails after tpc.l.
        if (binding == null) {
            tpc.l("binding");
            throw null;
        }
        binding.refreshLayout.setEnabled(!booleanValue);
        if (booleanValue) {
            ProductsFragment.setSyncViewVisible((ProductsFragment)owner, false);
        }
        return UnitValue.INSTANCE;
    }

    public ProductsFragmentCallback(int i, Object owner) {
        super(1);
        this.kind = i;
        this.owner = owner;
    }
}
