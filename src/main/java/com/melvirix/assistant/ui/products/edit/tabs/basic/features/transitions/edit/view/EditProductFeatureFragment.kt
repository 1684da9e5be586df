/*
 * Edits one feature of a product: the user picks a feature and its value from two spinners, or
 * types a custom value, and saves from the toolbar menu. The view model is built on first use and
 * seeded with a save DTO that holds the product id from the activity-scoped shared view model plus
 * the feature and value ids from the navigation arguments. Feature state is observed only after
 * the enter animation ends, or at once when there is none. updateViews refills both spinners from
 * a feature list and restores the DTO's selections. Back navigation asks for confirmation through
 * ReturnConfirmationDialog when the view model reports changes.
 */
package com.melvirix.assistant.ui.products.edit.tabs.basic.features.transitions.edit.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.melvirix.assistant.prestashop.R
import com.melvirix.assistant.prestashop.databinding.FragmentProductEditFeatureBinding
import com.melvirix.assistant.ui.products.edit.tabs.basic.features.transitions.edit.viewModel.EditProductFeatureViewModel
import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditSharedViewModel
import unnamed.EditProductFeatureFragmentArgs
import unnamed.FeatureDropDownClickListener
import unnamed.FeatureStateConsumer
import unnamed.FeatureValueSelectedListener
import unnamed.FeatureValuesAdapter
import unnamed.FeatureSelectedListener
import unnamed.LanguageSelectorPopup
import unnamed.EditFeatureNavigationListener
import unnamed.ProductFeatureSaveDto
import unnamed.ProductFeatureTextWatcher
import unnamed.ReturnConfirmationDialog
import unnamed.SaveFeatureMenuListener
import unnamed.SimpleTextItem
import unnamed.StateSavingFragment
import unnamed.ToolbarHelper
import unnamed.fragmentViewModel
import unnamed.setTouchListenerRecursively
import unnamed.productIdOf

class EditProductFeatureFragment : StateSavingFragment(), ReturnConfirmationDialog.ConfirmationListener {

    companion object {
        const val INITIAL_STATE = 0
    }

    lateinit var binding: FragmentProductEditFeatureBinding

