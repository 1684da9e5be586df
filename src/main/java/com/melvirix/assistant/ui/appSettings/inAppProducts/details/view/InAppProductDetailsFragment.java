/*
 * Shows the detail screen for one in-app product type and drives its purchase through the Play
 * Billing client. The navigation argument "productParams" supplies the product type, which goes
 * into the lazily created view model, along with cart and connector version flags and a connector
 * version string. onCreateView builds the binding. onViewCreated then fills the header for the
 * product type, shows or hides the version error banners and the SKU list, and starts loading
 * billing data only when the list ended up visible. Tapping a SKU registers this fragment in
 * PurchaseRepository.pendingRequests and launches the billing flow; onPurchasesUpdated
 * acknowledges completed purchases, and onStop unregisters the fragment.
 */
package com.melvirix.assistant.ui.appSettings.inAppProducts.details.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.appSettings.inAppProducts.InAppProductType;
import com.melvirix.assistant.ui.appSettings.inAppProducts.InAppProductsArgs;
import com.melvirix.assistant.ui.appSettings.inAppProducts.details.viewModel.InAppProductDetailsViewModel;
import com.melvirix.extensions_android.components.ui.ContentManager;
import com.google.android.material.appbar.AppBarLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

import unnamed.AppComponent;
import unnamed.AppComponentHolder;
import com.android.billingclient.api.BillingClient;
import unnamed.BillingResponseException;
import com.android.billingclient.api.BillingResult;
import unnamed.BlockIndentDecoration;
import kotlin.LazyKt;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import kotlin.jvm.internal.Ref;
import unnamed.ActionDispatcher;
import kotlin.jvm.functions.Function0;
import unnamed.HelpClickListener;
import unnamed.HelpFragment;
import unnamed.InAppProductDetailsAdapter;
import unnamed.InAppProductDetailsBinding;
import unnamed.InAppProductsObserver;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import androidx.lifecycle.MediatorLiveData;
import unnamed.MiscUtils;
import unnamed.ToolbarNavigationListener;
import unnamed.InAppProductDetailsFragmentArgs;
import unnamed.PurchaseRepository;
import unnamed.PurchasesObserver;
import com.android.billingclient.api.PurchasesUpdatedListener;
import unnamed.Result2;
import com.android.billingclient.api.BillingFlowParams;
import unnamed.StateObserver2;
import unnamed.StateSavingFragment;
import unnamed.SubsProductsObserver;
import unnamed.UiMessages;
import androidx.lifecycle.ViewModel;

/**
 * The fragment passes itself as a listener in several places: as the adapter's SkuClickListener,
 * as the purchase listener added to PurchaseRepository.pendingRequests, and to HelpClickListener
 * and ToolbarNavigationListener. Callbacks therefore land on this instance and read its binding
 * and flags.
 */
