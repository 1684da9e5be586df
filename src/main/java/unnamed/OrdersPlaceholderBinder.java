package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.melvirix.assistant.ui.orders.list.OrdersFragment;

public final class OrdersPlaceholderBinder extends LambdaBase implements SingleArgFunction {
    public final OrdersFragment fragment;
    public final Result2<Object> result;

    @Override
    public Object invoke(Object value) {
        View view = (View) value;
        FragmentOrdersBinding binding = this.fragment.binding;
        Placeholder placeholder;
        if(binding != null) {
            placeholder = binding.placeholder;
            NullChecks.checkExpression(placeholder, "binding.placeholder");
            AppUtilsKt.showErrorPlaceholderWithDefaults(placeholder, ((Result2.Failure) this.result).throwable, null, null, 6);
            return UnitValue.INSTANCE;
        }

        NullChecks.throwUninitialized("binding");
        throw null;
    }

    public OrdersPlaceholderBinder(OrdersFragment fragment, Result2<Object> result) {
        super(1);
        this.fragment = fragment;
        this.result = result;
    }
}
