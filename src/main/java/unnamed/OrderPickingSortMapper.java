/*
 * RxJava function that turns a ConnectionSet into a copy of its third element, a
 * DbConnectionState, with the sort type and direction for one list replaced. The stored subject
 * picks which of five pairs of copy arguments gets the subject's sort type and the stored
 * direction; the other pairs stay null. Each branch also picks its own int, passed as copy's last
 * argument.
 */
package unnamed;

import com.melvirix.assistant.ui.orders.picking.viewModel.OrderPickingViewModel;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;
import androidx.paging.PagedList;

public final class OrderPickingSortMapper implements Function {

    /**
     * Its subclass decides the branch; a subclass outside the five checked ones makes apply throw
     * NoWhenBranchMatchedException.
     */
    public final SortSubject subject;
    /**
     * Used as the direction for whichever sort type the subject selects.
     */
    public final DbConnectionState.SortDirection direction;

    public OrderPickingSortMapper(SortSubject subject, DbConnectionState.SortDirection sortDirection)
    {
        this.subject = subject;
        this.direction = sortDirection;
    }

    @Override
    public final Object apply(Object obj) {
        // Every branch assigns this from validSet.third, so copy always starts from the incoming
        // set's state.
        DbConnectionState dbConnectionState;
        DbConnectionState.OrderSortType orderSortType = null;
        DbConnectionState.SortDirection sortDirection = null;
        DbConnectionState.CustomerSortType customerSortType = null;
        DbConnectionState.SortDirection sortDirection2 = null;
        DbConnectionState.ProductSortType productSortType = null;
        DbConnectionState.SortDirection sortDirection3 = null;
        DbConnectionState.OrderPickingSortType orderPickingSortType = null;
        DbConnectionState.SortDirection sortDirection4 = null;
        DbConnectionState.AbandonedCartSortType abandonedCartSortType = null;
        DbConnectionState.SortDirection sortDirection5 = null;
        // Stays 0 only if no branch runs, which cannot happen because the final branch throws
        // instead.
        int i = 0;
        ConnectionSet validSet = (ConnectionSet)obj;
        PagedList.Config options = OrderPickingViewModel.stateOptions;
        Intrinsics.checkNotNullParameter(subject, "$subject");
        Intrinsics.checkNotNullParameter(direction, "$direction");
        Intrinsics.checkNotNullParameter(validSet, "validSet");
        // Example: an Order subject fills only orderSortType and sortDirection; the customer,
        // product, order-picking and abandoned-cart pairs go to copy as null.
        if (subject instanceof SortSubject.Order) {
            dbConnectionState = (DbConnectionState)validSet.third;
            orderSortType = ((SortSubject.Order)subject).sortType;
            sortDirection = direction;
            i = 66846335;
        } else if (subject instanceof SortSubject.Customer) {
            dbConnectionState = (DbConnectionState)validSet.third;
            customerSortType = ((SortSubject.Customer)subject).sortType;
            sortDirection2 = direction;
            i = 66583039;
        } else if (subject instanceof SortSubject.Product) {
            dbConnectionState = (DbConnectionState)validSet.third;
            productSortType = ((SortSubject.Product)subject).sortType;
            sortDirection3 = direction;
            i = 66054143;
        } else if (subject instanceof SortSubject.AbandonedCart) {
            dbConnectionState = (DbConnectionState)validSet.third;
            abandonedCartSortType = ((SortSubject.AbandonedCart)subject).sortType;
            sortDirection5 = direction;
            i = 64913407;
        } else {
            if (!(subject instanceof SortSubject.OrderPicking)) {
                throw new NoWhenBranchMatchedException();
            }
            dbConnectionState = (DbConnectionState)validSet.third;
            orderPickingSortType = ((SortSubject.OrderPicking)subject).sortType;
            sortDirection4 = direction;
            i = 58695679;
        }

        // The non-sort arguments are fixed nulls, zeros and false whatever the subject is; only
        // the sort pairs and the int vary.
        return DbConnectionState.copy(dbConnectionState, null, null, 0L, null, null, null, null, orderSortType, sortDirection, customerSortType, sortDirection2, productSortType, sortDirection3, orderPickingSortType, sortDirection4, abandonedCartSortType, sortDirection5, 0L, 0L, 0L, 0L, 0L, 0L, 0L, false, null, i);
    }
}
