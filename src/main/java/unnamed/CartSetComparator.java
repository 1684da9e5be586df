package unnamed;

import com.melvirix.assistant.ui.abandonedCarts.details.AbandonedCartDetailsViewModel;
import io.reactivex.functions.BiPredicate;

/**
 * Compares two selections of the connection like SetComparator (the same connection id counts as
 * the same selection) and records on the view model whether the selection moved to another connection.
 */
public final class CartSetComparator implements BiPredicate<Object, Object> {
    public final AbandonedCartDetailsViewModel viewModel;

    public CartSetComparator(AbandonedCartDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean test(Object previous, Object current) throws Exception {
        boolean same = SetComparator.INSTANCE.test(previous, current);
        viewModel.wereParamsChanged = !same;
        return same;
    }
}
