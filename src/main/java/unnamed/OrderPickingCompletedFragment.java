package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.melvirix.assistant.ui.orders.picking.viewModel.OrderPickingCompletedViewModel;
import com.melvirix.assistant.ui.orders.picking.viewModel.SharedOrderPickingViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The order picking's completion: when every product of the picked orders is picked, the user chooses
 * the status the orders move to (a spinner of the connection's order statuses) and completes them on
 * the shop; once done the dialog closes and its completion listener is told.
 */
public class OrderPickingCompletedFragment extends BaseDialogFragment {
    public static final int CONSTANT = 0;

    /** Told after the orders are completed and the dialog is dismissed. */
    public interface CompletionListener {
        void onCompleted();
    }

    public DialogOrderPickingCompletedBinding binding;
    public CompletionListener completionListener;
    public final Lazy viewModel$delegate;
    /** The status spinner's listener, attached once the statuses and the selection are in place. */
    public final Lazy statusSelectionListener;

    public OrderPickingCompletedFragment() {
        super();
        // The orders are those of the picking screen, held by the picking screens' shared view model.
        this.viewModel$delegate = LazyKt.lazy(() -> {
            OrderPickingCompletedViewModel model = (OrderPickingCompletedViewModel) MiscUtils.getFragmentViewModel(this, OrderPickingCompletedViewModel.class, null, 2);
            if (model.orderIds == null) {
                model.orderIds = new ViewModelProvider(requireActivity()).get(SharedOrderPickingViewModel.class).getOrderIds();
            }
            return model;
        });
        this.statusSelectionListener = LazyKt.lazy(() -> new OrderStatusSelectionListener(this));
    }

    public final OrderPickingCompletedViewModel getViewModel() {
        return (OrderPickingCompletedViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DialogOrderPickingCompletedBinding.inflate(inflater, container, false);
        return this.binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        OrderPickingCompletedViewModel viewModel = getViewModel();
        this.binding.statusSpinner.setAdapter(new OrderStatusAdapter(requireContext()));
        this.binding.cancelButton.setOnClickListener(button -> dismiss());
        this.binding.completeButton.setOnClickListener(new CompletedOrdersClickListener(this));
        // The statuses follow the selected connection's stored statuses while the dialog's view model lives.
        MutableLiveData itemsData = viewModel.getItemsData();
        viewModel.bind(itemsData, new ObserveOrderStatusesReference(viewModel));
        MiscUtils.observeResource(itemsData, getViewLifecycleOwner(), new OrderStatusSpinnerObserver(this));
    }

    /** While the orders are being completed the choice and the buttons are off and the progress shows. */
    public static void setLoading(OrderPickingCompletedFragment fragment, boolean loading) {
        DialogOrderPickingCompletedBinding binding = fragment.binding;
        binding.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        binding.statusSpinner.setEnabled(!loading);
        binding.completeButton.setEnabled(!loading);
        binding.cancelButton.setEnabled(!loading);
        fragment.setCancelable(!loading);
    }

    /** Hands every state of the result to the action while the dialog's view exists. */
    public final <T> void observeResult(LiveData<Result2<T>> result, Function1<? super Result2<T>, Unit> action) {
        MiscUtils.observeResource(result, getViewLifecycleOwner(), action);
    }
}