    /**
     * Scoped to the activity, so other product edit screens in that activity get the same
     * instance; it is lazy because requireActivity only works once the fragment is attached.
     */
    private val sharedViewModel by lazy {
        requireActivity().let { activity ->
            ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory)
                .get(ProductEditSharedViewModel::class.java)
        }
    }
    /**
     * The first access builds the DTO and copies featureId and featureValueId from the arguments
     * into both the view model and the DTO. That access must therefore come after attachment, and
     * later accesses reuse the same seeded instance.
     */
    val viewModel: EditProductFeatureViewModel by lazy {
        fragmentViewModel(EditProductFeatureViewModel::class.java).apply {
            sharedViewModel.productIdOf.let { productId ->
                productFeatureDto = ProductFeatureSaveDto(productId)
                EditProductFeatureFragmentArgs.fromBundle(requireArguments()).let { args ->
                    featureId = args.featureId
                    variantId = args.featureValueId
                    productFeatureDto.featureId = featureId
                    productFeatureDto.featureValueId = variantId
                }
            }
        }
    }

    private val toolbarHelper = ToolbarHelper()
    private val textWatcher by lazy { ProductFeatureTextWatcher(this) }
    private val featureSelectedListener by lazy { FeatureSelectedListener(this) }
    private val featureValueSelectedListener by lazy { FeatureValueSelectedListener(this) }

    var languageSelectorPopup: LanguageSelectorPopup? = null

    override fun onCreateAnimation(androidTransition: Int, enter: Boolean, androidAnimation: Int): Animation? {
        // Slide animations raise the view to translationZ 1, so it is drawn above its sibling
        // during the transition; every other animation resets it to 0.
        if (androidAnimation == R.anim.anim_fragment_slide_left || androidAnimation == R.anim.anim_fragment_slide_right) {
            1f
        } else {
            0f
        }.let { translationZ -> view?.translationZ = translationZ }

        // State is observed only once the enter animation has finished
        return if (androidAnimation != 0 && !isRemoving && !viewModel.enabled) {
            AnimationUtils.loadAnimation(context, androidAnimation).apply {
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationEnd(animation: Animation?) {
                        // enabled is set before observing, so a later onCreateAnimation call no
                        // longer takes this branch and does not load another animation with this
                        // listener.
                        viewModel.enabled = true
                        observeState(viewModel.observeFeatures(), FeatureStateConsumer(this@EditProductFeatureFragment))
                    }

                    override fun onAnimationRepeat(animation: Animation?) = Unit
                    override fun onAnimationStart(animation: Animation?) = Unit
                })
            }
        } else {
            // Without an enter animation, state is observed at once when the fragment is entering.
            if (enter) observeState(viewModel.observeFeatures(), FeatureStateConsumer(this))
            null
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        FragmentProductEditFeatureBinding.inflate(inflater).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The progress, content and placeholder views are bound by id; this is skipped when
        // contentManager is null.
        contentManager?.bindViews(R.id.progressView, R.id.contentLayout, R.id.placeholder)

        // A featureId below 1 means a new feature. For example, 0 shows add_feature, while 5 shows
        // edit_feature.
        toolbarHelper
            .getTitleView(this)
            .setText(if (viewModel.featureId < 1) R.string.add_feature else R.string.edit_feature)

        toolbar().run {
            inflateMenu(R.menu.fragment_product_edit_feature)
            setNavigationOnClickListener(EditFeatureNavigationListener(this@EditProductFeatureFragment))

            menu.run {
                findItem(R.id.action_change_language).actionView.setOnClickListener(
                    FeatureDropDownClickListener(this@EditProductFeatureFragment)
                )
                setOnMenuItemClickListener(SaveFeatureMenuListener(this@EditProductFeatureFragment))
            }
        }

        // Each spinner gets its own adapter. updateViews casts both adapters to
        // FeatureValuesAdapter, so they must be set before it runs.
        context?.let { context ->
            binding.featuresSpinner.adapter = FeatureValuesAdapter(context)
            binding.featureValuesSpinner.adapter = FeatureValuesAdapter(context)
        }

        view.setTouchListenerRecursively()

        // The popup is kept in a fragment field and is created only once, so it is reused when the
        // view is recreated.
        if (languageSelectorPopup == null) languageSelectorPopup = LanguageSelectorPopup(this)
    }

    override fun onConfirmed() {
        // Called when the user confirms leaving, so the screen closes without saving.
        findNavController().navigateUp()
    }

    /**
     * Reading this property runs handleBackPress and then yields true, so every read starts back
     * handling and reports it as consumed.
     */
    override val isStateSaveEnabled: Boolean get() = handleBackPress().run { true }

    /** The back key (HostActivity asks the shown screen): leaves as isStateSaveEnabled does. */
    override fun onBackPressed() = isStateSaveEnabled

    /**
     * The toolbar is resolved through toolbarHelper for the given fragment; onViewCreated calls it
     * on this fragment.
     */
    fun StateSavingFragment.toolbar(): Toolbar = toolbarHelper.toolbar(this)

    fun updateViews(features: List<SimpleTextItem>) {
        binding.customValueEditText.run {
            // The watcher is detached while the text is set in code, so that text is not reported
            // as a user edit; it is attached again afterwards.
            removeTextChangedListener(textWatcher)
            // Without a stored value, show the text of the selected custom feature value
            setText(
                viewModel.findFeatureValue() ?: features.find { feature -> feature.id == viewModel.getDtoFeatureId() }?.values?.find { featureValue ->
                    featureValue.id == viewModel.getDtoVariantId() && featureValue.isAvailable
                }?.text
            )
            addTextChangedListener(textWatcher)
        }

        binding.featuresSpinner.run run@ {
            var selectedIndex = -1
            (adapter as FeatureValuesAdapter).run {
                // A null DTO feature id becomes 0, which matches no item, so the selection falls
                // back to index 0 below.
                selectedId = viewModel.getDtoFeatureId() ?: 0

                run {
                    items.clear()
                    items.addAll(features)
                }
                notifyDataSetChanged()

                run {
                    // return@run leaves the search at the first match. For example, with item ids
                    // [3, 7, 9] and selectedId 7, selectedIndex becomes 1.
                    items.forEachIndexed { index, item ->
                        if (item.id == selectedId) {
                            selectedIndex = index
                            return@run
                        }
                    }
                }
            }

            this@run.setSelection(if (selectedIndex > -1) selectedIndex else 0, false)
            onItemSelectedListener = featureSelectedListener
        }

        binding.featureValuesSpinner.run run@ {
            var selectedIndex = -1
            (adapter as FeatureValuesAdapter).run {
                // A null variant id becomes 0. This first search runs over the adapter's current
                // items and is redone after the items are replaced below whenever a feature is
                // selected.
                selectedId = viewModel.getDtoVariantId() ?: 0
                run {
                    items.forEachIndexed { index, item ->
                        if (item.id == selectedId) {
                            selectedIndex = index
                            return@run
                        }
                    }
                }

                binding.valuesGroup.run {
                    // The value controls are shown only for a feature id above 0, and a null id
                    // counts as 0.
                    visibility = if ((viewModel.getDtoFeatureId() ?: 0L) > 0) View.VISIBLE else View.GONE

                    if ((viewModel.getDtoFeatureId() ?: 0L) > 0) {
                        // If no feature matches the DTO id, the value items stay unchanged. A
                        // matching feature with null values leaves the list empty.
                        features.find { feature -> feature.id == viewModel.getDtoFeatureId() }?.run {
                            items.clear()
                            items.addAll(values ?: emptyList())
                            notifyDataSetChanged()

                            // The index is reset before searching the new items, so a position
                            // from the old list is never reused.
                            selectedIndex = -1
                            items.forEachIndexed { index, item ->
                                if (item.id == selectedId) {
                                    selectedIndex = index
                                    return@run
                                }
                            }
                        }
                    }
                }
            }

            // When no value matches, as with an empty list or a variant id of 0, the first item is
            // selected.
            this@run.setSelection(
                if (selectedIndex > -1) {
                    selectedIndex
                } else {
                    0
                }, false
            )
            onItemSelectedListener = featureValueSelectedListener
        }
    }

    private fun handleBackPress() {
        // When the view model reports changes, the dialog asks before leaving, and onConfirmed
        // performs the navigation. Without changes, the screen closes at once.
        if (viewModel.isChanged()) {
            ReturnConfirmationDialog().show(parentFragmentManager, null)

        } else {
            findNavController().navigateUp()
        }
    }
}
