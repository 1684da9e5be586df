/*
 * Screen that lists the attribute values picked for combination generation. Three lazily resolved
 * view models serve it: the product editor's shared one and the generator's shared one, both taken
 * from the activity's store, and the generator's own one. The list is filled by updateList only
 * after the enter animation ends, or right away when there is none. updateList turns each
 * attribute group that has at least one selected value into a group row followed by rows for its
 * selected values. Deleting a value in the adapter clears its selected flag in the generator's
 * shared state and decrements that view model's counter.
 */
package com.melvirix.assistant.ui.products.edit.tabs.combinations.selectAttributes.generate.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.core.components.ui.views.ProgressView;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.combinations.selectAttributes.generate.viewModel.ProductCombinationsGeneratorViewModel;
import com.melvirix.assistant.ui.products.edit.tabs.combinations.selectAttributes.viewModel.ProductCombinationsGeneratorSharedViewModel;
import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditSharedViewModel;
import com.melvirix.extensions_android.components.ui.ContentManager;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import unnamed.FragmentProductEditCombinationsGeneratorBinding;
import kotlin.jvm.functions.Function0;
import unnamed.GeneratorMenuItemClickListener;
import unnamed.CombinationBackClickListener;
import unnamed.GeneratorStateHandler;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.MiscUtils;
import unnamed.ProductAttributeItem;
import unnamed.ProductAttributeAdapter;
import unnamed.Result2;
import kotlin.collections.CollectionsKt;
import unnamed.StateSavingFragment;
import unnamed.StringUtils2;
import unnamed.BundleWrapper;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelProvider;

