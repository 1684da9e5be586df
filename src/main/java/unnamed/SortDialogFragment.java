/*
 * Dialog that lists sort options for one of five subjects (orders, customers, products, abandoned
 * carts, order picking) and reports the picked option upward. newInstance encodes the subject
 * code, the sort type's ordinal and the direction's ordinal into the arguments. onViewCreated
 * decodes them, builds the option list with the current direction on the active option, and wires
 * the adapter back to this fragment. onActivityCreated finds the listener among the parent
 * fragments, and onSortSelected forwards each choice to it and dismisses the dialog.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.ui.main.MainFragment;
import com.melvirix.assistant.ui.orders.picking.view.OrderPickingFragment;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.List;
import java.util.NoSuchElementException;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The fragment acts as the adapter's listener itself, so forwarding a choice and closing the
 * dialog happen in one place.
 */
public final class SortDialogFragment extends BaseDialogFragment implements SortOptionsAdapter.Listener {
    public static final Companion Companion = new Companion(null);
    /**
     * Set in onActivityCreated. It stays null when the parent is neither a MainFragment with a
     * drawer controller nor an OrderPickingFragment, and then choices are not forwarded.
     */
    public SortOptionsAdapter.Listener listener;
    /**
     * Looks up the title, list and buttons of the dialog layout; each lookup takes this fragment.
     */
    public final DialogViews binding = new DialogViews();

    /**
     * Fills the shared simple-selector layout with a title, the option list and a Close button,
     * and hides the buttons this dialog does not use. It reads all three arguments, so
     * requireArguments throws if no arguments were set.
     */
    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullExpressionValue(view.getContext(), "view.context");

        BaseDialogFragment dialogFragment = this;
        int titleRes = com.melvirix.assistant.prestashop.R.string.title_sort_by;
        DialogViews dialogViews = this.binding;
        dialogViews.getTitleTextView(dialogFragment).setText(titleRes);

