package unnamed;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.ui.customers.list.CustomersFragment;

public final class CustomersRecyclerCallback extends LambdaBase implements Function1 {
    public final CustomersFragment fragment;

    public CustomersRecyclerCallback(CustomersFragment customersFragment) {
        super(1);
        this.fragment = customersFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((RecyclerView) obj, "it");
        Fragment fragment = this.fragment.K;
        if (fragment != null) {
            fragment.y2();
        }
        return UnitValue.INSTANCE;
    }
}