public final class InAppProductDetailsFragment extends StateSavingFragment implements
    InAppProductDetailsAdapter.SkuClickListener, PurchasesUpdatedListener, HelpFragment {


  /**
   * The view model is created on the first getValue(), which happens in onViewCreated. It needs
   * fragment arguments, because requireArguments() throws if none were set. Each time a fragment
   * instance evaluates this lazy, it overwrites productType on the view model, so a view model
   * kept across recreation still gets the type from the current arguments.
   */
  public final Lazy viewModel$delegate = LazyKt.lazy(new Function0() {
    @Override
    public Object invoke() {
      ViewModel viewModel = MiscUtils.getFragmentViewModel(InAppProductDetailsFragment.this, InAppProductDetailsViewModel.class, null, 2);
      InAppProductDetailsViewModel inAppProductDetailsViewModel = (InAppProductDetailsViewModel) viewModel;
      Bundle bundle = requireArguments();
      // Setting the class loader lets the Bundle unmarshal the InAppProductsArgs parcelable when
      // it is read with get() below.
      bundle.setClassLoader(InAppProductDetailsFragmentArgs.class.getClassLoader());
      // A missing key fails fast here, before any view model state is touched.
      if (!bundle.containsKey("productParams")) {
        throw new IllegalArgumentException("Required argument \"productParams\" is missing and does not have an android:defaultValue");
      }
      // The argument type must be storable in a Bundle. If it is neither Parcelable nor
      // Serializable, construction stops with UnsupportedOperationException.
      if (!Parcelable.class.isAssignableFrom(InAppProductsArgs.class)
          && !Serializable.class.isAssignableFrom(InAppProductsArgs.class)) {
        throw new UnsupportedOperationException(InAppProductsArgs.class.getName()
            + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Bundle.get returns Object, so the value is cast. A key that is present but holds null is
      // rejected on the next line.
      InAppProductsArgs args = (InAppProductsArgs) bundle.get("productParams");
      if (args == null) {
        throw new IllegalArgumentException("Argument \"productParams\" is marked as non-null but was passed a null value.");
      }
      // Only inAppProductType is copied into the view model. The version flags and
      // connectorVersion are read from the arguments again in onViewCreated.
      inAppProductDetailsViewModel.productType = new InAppProductDetailsFragmentArgs(args).productParams.inAppProductType;
      return inAppProductDetailsViewModel;
    }
  });

  /**
   * Set only in onCreateView. Every later use checks for null and, if it is unset, throws Kotlin's
   * uninitialized-property exception naming "binding". Any code touching views before onCreateView
   * finishes would fail that way.
   */
  public InAppProductDetailsBinding binding;

  /**
   * Copied from isCartVersionCorrect in onViewCreated, so true means the cart version is fine and
   * its banner is hidden. It stays false until onViewCreated runs.
   */
  public boolean hideCartError;

  /**
   * Copied from isConnectorVersionCorrect. True hides the connector banner, and for the order
   * types it also allows the SKU list to show.
   */
  public boolean hideConnectorError;

  /**
   * Filled from the arguments in onViewCreated and placed into the connector banner text. It is
   * empty until then.
   */
  public String connectorVersion = "";

  /**
   * Inflates without a parent and with attachToRoot false; the framework attaches the returned
   * root later. The root is cast to ConstraintLayout, so the layout's top element must be that
   * type.
   */
  @Override
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
    View view = layoutInflater.inflate(R.layout.fragment_in_app_product_details, null, false);
    // Each view is looked up in turn; the first missing one is reported by its id
    int id = R.id.appBarLayout;
    AppBarLayout appBarLayout = (AppBarLayout) view.findViewById(R.id.appBarLayout);
    if (appBarLayout != null) {
      id = R.id.cartErrorContainer;
      ConstraintLayout cartErrorContainer = (ConstraintLayout) view.findViewById(R.id.cartErrorContainer);
      if (cartErrorContainer != null) {
        id = R.id.cartVersionMessageTextView;
        TextView cartVersionMessageTextView = (TextView) view.findViewById(R.id.cartVersionMessageTextView);
        if (cartVersionMessageTextView != null) {
          id = R.id.cartWarningBackgroundView;
          View cartWarningBackgroundView = view.findViewById(R.id.cartWarningBackgroundView);
          if (cartWarningBackgroundView != null) {
            id = R.id.cartWarningIcon;
            ImageView cartWarningIcon = (ImageView) view.findViewById(R.id.cartWarningIcon);
            if (cartWarningIcon != null) {
              id = R.id.connectorErrorContainer;
              ConstraintLayout connectorErrorContainer = (ConstraintLayout) view.findViewById(R.id.connectorErrorContainer);
              if (connectorErrorContainer != null) {
                id = R.id.connectorVersionMessageTextView;
                TextView connectorVersionMessageTextView = (TextView) view.findViewById(R.id.connectorVersionMessageTextView);
                if (connectorVersionMessageTextView != null) {
                  id = R.id.connectorWarningBackgroundView;
                  View connectorWarningBackgroundView = view.findViewById(R.id.connectorWarningBackgroundView);
                  if (connectorWarningBackgroundView != null) {
                    id = R.id.connectorWarningIcon;
                    ImageView connectorWarningIcon = (ImageView) view.findViewById(R.id.connectorWarningIcon);
                    if (connectorWarningIcon != null) {
                      id = R.id.descriptionTextView;
                      TextView descriptionTextView = (TextView) view.findViewById(R.id.descriptionTextView);
                      if (descriptionTextView != null) {
                        id = R.id.helpTextView;
                        TextView helpTextView = (TextView) view.findViewById(R.id.helpTextView);
                        if (helpTextView != null) {
                          id = R.id.imageView;
                          ImageView imageView = (ImageView) view.findViewById(R.id.imageView);
                          if (imageView != null) {
                            id = R.id.recyclerView;
                            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
                            if (recyclerView != null) {
                              id = R.id.toolbar;
                              Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
                              if (toolbar != null) {
                                // The inflated view itself is the binding root and is what
                                // onCreateView returns.
                                ConstraintLayout root = (ConstraintLayout) view;
                                InAppProductDetailsBinding inflate = new InAppProductDetailsBinding(root, appBarLayout,
                                    cartErrorContainer, cartVersionMessageTextView, cartWarningBackgroundView,
                                    cartWarningIcon, connectorErrorContainer, connectorVersionMessageTextView,
                                    connectorWarningBackgroundView, connectorWarningIcon, descriptionTextView,
                                    helpTextView, imageView, recyclerView, toolbar);
                                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater)");
                                // The binding is stored before the method returns, so
                                // onViewCreated can rely on it.
                                this.binding = inflate;
                                // inflate was assigned just above, so this branch returns the root
                                // view.
                                if (inflate != null) {
                                  return root;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when one of the fourteen child views is absent. The message carries the full
    // resource name, resolved from id.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  /**
   * Purchase results reach this method because onSkuSelected registers the fragment in
   * PurchaseRepository.pendingRequests before launching the billing flow.
   */
  @Override
  public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
    Intrinsics.checkNotNullParameter(billingResult, "billingResult");
    // Response code 0 is the Billing library's OK. Any other code, such as the user cancelling,
    // shows an error snackbar built from that code. An OK result with a null list does the same.
    if (billingResult.getResponseCode() == 0 && list != null) {
      // Acknowledge every purchased item that is not acknowledged yet
      for (final Purchase purchase : list) {
        // Only completed purchases that are not yet acknowledged are handled. Pending purchases
        // and already acknowledged ones are skipped in this pass.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
          String optString = purchase.getPurchaseToken();
          // The app component must have been installed before billing callbacks arrive; otherwise
          // this throws.
          AppComponent appComponent2 = AppComponentHolder.appComponent;
          if (appComponent2 != null) {
            BillingClient billingClient = appComponent2.getComponents().getPurchaseRepository().getBillingClient();
            // A null token throws, which also stops the loop, so later purchases in the same list
            // are not acknowledged.
            if (optString == null) {
              throw new IllegalArgumentException("Purchase token must be set");
            }
            AcknowledgePurchaseParams configHolder = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(optString).build();
            // The acknowledgement runs asynchronously. Its result goes to an ActionDispatcher that
            // holds this fragment and the purchase.
            billingClient.acknowledgePurchase(configHolder, new ActionDispatcher(this, purchase));
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
          }
        }
      }
    } else {
      // getView() is null once the view is destroyed, and then the error is dropped without a
      // message.
      View view = getView();
      if (view != null) {
        UiMessages.showErrorSnackbar(view, new BillingResponseException(billingResult.getResponseCode()), null, 0, 12);
      }
    }
  }

  /**
   * Undoes the registration made in onSkuSelected, so the repository no longer holds this fragment
   * once it stops. A purchase flow still open at that point therefore finishes without this
   * fragment in pendingRequests.
   */
  @Override
  public void onStop() {
    super.onStop();
    AppComponent appComponent2 = AppComponentHolder.appComponent;
    if (appComponent2 != null) {
      PurchaseRepository purchaseRepository = appComponent2.getComponents().getPurchaseRepository();
      Objects.requireNonNull(purchaseRepository);
      Intrinsics.checkNotNullParameter(this, "listener");
      purchaseRepository.pendingRequests.remove(this);
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("component");
      throw null;
    }
  }

  /**
   * The order of steps matters here. The flags and connectorVersion are read first because the
   * switch and the banner text depend on them. The switch then sets the list's visibility, and
   * that visibility alone decides whether billing data is loaded.
   */
  @Override
  public void onViewCreated(View view, Bundle bundle) {
    Intrinsics.checkNotNullParameter(view, "view");
    // Each of these three lines parses the arguments Bundle again with fromBundle, then reads one
    // field from productParams.
    hideCartError = InAppProductDetailsFragmentArgs.Factory.fromBundle(requireArguments()).productParams.isCartVersionCorrect;
    hideConnectorError = InAppProductDetailsFragmentArgs.Factory.fromBundle(requireArguments()).productParams.isConnectorVersionCorrect;
    connectorVersion = InAppProductDetailsFragmentArgs.Factory.fromBundle(requireArguments()).productParams.connectorVersion;
    // ContentManager may be absent. When present, it is given the progress, list and placeholder
    // view ids so it can switch between them during loading.
    ContentManager contentManager = getContentManager();
    if (contentManager != null) {
      contentManager.bindViews(R.id.progressView, R.id.recyclerView, R.id.placeholder);
    }
    InAppProductDetailsBinding inAppProductDetailsBinding = binding;
    if (inAppProductDetailsBinding != null) {
      RecyclerView recyclerView = inAppProductDetailsBinding.recyclerView;
      // Fixed size tells RecyclerView that adapter changes do not resize the list itself.
      // Disabling motion splitting keeps two fingers from tapping two SKU rows at once.
      recyclerView.setHasFixedSize(true);
      recyclerView.setMotionEventSplittingEnabled(false);
      recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
      Context context = recyclerView.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "context");
      Integer bottomIndent = R.dimen.base_small_x4;
      // Only the last decoration argument, a bottom indent of base_small_x4, is given; the other
      // three are passed as null.
      recyclerView.addItemDecoration(new BlockIndentDecoration(context, null, null, null, bottomIndent));
      InAppProductDetailsAdapter inAppProductDetailsAdapter = new InAppProductDetailsAdapter();
      // Setting the listener to this routes row taps to onSkuSelected.
      inAppProductDetailsAdapter.listener = this;
      recyclerView.setAdapter(inAppProductDetailsAdapter);
      InAppProductDetailsBinding inAppProductDetailsBinding2 = binding;
      if (inAppProductDetailsBinding2 != null) {
        inAppProductDetailsBinding2.helpTextView.setOnClickListener(new HelpClickListener(this));
        InAppProductDetailsBinding inAppProductDetailsBinding3 = binding;
        if (inAppProductDetailsBinding3 != null) {
          inAppProductDetailsBinding3.toolbar.setNavigationOnClickListener(new ToolbarNavigationListener(this));
          // This is the first read of the lazy view model, which creates it and sets productType
          // from the arguments.
          InAppProductType productType = ((InAppProductDetailsViewModel) viewModel$delegate.getValue()).productType;
          // If productType is null, the whole switch is skipped, and the list keeps the visibility
          // it has in the layout.
          if (productType != null) {
            switch (productType) {
              // DISABLE_ADS only fills the title, image and description. Both banners and the list
              // keep their layout visibility, and that list visibility decides the load check
              // below.
              case DISABLE_ADS:
                InAppProductDetailsBinding inAppProductDetailsBinding4 = binding;
                if (inAppProductDetailsBinding4 != null) {
                  Toolbar toolbar = inAppProductDetailsBinding4.toolbar;
                  Context x0 = getContext();
                  // When the fragment has no context, the title is set to null instead of the
                  // string.
                  toolbar.setTitle(x0 == null ? null : x0.getString(R.string.removing_ads));
                  InAppProductDetailsBinding inAppProductDetailsBinding5 = binding;
                  if (inAppProductDetailsBinding5 != null) {
                    inAppProductDetailsBinding5.imageView.setImageResource(R.drawable.ic_disable_ads_header);
                    InAppProductDetailsBinding inAppProductDetailsBinding6 = binding;
                    if (inAppProductDetailsBinding6 != null) {
                      inAppProductDetailsBinding6.descriptionTextView.setText(R.string.removing_ads_description);
                      break;
                    } else {
                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                      throw null;
                    }
                  } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                  }
                } else {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
                }
              // EDIT_PRODUCTS is the only type that looks at the cart flag. Each banner follows
              // its own flag, and the list shows only when both versions are correct.
              case EDIT_PRODUCTS:
                InAppProductDetailsBinding inAppProductDetailsBinding7 = binding;
                if (inAppProductDetailsBinding7 != null) {
                  Toolbar toolbar2 = inAppProductDetailsBinding7.toolbar;
                  Context x02 = getContext();
                  toolbar2.setTitle(x02 == null ? null : x02.getString(R.string.products_editing));
                  InAppProductDetailsBinding inAppProductDetailsBinding8 = binding;
                  if (inAppProductDetailsBinding8 != null) {
                    inAppProductDetailsBinding8.imageView.setImageResource(R.drawable.ic_edit_products_header);
                    InAppProductDetailsBinding inAppProductDetailsBinding9 = binding;
                    if (inAppProductDetailsBinding9 != null) {
                      inAppProductDetailsBinding9.descriptionTextView.setText(R.string.products_editing_description);
                      InAppProductDetailsBinding inAppProductDetailsBinding10 = binding;
                      if (inAppProductDetailsBinding10 != null) {
                        View view2 = inAppProductDetailsBinding10.cartErrorContainer;
                        Intrinsics.checkNotNullExpressionValue(view2, "binding.cartErrorContainer");
                        // 8 is View.GONE and 0 is View.VISIBLE, so a correct cart version removes
                        // the banner from the layout.
                        view2.setVisibility(hideCartError ? 8 : 0);
                        InAppProductDetailsBinding inAppProductDetailsBinding11 = binding;
                        if (inAppProductDetailsBinding11 != null) {
                          View view3 = inAppProductDetailsBinding11.connectorErrorContainer;
                          Intrinsics.checkNotNullExpressionValue(view3, "binding.connectorErrorContainer");
                          view3.setVisibility(hideConnectorError ? 8 : 0);
                          InAppProductDetailsBinding inAppProductDetailsBinding12 = binding;
                          if (inAppProductDetailsBinding12 != null) {
                            View view4 = inAppProductDetailsBinding12.recyclerView;
                            Intrinsics.checkNotNullExpressionValue(view4, "binding.recyclerView");
                            // For example, with a correct cart and an old connector, the cart
                            // banner is GONE, the connector banner is VISIBLE and the list is
                            // GONE, so nothing is loaded below.
                            view4.setVisibility((hideConnectorError && hideCartError) ? 0 : 8);
                            break;
                          } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                          }
                        } else {
                          Intrinsics.throwUninitializedPropertyAccessException("binding");
                          throw null;
                        }
                      } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                      }
                    } else {
                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                      throw null;
                    }
                  } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                  }
                } else {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
                }
              // ORDER_MESSAGING depends only on the connector. The list shows exactly when the
              // connector banner is hidden, and the cart banner keeps its layout visibility.
              case ORDER_MESSAGING:
                InAppProductDetailsBinding inAppProductDetailsBinding13 = binding;
                if (inAppProductDetailsBinding13 != null) {
                  Toolbar toolbar3 = inAppProductDetailsBinding13.toolbar;
                  Context x03 = getContext();
                  toolbar3.setTitle(x03 == null ? null : x03.getString(R.string.order_and_messages_timeline));
                  InAppProductDetailsBinding inAppProductDetailsBinding14 = binding;
                  if (inAppProductDetailsBinding14 != null) {
                    inAppProductDetailsBinding14.imageView.setImageResource(R.drawable.ic_order_messaging_header);
                    InAppProductDetailsBinding inAppProductDetailsBinding15 = binding;
                    if (inAppProductDetailsBinding15 != null) {
                      inAppProductDetailsBinding15.descriptionTextView.setText(R.string.order_messaging_description);
                      InAppProductDetailsBinding inAppProductDetailsBinding16 = binding;
                      if (inAppProductDetailsBinding16 != null) {
                        View view5 = inAppProductDetailsBinding16.connectorErrorContainer;
                        Intrinsics.checkNotNullExpressionValue(view5, "binding.connectorErrorContainer");
                        view5.setVisibility(hideConnectorError ? 8 : 0);
                        InAppProductDetailsBinding inAppProductDetailsBinding17 = binding;
                        if (inAppProductDetailsBinding17 != null) {
                          View view6 = inAppProductDetailsBinding17.recyclerView;
                          Intrinsics.checkNotNullExpressionValue(view6, "binding.recyclerView");
                          view6.setVisibility(hideConnectorError ? 0 : 8);
                          break;
                        } else {
                          Intrinsics.throwUninitializedPropertyAccessException("binding");
                          throw null;
                        }
                      } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                      }
                    } else {
                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                      throw null;
                    }
                  } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                  }
                } else {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
                }
              // ORDER_PICKING uses the same connector-only rule as ORDER_MESSAGING, with its own
              // title, image and description.
              case ORDER_PICKING:
                InAppProductDetailsBinding inAppProductDetailsBinding18 = binding;
                if (inAppProductDetailsBinding18 != null) {
                  Toolbar toolbar4 = inAppProductDetailsBinding18.toolbar;
                  Context x04 = getContext();
                  toolbar4.setTitle(x04 == null ? null : x04.getString(R.string.order_picking));
                  InAppProductDetailsBinding inAppProductDetailsBinding19 = binding;
                  if (inAppProductDetailsBinding19 != null) {
                    inAppProductDetailsBinding19.imageView.setImageResource(R.drawable.ic_order_picking_header);
                    InAppProductDetailsBinding inAppProductDetailsBinding20 = binding;
                    if (inAppProductDetailsBinding20 != null) {
                      inAppProductDetailsBinding20.descriptionTextView.setText(R.string.order_picking_description);
                      InAppProductDetailsBinding inAppProductDetailsBinding21 = binding;
                      if (inAppProductDetailsBinding21 != null) {
                        View view7 = inAppProductDetailsBinding21.connectorErrorContainer;
                        Intrinsics.checkNotNullExpressionValue(view7, "binding.connectorErrorContainer");
                        view7.setVisibility(hideConnectorError ? 8 : 0);
                        InAppProductDetailsBinding inAppProductDetailsBinding22 = binding;
                        if (inAppProductDetailsBinding22 != null) {
                          View view8 = inAppProductDetailsBinding22.recyclerView;
                          Intrinsics.checkNotNullExpressionValue(view8, "binding.recyclerView");
                          view8.setVisibility(hideConnectorError ? 0 : 8);
                          break;
                        } else {
                          Intrinsics.throwUninitializedPropertyAccessException("binding");
                          throw null;
                        }
                      } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                      }
                    } else {
                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                      throw null;
                    }
                  } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                  }
                } else {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
                }
            }
          }
          // Loading is gated on the visibility just set. A product whose version banner is showing
          // never queries billing data.
          InAppProductDetailsBinding inAppProductDetailsBinding23 = binding;
          if (inAppProductDetailsBinding23 != null) {
            View view9 = inAppProductDetailsBinding23.recyclerView;
            Intrinsics.checkNotNullExpressionValue(view9, "binding.recyclerView");
            if ((view9.getVisibility() == 0 ? 1 : 0) != 0) {
              final InAppProductDetailsViewModel inAppProductDetailsViewModel = (InAppProductDetailsViewModel) viewModel$delegate.getValue();
              Objects.requireNonNull(inAppProductDetailsViewModel);
              // The merged LiveData starts in Loading, so the observer shows progress before any
              // of the three sources emits.
              final MediatorLiveData mediatorData = new MediatorLiveData();
              mediatorData.setValue(new Result2.Loading<>(null, null, 3));
              // Three shared holders are handed to all three observers in rotated order: each
              // observer gets its own holder first, then the other two. This lets each observer
              // see what the others last stored.
              Ref.ObjectRef connectionIdHolder = new Ref.ObjectRef();
              Ref.ObjectRef connectionIdHolder2 = new Ref.ObjectRef();
              Ref.ObjectRef connectionIdHolder3 = new Ref.ObjectRef();
              // In-app SKU details, subscription SKU details and purchased SKUs from the view
              // model's billingManager all feed the same mediator. Their observers write the
              // combined result into mediatorData.
              mediatorData.addSource(inAppProductDetailsViewModel.billingManager.getInAppSkuDetails(), new InAppProductsObserver(connectionIdHolder, mediatorData, connectionIdHolder2, connectionIdHolder3, inAppProductDetailsViewModel));
              mediatorData.addSource(inAppProductDetailsViewModel.billingManager.getSubsSkuDetails(), new SubsProductsObserver(connectionIdHolder2, mediatorData, connectionIdHolder, connectionIdHolder3, inAppProductDetailsViewModel));
              mediatorData.addSource(inAppProductDetailsViewModel.billingManager.getPurchasedSkus(), new PurchasesObserver(connectionIdHolder3, mediatorData, connectionIdHolder, connectionIdHolder2, inAppProductDetailsViewModel));
              // The mediator is observed through the base class's observeStateAndRetry, and
              // StateObserver2 receives this fragment to apply each state.
              observeStateAndRetry(mediatorData, new StateObserver2(this));
            }
            InAppProductDetailsBinding inAppProductDetailsBinding24 = binding;
            if (inAppProductDetailsBinding24 != null) {
              View view10 = inAppProductDetailsBinding24.connectorErrorContainer;
              Intrinsics.checkNotNullExpressionValue(view10, "binding.connectorErrorContainer");
              // The banner text is built only when the connector banner is visible. For example,
              // connectorVersion "2.1" yields the update_connector_message string followed by " to
              // 2.1 version and higher".
              if ((view10.getVisibility() == 0 ? 1 : 0) != 0) {
                InAppProductDetailsBinding inAppProductDetailsBinding25 = binding;
                if (inAppProductDetailsBinding25 != null) {
                  StringBuilder sb = new StringBuilder();
                  sb.append(getString(R.string.update_connector_message));
                  sb.append(" to ");
                  sb.append(connectorVersion);
                  sb.append(" version and higher");
                  inAppProductDetailsBinding25.connectorVersionMessageTextView.setText(sb.toString());
                  return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
              }
              // The connector banner is hidden here, so its text is left as it was in the layout.
              return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    Intrinsics.throwUninitializedPropertyAccessException("binding");
    throw null;
  }

  /**
   * Called by the adapter when a SKU row is tapped. The "subscriptions" feature is checked for
   * every SKU, in-app ones included. Any response code other than 0 shows a snackbar and launches
   * nothing.
   */
  @Override
  public void onSkuSelected(SkuDetails skuDetails) {
    Intrinsics.checkNotNullParameter(skuDetails, "item");
    AppComponent appComponent2 = AppComponentHolder.appComponent;
    if (appComponent2 != null) {
      BillingResult isFeatureSupported = appComponent2.getComponents().getPurchaseRepository().getBillingClient().isFeatureSupported("subscriptions");
      if (isFeatureSupported.getResponseCode() != 0) {
        View view = getView();
        if (view != null) {
          UiMessages.showErrorSnackbar(view, new BillingResponseException(isFeatureSupported.getResponseCode()), null, 0, 12);
        }
      } else {
        // The SKU is wrapped in a one-element list and run through the list checks. With one
        // non-null item, the empty, null and same-type checks cannot fail, and the multi-SKU block
        // is skipped.
        ArrayList<SkuDetails> arrayList = new ArrayList<>();
        arrayList.add(skuDetails);
        if (arrayList.isEmpty()) {
          throw new IllegalArgumentException("SkuDetails must be provided.");
        }
        for (SkuDetails details : arrayList) {
          if (details == null) {
            throw new IllegalArgumentException("SKU cannot be null.");
          }
        }
        // These checks apply only when several SKUs are sent together: all must share the first
        // SKU's type, and all must share its zzc() value.
        if (arrayList.size() > 1) {
          SkuDetails firstDetails = arrayList.get(0);
          String type = firstDetails.getType();
          for (SkuDetails details : arrayList) {
            if (!type.equals(details.getType())) {
              throw new IllegalArgumentException("SKUs should have the same type.");
            }
          }
          String packageName = firstDetails.zzc();
          // An empty zzc() on the first SKU requires every other SKU's zzc() to be empty as well;
          // otherwise all must equal the first one's.
          if (TextUtils.isEmpty(packageName)) {
            for (SkuDetails details : arrayList) {
              if (!TextUtils.isEmpty(details.zzc())) {
                throw new IllegalArgumentException("All SKUs must have the same package name.");
              }
            }
          } else {
            for (SkuDetails details : arrayList) {
              if (!packageName.equals(details.zzc())) {
                throw new IllegalArgumentException("All SKUs must have the same package name.");
              }
            }
          }
        }
        // The flow parameters carry only the tapped SKU's details.
        BillingFlowParams skuInfo = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
        AppComponent appComponent22 = AppComponentHolder.appComponent;
        if (appComponent22 != null) {
          PurchaseRepository purchaseRepository = appComponent22.getComponents().getPurchaseRepository();
          Objects.requireNonNull(purchaseRepository);
          Intrinsics.checkNotNullParameter(this, "listener");
          // The contains check keeps repeated taps from adding this fragment more than once, so
          // each billing result reaches it only once.
          if (!purchaseRepository.pendingRequests.contains(this)) {
            purchaseRepository.pendingRequests.add(this);
          }
          AppComponent appComponent23 = AppComponentHolder.appComponent;
          if (appComponent23 != null) {
            // requireActivity() throws if the fragment is detached. The purchase outcome arrives
            // later in onPurchasesUpdated, not as a return value here.
            appComponent23.getComponents().getPurchaseRepository().getBillingClient().launchBillingFlow(requireActivity(), skuInfo);
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
          }
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("component");
          throw null;
        }
      }
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("component");
      throw null;
    }
  }
}
