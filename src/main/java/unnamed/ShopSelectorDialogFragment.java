/*
 * A dialog that lists shops, grouped, and reports the picked shop id to its parent fragment.
 * onCreate takes the listener from the parent. onCreateView builds the binding that onViewCreated
 * and the click handlers read. onViewCreated wires the adapter, starts loading shops through the
 * view model's Rx chain and observes its shop items. The view model is created lazily and seeded
 * from the "assigned_shops" argument. Group clicks flip the group's open state and insert or
 * remove its shop rows in place.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.ui.common.shopSelectorDialog.adapter.ShopSelectorItemsAdapter;
import com.melvirix.assistant.ui.common.shopSelectorDialog.viewModel.ShopSelectorViewModel;
import com.melvirix.databaseSchema.entities.DbShop;

import java.util.ArrayList;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.ArraysKt;
import io.reactivex.disposables.Disposable;
import androidx.lifecycle.ViewModel;

public final class ShopSelectorDialogFragment extends BaseDialogFragment implements ShopSelectorItemsAdapter.ItemClickListener {
   public static final int DEFAULT_INDEX = 0;
   /**
    * Set in onCreateView; each later reader throws the uninitialized-property error if it is still
    * null.
    */
   public ContentBinding binding;
   /**
    * Stays null when there is no parent fragment or the parent is not a ShopSelectionListener;
    * shop clicks then only dismiss.
    */
   public ShopSelectorDialogFragment.ShopSelectionListener listener;
   /**
    * Resolved on the first getValue, in onViewCreated, so the arguments are read then and not at
    * construction.
    */
   public final Lazy viewModel$delegate;

   public ShopSelectorDialogFragment() {
      super();

      // Creates the view model on first use and hands it the shop ids passed in the arguments.
      final class ViewModelProducer extends Lambda implements Function0 {
         ViewModelProducer() {
            super(0);
         }

         @Override
         public Object invoke() {
            List noShopIds = null;
            ViewModel created = MiscUtils.getFragmentViewModel(ShopSelectorDialogFragment.this, ShopSelectorViewModel.class, null, 2);
            Fragment fragment = ShopSelectorDialogFragment.this;
            ShopSelectorViewModel model = (ShopSelectorViewModel) created;
            Bundle arguments = fragment.getArguments();
            if (arguments != null) {
               long[] assignedShops = arguments.getLongArray("assigned_shops");
               // A missing key sets selectedShopIds to null; with no arguments at all, the field
               // keeps whatever the view model already held.
               model.selectedShopIds = assignedShops != null ? ArraysKt.toList(assignedShops) : noShopIds;
            }

            return model;
         }
      }

      this.viewModel$delegate = LazyKt.lazy(new ViewModelProducer());
   }

   // Expanding a group inserts its shops right after it; collapsing removes them again.
   public final void toggleGroup(ShopSelectorItemsAdapter adapter, ShopSelectorItemsAdapter.Item.ShopGroupItem item) {
      // Position of the group row; a group that is no longer in the list leaves the adapter
      // untouched.
      int parentPosition = adapter.items.indexOf(item);
      if (parentPosition != -1) {
         // onShopGroupClick has already flipped isOpened, so true here means the group was just
         // opened.
         if (item.isOpened) {
            int insertPosition = parentPosition + 1;
            Iterable shops = item.tuple.second;
            // Example: a group at position 3 with two shops puts them at 4 and 5 and pushes later
            // rows down.
            ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(shops, 10));

            for (DbShop shop : (Iterable<DbShop>) shops) {
               destination.add(new ShopSelectorItemsAdapter.Item.ShopItem(shop));
            }

            adapter.addAllAt(insertPosition, destination);
         } else {
            Iterable items = adapter.items;
            ArrayList destination = new ArrayList<>();

            // Matches every shop row with this group's id wherever it sits in the list, not only
            // the rows right below the group.
            for (Object element : items) {
               ShopSelectorItemsAdapter.Item child = (ShopSelectorItemsAdapter.Item) element;
               if (child instanceof ShopSelectorItemsAdapter.Item.ShopItem
                     && ((ShopSelectorItemsAdapter.Item.ShopItem) child).shop.shopGroupId == item.tuple.first.shopGroupId) {
                  destination.add(element);
               }
            }

            adapter.removeItems(destination);
         }

         // The group row is redrawn to show its new state; its position is still valid because
         // only rows after it moved.
         adapter.notifyItemChanged(parentPosition);
      }

   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View root = inflater.inflate(com.melvirix.assistant.prestashop.R.layout.dialog_shop_selector, null, false);
      // missingId tracks the view being looked up, so the error names the first one absent,
      // checked in the order cancel button, list, title.
      int missingId = com.melvirix.assistant.prestashop.R.id.cancelButton;
      Button cancelButton = (Button) root.findViewById(com.melvirix.assistant.prestashop.R.id.cancelButton);
      if (cancelButton != null) {
         missingId = com.melvirix.assistant.prestashop.R.id.recyclerView;
         RecyclerView recyclerView = (RecyclerView) root.findViewById(com.melvirix.assistant.prestashop.R.id.recyclerView);
         if (recyclerView != null) {
            missingId = com.melvirix.assistant.prestashop.R.id.titleTextView;
            TextView titleTextView = (TextView) root.findViewById(com.melvirix.assistant.prestashop.R.id.titleTextView);
            if (titleTextView != null) {
               // The root must be a ConstraintLayout or this cast throws.
               ConstraintLayout layout = (ConstraintLayout) root;
               ContentBinding inflated = new ContentBinding(layout, cancelButton, recyclerView, titleTextView);
               Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater)");
               this.binding = inflated;
               if (inflated == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               return layout;
            }
         }
      }

      // The exception message carries the resource name of the missing id.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      ContentBinding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // The cancel button is held as actionButton; its listener gets this fragment.
      currentBinding.actionButton.setOnClickListener(new ShopSelectorDismissClickListener(this));
      ContentBinding listBinding = this.binding;
      if (listBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      RecyclerView recyclerView = listBinding.recyclerView;
      recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
      // Declares that content changes don't resize the RecyclerView itself, so inserting and
      // removing rows avoids a full relayout.
      recyclerView.setHasFixedSize(true);
      ShopSelectorItemsAdapter shopsAdapter = new ShopSelectorItemsAdapter();
      // The adapter reports shop and group clicks back to this fragment.
      shopsAdapter.listener = this;
      recyclerView.setAdapter(shopsAdapter);
      ShopSelectorViewModel viewModel = (ShopSelectorViewModel) this.viewModel$delegate.getValue();
      // Starts from the current connection set and runs the shop request and item mappers on the
      // io scheduler. It delivers results or errors to the view model's consumers on the main
      // scheduler.
      Disposable disposable = AppUtils.checkConnectionSingle(viewModel.connectionManager.getCurrentConnectionSet())
            .flatMap(new ShopsRequestMapper(viewModel))
            .map(new ShopSelectorItemsMapper(viewModel))
            .subscribeOn(AppSchedulers.io)
            .observeOn(AppSchedulers.main)
            .doOnSubscribe(new ShopSelectorResultConsumer(viewModel))
            .subscribe(new ShopItemsConsumer(viewModel), new ShopSelectorErrorConsumer(viewModel));
      Disposable[] disposables = new Disposable[1];
      Intrinsics.checkNotNullExpressionValue(disposable, "it");
      disposables[0] = disposable;
      // The subscription is handed to the view model; this fragment keeps no reference to it.
      viewModel.addDisposables(disposables);
      // Observed with the view's lifecycle owner, so updates stop once the view is destroyed.
      viewModel.getShopItems().observe(getViewLifecycleOwner(), new ShopItemsObserver(this));
   }

   @Override
   public void onShopClick(ShopSelectorItemsAdapter.Item item) {
      Intrinsics.checkNotNullParameter(item, "item");
      ShopSelectorDialogFragment.ShopSelectionListener currentListener = this.listener;
      if (currentListener != null) {
         // A ShopItem reports its shop's id; any other item reports -1.
         currentListener.onShopSelected(item instanceof ShopSelectorItemsAdapter.Item.ShopItem ? ((ShopSelectorItemsAdapter.Item.ShopItem) item).shop.shopId : -1L);
      }

      // Dismisses whether or not a listener was found.
      this.dismiss();
   }

   @Override
   public void onShopGroupClick(ShopSelectorItemsAdapter.Item.ShopGroupItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
      ContentBinding currentBinding = this.binding;
      ShopSelectorItemsAdapter shopsAdapter = null;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // Nothing toggles when the list has no adapter of the expected type.
      RecyclerView.Adapter currentAdapter = currentBinding.recyclerView.getAdapter();
      if (currentAdapter instanceof ShopSelectorItemsAdapter) {
         shopsAdapter = (ShopSelectorItemsAdapter) currentAdapter;
      }

      if (shopsAdapter != null) {
         // Flipped before toggleGroup, which reads the new state to choose between inserting and
         // removing.
         item.isOpened = !item.isOpened;
         this.toggleGroup(shopsAdapter, item);
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Fragment parent = this.getParentFragment();
      ShopSelectorDialogFragment.ShopSelectionListener parentListener;
      if (parent instanceof ShopSelectorDialogFragment.ShopSelectionListener) {
         parentListener = (ShopSelectorDialogFragment.ShopSelectionListener) parent;
      } else {
         parentListener = null;
      }

      this.listener = parentListener;
   }

   /**
    * The parent fragment implements this to receive the picked shop id, or -1 for a non-shop item.
    */
   public interface ShopSelectionListener {
      void onShopSelected(long shopId);
   }
}