        DialogViews dialogViews2 = this.binding;
        // The select-all button is hidden because only one sort option
        // applies at a time.
        dialogViews2.getSelectAllButton(dialogFragment).setVisibility(View.GONE);
        DialogViews dialogViews3 = this.binding;
        // Orientation 1 is vertical, not reversed.
        dialogViews3.getRecyclerView(dialogFragment).setLayoutManager(new LinearLayoutManager(view.getContext(), 1, false));
        DialogViews dialogViews4 = this.binding;
        RecyclerView recyclerView = dialogViews4.getRecyclerView(dialogFragment);
        SortOptionsAdapter sortOptionsAdapter = new SortOptionsAdapter();
        // Clicks in the adapter call back onSortSelected on this fragment.
        sortOptionsAdapter.listener = this;
        // getInt returns 0 for a missing key. A missing subject therefore falls to the throw
        // below, and a missing type or direction picks the first enum constant.
        int i = requireArguments().getInt("sort_subject");
        int i2 = requireArguments().getInt("sort_type");
        SortSubject sortSubject;
        // Subject codes 1 to 5 map to order, customer, product, abandoned cart and order picking.
        // The type index is looked up in that subject's own enum, and an index past its end throws
        // ArrayIndexOutOfBoundsException.
        if (i == 1) {
            sortSubject = new SortSubject.Order(DbConnectionState.OrderSortType.values()[i2]);
        } else if (i == 2) {
            sortSubject = new SortSubject.Customer(DbConnectionState.CustomerSortType.values()[i2]);
        } else if (i == 3) {
            sortSubject = new SortSubject.Product(DbConnectionState.ProductSortType.values()[i2]);
        } else if (i == 4) {
            sortSubject = new SortSubject.AbandonedCart(DbConnectionState.AbandonedCartSortType.values()[i2]);
        } else if (i == 5) {
            sortSubject = new SortSubject.OrderPicking(DbConnectionState.OrderPickingSortType.values()[i2]);
        } else {
            // Any other code, including 0, fails here.
            throw new NoSuchElementException("No such element with SortSubject " + i + " and SortType " + i2);
        }
        // The direction uses the same ordinal decoding; its index must lie within
        // SortDirection.values().
        DbConnectionState.SortDirection direction = DbConnectionState.SortDirection.values()[requireArguments().getInt("sort_direction")];
        List<SortOptionsAdapter.Option> list;
        // Each subject gets a fixed list of options in display order. Only the option whose type
        // equals the current one carries the direction; the rest carry null. Example: an Order
        // subject with TOTAL gives four options, where the third holds the direction and the other
        // three hold null.
        if (sortSubject instanceof SortSubject.Order) {
            list = CollectionsKt.listOf(new SortOptionsAdapter.Option[]{new SortOptionsAdapter.Option(new SortSubject.Order(DbConnectionState.OrderSortType.DATE_CREATED), ((SortSubject.Order) sortSubject).sortType == DbConnectionState.OrderSortType.DATE_CREATED ? direction : null), new SortOptionsAdapter.Option(new SortSubject.Order(DbConnectionState.OrderSortType.CUSTOMER_NAME), ((SortSubject.Order) sortSubject).sortType == DbConnectionState.OrderSortType.CUSTOMER_NAME ? direction : null), new SortOptionsAdapter.Option(new SortSubject.Order(DbConnectionState.OrderSortType.TOTAL), ((SortSubject.Order) sortSubject).sortType == DbConnectionState.OrderSortType.TOTAL ? direction : null), new SortOptionsAdapter.Option(new SortSubject.Order(DbConnectionState.OrderSortType.PRODUCTS_COUNT), ((SortSubject.Order) sortSubject).sortType == DbConnectionState.OrderSortType.PRODUCTS_COUNT ? direction : null)});
        } else
            if (sortSubject instanceof SortSubject.Customer) {
                list = CollectionsKt.listOf(new SortOptionsAdapter.Option[]{new SortOptionsAdapter.Option(new SortSubject.Customer(DbConnectionState.CustomerSortType.DATE_CREATED), ((SortSubject.Customer) sortSubject).sortType == DbConnectionState.CustomerSortType.DATE_CREATED ? direction : null), new SortOptionsAdapter.Option(new SortSubject.Customer(DbConnectionState.CustomerSortType.NAME), ((SortSubject.Customer) sortSubject).sortType == DbConnectionState.CustomerSortType.NAME ? direction : null), new SortOptionsAdapter.Option(new SortSubject.Customer(DbConnectionState.CustomerSortType.ORDERS_COUNT), ((SortSubject.Customer) sortSubject).sortType == DbConnectionState.CustomerSortType.ORDERS_COUNT ? direction : null), new SortOptionsAdapter.Option(new SortSubject.Customer(DbConnectionState.CustomerSortType.ORDERS_TOTAL), ((SortSubject.Customer) sortSubject).sortType == DbConnectionState.CustomerSortType.ORDERS_TOTAL ? direction : null)});
            } else
                if (sortSubject instanceof SortSubject.Product) {
                    list = CollectionsKt.listOf(new SortOptionsAdapter.Option[]{new SortOptionsAdapter.Option(new SortSubject.Product(DbConnectionState.ProductSortType.NAME), ((SortSubject.Product) sortSubject).sortType == DbConnectionState.ProductSortType.NAME ? direction : null), new SortOptionsAdapter.Option(new SortSubject.Product(DbConnectionState.ProductSortType.QUANTITY), ((SortSubject.Product) sortSubject).sortType == DbConnectionState.ProductSortType.QUANTITY ? direction : null), new SortOptionsAdapter.Option(new SortSubject.Product(DbConnectionState.ProductSortType.PRICE), ((SortSubject.Product) sortSubject).sortType == DbConnectionState.ProductSortType.PRICE ? direction : null), new SortOptionsAdapter.Option(new SortSubject.Product(DbConnectionState.ProductSortType.STATUS), ((SortSubject.Product) sortSubject).sortType == DbConnectionState.ProductSortType.STATUS ? direction : null)});
                } else
                    if (sortSubject instanceof SortSubject.AbandonedCart) {
                        list = CollectionsKt.listOf(new SortOptionsAdapter.Option[]{new SortOptionsAdapter.Option(new SortSubject.AbandonedCart(DbConnectionState.AbandonedCartSortType.DATE_CREATED), ((SortSubject.AbandonedCart) sortSubject).sortType == DbConnectionState.AbandonedCartSortType.DATE_CREATED ? direction : null), new SortOptionsAdapter.Option(new SortSubject.AbandonedCart(DbConnectionState.AbandonedCartSortType.CUSTOMER_NAME), ((SortSubject.AbandonedCart) sortSubject).sortType == DbConnectionState.AbandonedCartSortType.CUSTOMER_NAME ? direction : null), new SortOptionsAdapter.Option(new SortSubject.AbandonedCart(DbConnectionState.AbandonedCartSortType.CART_TOTAL), ((SortSubject.AbandonedCart) sortSubject).sortType == DbConnectionState.AbandonedCartSortType.CART_TOTAL ? direction : null), new SortOptionsAdapter.Option(new SortSubject.AbandonedCart(DbConnectionState.AbandonedCartSortType.PRODUCTS_COUNT), ((SortSubject.AbandonedCart) sortSubject).sortType == DbConnectionState.AbandonedCartSortType.PRODUCTS_COUNT ? direction : null)});
                    } else
                        if (sortSubject instanceof SortSubject.OrderPicking) {
                            list = CollectionsKt.listOf(new SortOptionsAdapter.Option[]{new SortOptionsAdapter.Option(new SortSubject.OrderPicking(DbConnectionState.OrderPickingSortType.PRODUCT_NAME), ((SortSubject.OrderPicking) sortSubject).sortType == DbConnectionState.OrderPickingSortType.PRODUCT_NAME ? direction : null), new SortOptionsAdapter.Option(new SortSubject.OrderPicking(DbConnectionState.OrderPickingSortType.LOCATION_NAME), ((SortSubject.OrderPicking) sortSubject).sortType == DbConnectionState.OrderPickingSortType.LOCATION_NAME ? direction : null)});
                        } else {
                            // Only reached if sortSubject is none of the five types, which the
                            // branches above never produce.
                            throw new NoWhenBranchMatchedException();
                        }

