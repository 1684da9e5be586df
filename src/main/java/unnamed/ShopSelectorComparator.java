/*
 * Compares two consecutive emissions of connection-and-state pairs for the shop selector popup. It
 * checks four fields in order and stops at the first difference: the connection id, the issues
 * set, the selected shop group id and the selected shop id. A missing wrapper value, connection or
 * state counts as null, and two nulls are equal. Besides returning the result, it writes the
 * opposite value into the view model's isChanged, so each call overwrites that flag.
 */
package unnamed;

import com.melvirix.assistant.ui.main.selectors.shop.popup.ShopSelectorPopupViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.BiPredicate;

public final class ShopSelectorComparator implements BiPredicate {
    /**
     * Receives the isChanged flag after every comparison.
     */
    public final ShopSelectorPopupViewModel viewModel;

    @Override
    public final boolean test(Object previ, Object curr) {

        ShopSelectorPopupViewModel viewModel = this.viewModel;
        BundleWrapper previous = (BundleWrapper) previ;
        BundleWrapper current = (BundleWrapper) curr;
        Long previousShopId = null;
        String str1 = null;
        Long currentShopId = null;
        boolean stateChanged = false;

        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(previous, "$dstr$previous");
        Intrinsics.checkNotNullParameter(current, "$dstr$current");

        // Each wrapper's value is cast to ConnectionSet. A null value is allowed, and all of its
        // fields are then treated as null below.
        ConnectionSet component1 = (ConnectionSet) previous.value;

        ConnectionSet currentShopId2 = (ConnectionSet) current.value;

        if (component1 != null) {
            DbConnection previousShopId2 = (DbConnection) component1.connection;


            if (previousShopId2 != null) {
                str1 = previousShopId2.id;
            }

        }

        String str2 = null;
        if (currentShopId2 != null) {
            DbConnection currentShopId3 = (DbConnection) currentShopId2.connection;

            if (currentShopId3 != null) {
                str2 = currentShopId3.id;
            }
        }

        // Each level runs only if the one before it matched. Set equality compares contents, so
        // two issue sets with the same elements match even when they are different instances.
        if (Intrinsics.areEqual(str1, str2)) {
            Set next = null;

            if (component1 != null) {
                DbConnectionState selectedShopGroupId = (DbConnectionState) component1.state;
                if (selectedShopGroupId != null) {
                    next = selectedShopGroupId.issues;
                }
            }
            Set previousPositiveButton = null;


            if (currentShopId2 != null) {
                DbConnectionState selectedShopId = (DbConnectionState) currentShopId2.state;

                if (selectedShopId != null) {
                    previousPositiveButton = selectedShopId.issues;
                }
            }


            if (Intrinsics.areEqual(next, previousPositiveButton)) {
                Long next2 = null;
                Long currentShopGroupId = null;

                if (component1 != null) {
                    DbConnectionState previousShopGroupId = (DbConnectionState) component1.state;
                    if (previousShopGroupId != null) {
                        next2 = previousShopGroupId.selectedShopGroupId;
                    }
                }
                if (currentShopId2 != null) {
                    DbConnectionState previousPositiveButton2 = (DbConnectionState) currentShopId2.state;

                    if (previousPositiveButton2 != null) {
                        currentShopGroupId = previousPositiveButton2.selectedShopGroupId;
                    }
                }
                if (Intrinsics.areEqual(next2, currentShopGroupId)) {


                    if (component1 != null) {
                        DbConnectionState currentPositiveButton2 = (DbConnectionState) component1.state;

                        if (currentPositiveButton2 != null) {
                            previousShopId = currentPositiveButton2.selectedShopId;
                        }
                    }


                    if (currentShopId2 != null) {
                        DbConnectionState currentPositiveButton3 = (DbConnectionState) currentShopId2.state;


                        if (currentPositiveButton3 != null) {
                            currentShopId = currentPositiveButton3.selectedShopId;
                        }
                    }
                    // stateChanged ends true only when all four pairs match. Example: both ids are
                    // "a", the issue sets are equal and both group ids are 3, but shop 5 versus
                    // shop 6 gives false. Two null values give true.
                    if (Intrinsics.areEqual(previousShopId, currentShopId)) {
                        stateChanged = true;
                    }
                }
            }

        }

        // Example: the shop 5 versus shop 6 case sets isChanged to true and returns false.
        viewModel.isChanged = !stateChanged;
        return stateChanged;
    }

    public ShopSelectorComparator(ShopSelectorPopupViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