public final class ProductCombinationsGeneratorFragment extends StateSavingFragment
        implements ProductAttributeAdapter.OnAttributeDeleteListener {

    /**
     * nextAnim value meaning "no animation"; onCreateAnimation tests for the same 0.
     */
    public static final int NO_ANIMATION = 0;

    /**
     * Set in onCreateView. Code that reads it earlier throws an uninitialized property exception.
     */
    public FragmentProductEditCombinationsGeneratorBinding binding;

    /**
     * Each Lazy resolves its view model on the first getValue call, so the fragment must be
     * attached by then.
     */
    public final Lazy sharedViewModelLazy;
    public final Lazy generatorSharedViewModelLazy;
    public final Lazy generatorViewModelLazy;

    public ProductCombinationsGeneratorFragment() {
        // Resolves the shared view model from the activity's ViewModelStore
        final class SharedViewModelProducer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // requireActivity throws if the fragment is not attached, which is why this only
                // runs lazily.
                ComponentActivity activity = ProductCombinationsGeneratorFragment.this.requireActivity();
                ViewModelStore store = activity.getViewModelStore();
                Factory factory = activity.getDefaultViewModelProviderFactory();
                String canonicalName = ProductEditSharedViewModel.class.getCanonicalName();
                if (canonicalName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                Class<ProductEditSharedViewModel> modelClass = ProductEditSharedViewModel.class;
                // This is the key that ViewModelProvider.get(Class) uses itself. Other fragments
                // of the same activity that ask for ProductEditSharedViewModel by class therefore
                // receive this same instance.
                String key = StringUtils2.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
                ViewModel viewModel = new ViewModelProvider(store, factory).get(key, ProductEditSharedViewModel.class);
                return (ProductEditSharedViewModel) viewModel;
            }

            public SharedViewModelProducer() {
                super(0);
            }
        }
        sharedViewModelLazy = LazyKt.lazy(new SharedViewModelProducer());

        // Resolves the generator's shared view model from the activity's ViewModelStore
        final class GeneratorSharedViewModelProducer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ComponentActivity activity = ProductCombinationsGeneratorFragment.this.requireActivity();
                ViewModelStore store = activity.getViewModelStore();
                Factory factory = activity.getDefaultViewModelProviderFactory();
                String canonicalName = ProductCombinationsGeneratorSharedViewModel.class.getCanonicalName();
                if (canonicalName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                Class<ProductCombinationsGeneratorSharedViewModel> modelClass = ProductCombinationsGeneratorSharedViewModel.class;
                String key = StringUtils2.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
                // Same key scheme as above, so the generator's selection is shared with the other
                // screens of the activity.
                ViewModel viewModel = new ViewModelProvider(store, factory).get(key, ProductCombinationsGeneratorSharedViewModel.class);
                return (ProductCombinationsGeneratorSharedViewModel) viewModel;
            }

            public GeneratorSharedViewModelProducer() {
                super(0);
            }
        }
        generatorSharedViewModelLazy = LazyKt.lazy(new GeneratorSharedViewModelProducer());

        final class GeneratorViewModelProducer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // The generator view model is fetched through MiscUtils.getFragmentViewModel. It
                // is then given the product id and the selected shop id once, at first access;
                // later changes to the shared selection are not copied into it.
                ProductCombinationsGeneratorFragment fragment = ProductCombinationsGeneratorFragment.this;
                Long shopId = null;
                ViewModel viewModel = MiscUtils.getFragmentViewModel(fragment, ProductCombinationsGeneratorViewModel.class, null, 2);
                ProductCombinationsGeneratorFragment owner = ProductCombinationsGeneratorFragment.this;
                ProductCombinationsGeneratorViewModel model = (ProductCombinationsGeneratorViewModel) viewModel;
                model.productId = ((ProductEditSharedViewModel) owner.sharedViewModelLazy.getValue()).getProductId();
                // shopId stays null when the selected-id live data has no value yet or its result
                // has no data.
                Result2 result = (Result2) ((ProductEditSharedViewModel) owner.sharedViewModelLazy.getValue()).getSelectedIdLive().getValue();
                if (result != null) {
                    BundleWrapper holder = (BundleWrapper) result.getData();
                    if (holder != null) {
                        shopId = (Long) holder.value;
                    }
                }
                model.shopId = shopId;
                return model;
            }

            public GeneratorViewModelProducer() {
                super(0);
            }
        }
        generatorViewModelLazy = LazyKt.lazy(new GeneratorViewModelProducer());
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        View fragmentView = getView();
        if (fragmentView != null) {
            // Slide-left and slide-right transitions get Z 1 and every other transition gets 0.
            // The sliding fragment is then drawn above the one it covers.
            fragmentView.setTranslationZ(
                    nextAnim == R.anim.anim_fragment_slide_left
                            || nextAnim == R.anim.anim_fragment_slide_right
                            ? 1.0f : 0.0f
            );
        }

        Animation animation = null;
        // The list is built immediately when there is no animation, when the fragment is being
        // removed, or when an earlier enter animation already finished. The animationFinished flag
        // lives on the generator view model, so a repeated call skips waiting. isAdded guards the
        // immediate path.
        if (nextAnim == 0 || isRemoving() || getGeneratorViewModel().animationFinished) {
            if (isAdded()) {
                updateList();
            }
        } else {
            animation = AnimationUtils.loadAnimation(getContext(), nextAnim);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The flag is set before updateList, so any later onCreateAnimation takes the
                    // immediate branch.
                    getGeneratorViewModel().animationFinished = true;
                    updateList();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
        return animation;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent and without attaching; the fragment manager attaches the
        // returned root.
        View view = inflater.inflate(R.layout.fragment_product_edit_combinations_generator, null, false);
        // id always holds the last view looked up, so the exception below names the first required
        // view that is missing. Lookup order is app bar, progress view, recycler view, toolbar,
        // then title.
        int id = R.id.appBarLayout;
        AppBarLayout appBarLayout = view.findViewById(id);
        if (appBarLayout != null) {
            id = R.id.progressView;
            ProgressView progressView = view.findViewById(id);
            if (progressView != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = view.findViewById(id);
                if (recyclerView != null) {
                    id = R.id.toolbar;
                    Toolbar toolbar = view.findViewById(id);
                    if (toolbar != null) {
                        id = R.id.toolbarTitleTextView;
                        TextView toolbarTitleTextView = view.findViewById(id);
                        if (toolbarTitleTextView != null) {
                            // The layout root must be a ConstraintLayout, or this cast throws a
                            // ClassCastException.
                            ConstraintLayout rootView = (ConstraintLayout) view;


                            FragmentProductEditCombinationsGeneratorBinding binding = new FragmentProductEditCombinationsGeneratorBinding(
                                    rootView,
                                    appBarLayout,
                                    progressView,
                                    recyclerView,
                                    toolbar,
                                    toolbarTitleTextView
                            );

                            Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater)");
                            this.binding = binding;

                            return rootView;
                        }
                    }
                }
            }
        }
        String missingId = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }

    /**
     * Registers GeneratorStateHandler on the generator shared view model's state, then rebuilds
     * the adapter contents. The rows come from the selected groups. For example, Color with Red
     * selected and Blue not, plus Size with nothing selected, yields a Color group row followed by
     * its items. The group holds only Red, and Size is absent. When the recycler view has no
     * ProductAttributeAdapter yet, only the state registration happens.
     */
    public final void updateList() {
        observeState(
                ProductCombinationsGeneratorFragment.this.getGeneratorSharedViewModel().getState(),
                new GeneratorStateHandler(ProductCombinationsGeneratorFragment.this)
        );

        FragmentProductEditCombinationsGeneratorBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
        ProductAttributeAdapter attributeAdapter = adapter instanceof ProductAttributeAdapter ?
                (ProductAttributeAdapter) adapter : null;

        if (attributeAdapter != null) {
            Iterable<ProductAttributeItem> attributes =
                    getGeneratorSharedViewModel().selectedAttributes;
            // A null selection is treated as empty, which clears the list through replaceAll.
            if (attributes == null) {
                attributes = java.util.Collections.emptyList();
            }
            // Groups with no selected value are left out. Every element must be a
            // ProductAttributeItem.Group, or the cast throws.
            ArrayList<ProductAttributeItem> selectedAttributes = new ArrayList<>();
            for (Object element : attributes) {
                Iterable<ProductAttributeItem.Attribute> attributeValues = ((ProductAttributeItem.Group) element).children;
                boolean isSelected = false;
                for (ProductAttributeItem.Attribute attributeValue : attributeValues) {
                    if (attributeValue.selected) {
                        isSelected = true;
                        break;
                    }
                }
                if (isSelected) {
                    selectedAttributes.add((ProductAttributeItem) element);
                }
            }

            ArrayList<ProductAttributeAdapter.AttributeItem> attributeItems =
                    new ArrayList<>();

            for (ProductAttributeItem attribute: selectedAttributes) {
                // Safe only because the filter above already cast every element to Group.
                ProductAttributeItem.Group group = (ProductAttributeItem.Group) attribute;

                long attributeId = group.id;
                String name = group.name;
                String publicName = group.type;
                List<ProductAttributeItem.Attribute> values = group.children;
                ArrayList<ProductAttributeItem.Attribute> selectedValues = new ArrayList<>();
                for (Object value : values) {
                    if (((ProductAttributeItem.Attribute) value).selected) {
                        selectedValues.add((ProductAttributeItem.Attribute) value);
                    }
                }

                ArrayList<ProductAttributeAdapter.AttributeItem.Attribute> valueItems =
                        new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedValues, 10));

                for (ProductAttributeItem.Attribute attributeValue: selectedValues) {
                    ProductAttributeAdapter.AttributeItem.Attribute attributeValueItem =
                            new ProductAttributeAdapter.AttributeItem.Attribute(
                                    attributeValue.id,
                                    attributeValue.name,
                                    attributeValue.color,
                                    attributeValue.texture
                            );
                    valueItems.add(attributeValueItem);
                }

                List<ProductAttributeAdapter.AttributeItem.Attribute> valueItemList =
                        CollectionsKt.toList(valueItems);

                ProductAttributeAdapter.AttributeItem.Group attributeGroupItem =
                        new ProductAttributeAdapter.AttributeItem.Group(
                                attributeId,
                                name,
                                publicName,
                                valueItemList,
                                true
                        );
                attributeItems.add(attributeGroupItem);
                // The group row comes first and is followed by the items from its getAttributes(),
                // giving the flat order the adapter shows.
                attributeItems.addAll(attributeGroupItem.getAttributes());
            }

            // The whole list is replaced on each call, so running updateList again does not
            // duplicate rows.
            attributeAdapter.replaceAll(attributeItems);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Binds the progress, content and placeholder views by id when a content manager exists;
        // without one this step is skipped.
        ContentManager contentManager = getContentManager();
        if (contentManager != null)
            contentManager.bindViews(
                    R.id.progressView,
                    R.id.contentLayout,
                    R.id.placeholder
            );

        FragmentProductEditCombinationsGeneratorBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        final Toolbar toolbar = binding.toolbar;
        toolbar.inflateMenu(R.menu.fragment_product_edit_combinations_generator);
        // Back navigation goes to CombinationBackClickListener and menu items go to
        // GeneratorMenuItemClickListener, both holding this fragment.
        toolbar.setNavigationOnClickListener(new CombinationBackClickListener(this));
        toolbar.setOnMenuItemClickListener(new GeneratorMenuItemClickListener(this));

        FragmentProductEditCombinationsGeneratorBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        RecyclerView recyclerView = currentBinding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager( recyclerView.getContext()));

        // The adapter is created here and stays empty until updateList fills it.
        ProductAttributeAdapter adapter = new ProductAttributeAdapter();
        // Deletes from the adapter arrive at onDeleteAttribute.
        adapter.setListener(this);

        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDeleteAttribute(ProductAttributeAdapter.AttributeItem.Attribute item) {
        Intrinsics.checkNotNullParameter(item, "item");

        final ProductCombinationsGeneratorSharedViewModel sharedViewModel =
                getGeneratorSharedViewModel();
        sharedViewModel.decrementCounter();

        Iterable<ProductAttributeItem> selectedAttributes = sharedViewModel.selectedAttributes;
        if (selectedAttributes != null) {
            // Every group is searched, and the first value in each group whose id equals the
            // deleted item's attribute id is unselected. An id shared by two groups is therefore
            // cleared in both.
            for (ProductAttributeItem attribute : selectedAttributes) {
                final Iterable<ProductAttributeItem.Attribute> selectedValues = ((ProductAttributeItem.Group) attribute).children;
                Iterator<ProductAttributeItem.Attribute> iterator = selectedValues.iterator();
                ProductAttributeItem.Attribute attributeValue = null;
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    ProductAttributeItem.Attribute next = iterator.next();
                    // Compares each value id with the item's getAttributeId; a group with no match
                    // is left unchanged.
                    if (next.id == item.getAttributeId()) {
                        attributeValue = next;
                        break;
                    }
                }
                if (attributeValue != null) {
                    attributeValue.selected = false;
                }
            }
        }
    }

    /**
     * The first call resolves the view model from the activity, so it needs an attached fragment.
     */
    public final ProductCombinationsGeneratorSharedViewModel getGeneratorSharedViewModel() {
        return (ProductCombinationsGeneratorSharedViewModel) generatorSharedViewModelLazy.getValue();
    }

    /**
     * The first call also copies the product and shop ids from the product editor's shared view
     * model.
     */
    public final ProductCombinationsGeneratorViewModel getGeneratorViewModel() {
        return (ProductCombinationsGeneratorViewModel) generatorViewModelLazy.getValue();
    }
}
