/*
 * Decides whether two consecutive dashboard inputs are equivalent and records the answer on the
 * dashboard view model. Each input is a BundleWrapper whose value is a ConnectionSet: the
 * connection is in first, its settings in second and its state in third. test compares eight
 * fields in a fixed chain: connection id, issues, shop group, shop, order status ids, date range,
 * tax inclusion and shipping inclusion. It stops at the first difference and sets the view model's
 * wasDataLoaded to the opposite of its result before returning.
 */
package unnamed;

import com.melvirix.assistant.ui.dashboard.DashboardViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.types.DateRange;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.BiPredicate;

public final class DashboardChangeChecker implements BiPredicate {
  /**
   * Held for the life of the checker; test writes its wasDataLoaded flag on every call, whichever
   * way the comparison goes.
   */
  public final DashboardViewModel viewModel;

  public DashboardChangeChecker(DashboardViewModel dashboardViewModel) {
    this.viewModel = dashboardViewModel;
  }

  // True when connection, state and price settings are unchanged; otherwise the view model is flagged for reload
  @Override
  public final boolean test(Object previousItem, Object currentItem) {
    boolean same;
    DbConnectionSettings currentTaxSettings;
    DbConnectionSettings previousTaxSettings;
    DashboardViewModel dashboardViewModel = this.viewModel;
    BundleWrapper previousWrapper = (BundleWrapper) previousItem;
    BundleWrapper currentWrapper = (BundleWrapper) currentItem;
    Intrinsics.checkNotNullParameter(dashboardViewModel, "this$0");
    Intrinsics.checkNotNullParameter(previousWrapper, "$dstr$previous");
    Intrinsics.checkNotNullParameter(currentWrapper, "$dstr$current");

    // Either ConnectionSet may be null. Every lookup below then yields null for that side, and two
    // nulls compare equal, so two null sets count as unchanged.
    ConnectionSet previous = (ConnectionSet) previousWrapper.value;
    ConnectionSet current = (ConnectionSet) currentWrapper.value;

    DbConnection previousConnection = null;
    // The assignment inside the condition keeps the cast connection only when the set and its
    // first component are present; a missing connection gives a null id.
    String previousId = (previous == null || (previousConnection = (DbConnection) previous.first) == null) ? null : previousConnection.id;
    DbConnection currentConnection = null;
    String currentId = (current == null || (currentConnection = (DbConnection) current.first) == null) ? null : currentConnection.id;
    // Each nested check runs only if the earlier ones matched, so the first differing field sends
    // control straight to the shared false path at the end.
    if (Intrinsics.areEqual(previousId, currentId)) {

        DbConnectionState previousIssuesState = null;
        // Intrinsics.areEqual is a null-safe equals, so the issue sets match when they hold equal
        // elements, even if they are different Set objects.
        Set<DbConnectionState.Issue> previousIssues = (previous == null || (previousIssuesState = (DbConnectionState) previous.third) == null) ? null : previousIssuesState.issues;
        DbConnectionState currentIssuesState = null;
        Set<DbConnectionState.Issue> currentIssues = (current == null || (currentIssuesState = (DbConnectionState) current.third) == null) ? null : currentIssuesState.issues;
        if (Intrinsics.areEqual(previousIssues, currentIssues)) {

            DbConnectionState previousGroupState = null;
            Long previousShopGroupId = (previous == null || (previousGroupState = (DbConnectionState) previous.third) == null) ? null : previousGroupState.selectedShopGroupId;
            DbConnectionState currentGroupState = null;
            Long currentShopGroupId = (current == null || (currentGroupState = (DbConnectionState) current.third) == null) ? null : currentGroupState.selectedShopGroupId;
            if (Intrinsics.areEqual(previousShopGroupId, currentShopGroupId)) {

                DbConnectionState previousShopState = null;
                Long previousShopId = (previous == null || (previousShopState = (DbConnectionState) previous.third) == null) ? null : previousShopState.selectedShopId;
                DbConnectionState currentShopState = null;
                Long currentShopId = (current == null || (currentShopState = (DbConnectionState) current.third) == null) ? null : currentShopState.selectedShopId;
                // Example: a previous shop id of 3 and a current one of 4 fail here. The remaining
                // checks are skipped, false is returned and wasDataLoaded is left true.
                if (Intrinsics.areEqual(previousShopId, currentShopId)) {

                    DbConnectionState previousStatusesState = null;
                    Set<Long> previousStatusIds = (previous == null || (previousStatusesState = (DbConnectionState) previous.third) == null) ? null : previousStatusesState.selectedDashboardOrderStatusesIds;
                    DbConnectionState currentStatusesState = null;
                    Set<Long> currentStatusIds = (current == null || (currentStatusesState = (DbConnectionState) current.third) == null) ? null : currentStatusesState.selectedDashboardOrderStatusesIds;
                    if (Intrinsics.areEqual(previousStatusIds, currentStatusIds)) {

                        DbConnectionState previousRangeState = null;
                        DateRange previousDateRange = (previous == null || (previousRangeState = (DbConnectionState) previous.third) == null) ? null : previousRangeState.dateRange;
                        DbConnectionState currentRangeState = null;
                        DateRange currentDateRange = (current == null || (currentRangeState = (DbConnectionState) current.third) == null) ? null : currentRangeState.dateRange;
                        if (Intrinsics.areEqual(previousDateRange, currentDateRange)) {

                            Boolean currentTaxIncl = null;
                            // The tax and shipping flags come from the settings in second rather
                            // than the state in third; a missing settings object reads as null on
                            // that side.
                            Boolean previousTaxIncl = (previous == null || (previousTaxSettings = (DbConnectionSettings) previous.second) == null) ? null : previousTaxSettings.getTaxIncl();
                            if (current != null && (currentTaxSettings = (DbConnectionSettings) current.second) != null) {
                                currentTaxIncl = currentTaxSettings.getTaxIncl();
                            }
                            if (Intrinsics.areEqual(previousTaxIncl, currentTaxIncl)) {
                                DbConnectionSettings previousShippingSettings = null;
                                Boolean previousShippingIncl = (previous == null || (previousShippingSettings = (DbConnectionSettings) previous.second) == null) ? null : previousShippingSettings.getShippingIncl();
                                DbConnectionSettings currentShippingSettings = null;
                                Boolean currentShippingIncl = (current == null || (currentShippingSettings = (DbConnectionSettings) current.second) == null) ? null : currentShippingSettings.getShippingIncl();
                                if (Intrinsics.areEqual(previousShippingIncl, currentShippingIncl)) {
                                    // Reached only when all eight fields match; wasDataLoaded
                                    // becomes false here.
                                    same = true;
                                    dashboardViewModel.wasDataLoaded = !same;
                                    return same;
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    // Any mismatch lands here: the result is false and wasDataLoaded becomes true.
    same = false;
    dashboardViewModel.wasDataLoaded = !same;
    return same;
  }
}