        sortOptionsAdapter.submitList(list);
        recyclerView.setAdapter(sortOptionsAdapter);
        DialogViews dialogViews5 = this.binding;
        dialogViews5.getNegativeButton(dialogFragment).setText(com.melvirix.assistant.prestashop.R.string.close);
        DialogViews dialogViews6 = this.binding;
        // Close is the only visible button; its click goes to a DismissClickListener bound to this
        // fragment.
        dialogViews6.getNegativeButton(dialogFragment).setOnClickListener(new DismissClickListener(this));
        DialogViews dialogViews7 = this.binding;
        // No confirm button is shown because a choice is forwarded as
        // soon as it is made.
        dialogViews7.getPositiveButton(dialogFragment).setVisibility(View.GONE);
    }

    /**
     * Resolves the listener once the activity exists. It prefers a MainFragment parent's
     * drawerController, then an OrderPickingFragment parent; any other parent leaves the listener
     * null.
     */
    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        MainFragment mainFragment;
        super.onActivityCreated(savedInstanceState);
        Fragment parentFragment = getParentFragment();
        // A parent that is not a MainFragment, or no parent at all, goes straight to the fallback
        // below.
        if (parentFragment instanceof MainFragment) {
            mainFragment = (MainFragment) parentFragment;
        } else {
            mainFragment = null;
        }
        SortOptionsAdapter.Listener listener2;
        if (mainFragment == null) {
            listener2 = null;
        } else {
            listener2 = mainFragment.drawerController;
        }
        // Falls back to the order picking screen when the parent supplies no listener
        if (listener2 == null) {
            if (parentFragment instanceof OrderPickingFragment) {
                listener2 = (OrderPickingFragment) parentFragment;
            } else {
                listener2 = null;
            }
        }

        // Replaces any earlier listener, even with null.
        this.listener = listener2;
    }

    /**
     * attachToRoot is false because the fragment framework adds the returned view itself.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(com.melvirix.assistant.prestashop.R.layout.dialog_simple_selector, container, false);
    }

    /**
     * Called by the adapter. It forwards the chosen option and direction when a listener exists,
     * and dismisses the dialog in every case, so a choice always closes it.
     */
    @Override
    public void onSortSelected(final SortOptionsAdapter.Option item, final DbConnectionState.SortDirection direction) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(direction, "direction");
        SortOptionsAdapter.Listener sortListener = this.listener;
        if (sortListener != null) {
            sortListener.onSortSelected(item, direction);
        }
        this.dismiss();
    }

    /**
     * Holds the factory that creates the dialog together with its arguments.
     */
    public static final class Companion {
        public Companion(final DefaultConstructorMarker defaultConstructorMarker) {
            super();
        }

        /**
         * Encodes the subject into three ints: its subjectCode, its sort type's ordinal and the
         * direction's ordinal. onViewCreated decodes them with values()[ordinal], so reordering an
         * enum's constants, or moving a subjectCode outside 1 to 5, changes or breaks what the
         * dialog shows.
         */
        public final SortDialogFragment newInstance(final SortSubject sortSubject, final DbConnectionState.SortDirection sortDirection) {
            Intrinsics.checkNotNullParameter(sortSubject, "sortSubject");
            Intrinsics.checkNotNullParameter(sortDirection, "sortDirection");
            SortDialogFragment fragment = new SortDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("sort_subject", sortSubject.subjectCode);
            if (sortSubject instanceof SortSubject.Order) {
                bundle.putInt("sort_type", ((SortSubject.Order) sortSubject).sortType.ordinal());
            } else {
                if (sortSubject instanceof SortSubject.Customer) {
                    bundle.putInt("sort_type", ((SortSubject.Customer) sortSubject).sortType.ordinal());
                } else {
                    if (sortSubject instanceof SortSubject.Product) {
                        bundle.putInt("sort_type", ((SortSubject.Product) sortSubject).sortType.ordinal());
                    } else {
                        if (sortSubject instanceof SortSubject.AbandonedCart) {
                            bundle.putInt("sort_type", ((SortSubject.AbandonedCart) sortSubject).sortType.ordinal());
                        } else {
                            if (sortSubject instanceof SortSubject.OrderPicking) {
                                bundle.putInt("sort_type", ((SortSubject.OrderPicking) sortSubject).sortType.ordinal());
                            } else {
                                // Only reached by a SortSubject whose type none of the branches
                                // handle.
                                throw new NoWhenBranchMatchedException();
                            }
                        }
                    }
                }
            }
            bundle.putInt("sort_direction", sortDirection.ordinal());
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
