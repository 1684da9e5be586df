/*
 * Rx mapping step that takes a ConnectionSet, reads its third element as a DbConnectionState and
 * returns a copy of that state built from the stored subject and direction. The concrete
 * SortSubject type decides which of five sort type/direction pairs gets filled. The other four
 * pairs reach copy as null, and each branch also picks its own constant for copy's last argument.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnectionState;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

public final class ConnectionSortMapper implements Function {

    public ConnectionSortMapper(SortSubject subject, DbConnectionState.SortDirection direction) {
        this.subject = subject;
        this.direction = direction;
    }

    @Override
    public final Object apply(Object v) {
        SortSubject subject = this.subject;
        DbConnectionState.SortDirection direction = this.direction;
        ConnectionSet validSet = (ConnectionSet) v;
        // Each check throws if its value is null, so a null subject, direction or input fails here
        // before any cast or copy.
        Intrinsics.checkNotNullParameter(subject, "$subject");
        Intrinsics.checkNotNullParameter(direction, "$direction");
        Intrinsics.checkNotNullParameter(validSet, "validSet");
        // The set's third element must be a DbConnectionState, otherwise this cast throws
        // ClassCastException.
        DbConnectionState state = (DbConnectionState) validSet.third;
        // All ten start null so that only the pair chosen by the branch below carries a value into
        // copy.
        DbConnectionState.OrderSortType orderSortType = null;
        DbConnectionState.SortDirection orderSortDirection = null;
        DbConnectionState.CustomerSortType customerSortType = null;
        DbConnectionState.SortDirection customerSortDirection = null;
        DbConnectionState.ProductSortType productSortType = null;
        DbConnectionState.SortDirection productSortDirection = null;
        DbConnectionState.OrderPickingSortType orderPickingSortType = null;
        DbConnectionState.SortDirection orderPickingSortDirection = null;
        DbConnectionState.AbandonedCartSortType abandonedCartSortType = null;
        DbConnectionState.SortDirection abandonedCartSortDirection = null;
        // Each branch sets its own constant here; keep the constant together with its branch when
        // adding or changing a subject.
        int bitMask = 0;
        if (subject instanceof SortSubject.Order) {
            orderSortType = ((SortSubject.Order) subject).sortType;
            orderSortDirection = direction;
            bitMask = 66846335;
        } else if (subject instanceof SortSubject.Customer) {
            customerSortType =  ((SortSubject.Customer) subject).sortType;
            customerSortDirection = direction;
            bitMask = 66583039;
        } else if (subject instanceof SortSubject.Product) {
            productSortType =  ((SortSubject.Product) subject).sortType;
            productSortDirection = direction;
            bitMask = 66054143;
        } else if (subject instanceof SortSubject.AbandonedCart) {
            abandonedCartSortType =  ((SortSubject.AbandonedCart) subject).sortType;
            abandonedCartSortDirection = direction;
            bitMask = 64913407;
        } else if (subject instanceof SortSubject.OrderPicking) {
            orderPickingSortType =  ((SortSubject.OrderPicking) subject).sortType;
            orderPickingSortDirection = direction;
            bitMask = 58695679;
        } else {
            // Any SortSubject subtype not listed above ends up here, so a new subtype needs its
            // own branch and pair.
            throw new NoWhenBranchMatchedException();
        }
        // Example: for a SortSubject.Customer with direction D, copy receives customerSortType set
        // to the subject's sortType, customerSortDirection set to D, the other four pairs null and
        // bitMask 66583039. The remaining arguments are null, 0L or false in every case.
        return DbConnectionState.copy(state, null, null, 0L, null, null, null, null, orderSortType, orderSortDirection, customerSortType, customerSortDirection, productSortType, productSortDirection,
                orderPickingSortType, orderPickingSortDirection, abandonedCartSortType, abandonedCartSortDirection, 0L, 0L, 0L, 0L, 0L, 0L, 0L, false, null, bitMask);
    }

    public final SortSubject subject;
    public final DbConnectionState.SortDirection direction;
}
