/*
 * A screen for adding or editing one product customization field, made of a label text box, a
 * "required" checkbox and a type spinner. The product id comes from an activity-scoped shared view
 * model, and the field id comes from the fragment arguments; both go into a fragment-scoped view
 * model. onViewCreated wires the toolbar, the title and the spinner adapter. updateUi runs once
 * the enter animation has finished, or at once if there is none: it fills the form and observes
 * the shared merged LiveData. The loading-state methods show the progress overlay and disable the
 * toolbar actions, or hide it and enable them again.
 */
package com.melvirix.assistant.ui.products.edit.tabs.basic.options.customizationFields.edit.view

import android.graphics.Color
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
import com.melvirix.assistant.ui.products.edit.tabs.basic.options.customizationFields.edit.viewModel.ProductCustomizationFieldEditViewModel
import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditSharedViewModel
import unnamed.CheckedChangeListener
import unnamed.CustomizationLanguageClickListener
import unnamed.CustomizationFieldDto
import unnamed.CustomizationFieldEditFragmentArgs
import unnamed.CustomizationFieldMenuListener
import unnamed.CustomizationFieldStateHandler
import unnamed.CustomizationFieldTextWatcher
import unnamed.FieldWithLanguage
import unnamed.FragmentProductEditCustomizationFieldBinding
import unnamed.LanguageSelectorPopup
import unnamed.ToolbarBackClickListener
import unnamed.ReturnConfirmationDialog
import unnamed.StateSavingFragment
import unnamed.ToolbarHelper
import unnamed.TypeAdapter
import unnamed.TypeClickListener
import unnamed.TypeItemSelectedListener
import unnamed.getFragmentViewModel
import unnamed.resolveThemeColor
import unnamed.setTouchListenerRecursively
import unnamed.showContent

class ProductCustomizationFieldEditFragment : StateSavingFragment(), ReturnConfirmationDialog.ConfirmationListener {

    /**
     * Assigned in onCreateView, so reading it before the view exists throws.
     */
    lateinit var binding: FragmentProductEditCustomizationFieldBinding

    /**
     * Created only when null, so one instance is reused for as long as this fragment object lives,
     * across view recreation.
     */
    var backNavigationHandler: LanguageSelectorPopup? = null

    /**
     * Activity scope lets this fragment share productId and mergedLiveData with other fragments of
     * the same activity.
     */
    private val sharedViewModel: ProductEditSharedViewModel by lazy {
        ViewModelProvider(requireActivity()).get(ProductEditSharedViewModel::class.java)
    }
    /**
     * The apply block runs once per fragment instance, on first access. It replaces
     * customizationFieldDto with a new dto for the shared product id, then passes the field id
     * from the arguments.
     */
    val viewModel: ProductCustomizationFieldEditViewModel by lazy {
        getFragmentViewModel(ProductCustomizationFieldEditViewModel::class.java)
            .apply {
                customizationFieldDto = CustomizationFieldDto(sharedViewModel.productId)

                val bundle = requireArguments()
                // The class loader is set before the bundle is read. A missing
                // "customizationFieldId" key fails fast with IllegalArgumentException.
                bundle.classLoader = CustomizationFieldEditFragmentArgs::class.java.classLoader
                if (!bundle.containsKey("customizationFieldId")) {
                    throw IllegalArgumentException("Required argument \"customizationFieldId\" is missing and does not have an android:defaultValue")
                }
                initCustomizationFieldId(bundle.getLong("customizationFieldId"))
            }
    }
    @JvmField
    val toolbarHelper = ToolbarHelper()
    private val textWatcher by lazy { CustomizationFieldTextWatcher(this) }
    private val itemSelectedListener by lazy { TypeItemSelectedListener(this) }
    private val checkedChangeListener by lazy { CheckedChangeListener(this) }

    /*
        Overridden Fragment's life-cycle methods
     */

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // Slide-left and slide-right transitions raise this view to translationZ 1 so it draws
        // above the other fragment; any other animation leaves it at 0.
        view?.translationZ = when (nextAnim) {
            R.anim.anim_fragment_slide_left, R.anim.anim_fragment_slide_right -> 1f
            else -> 0f
        }

        // The form is bound immediately when there is no animation, when the fragment is being
        // removed, or when hasChanges is already true. Otherwise binding waits for the animation
        // to end, and hasChanges is then set so later transitions take the immediate path.
        return if (nextAnim == 0 || isRemoving || viewModel.hasChanges) {
            if (isAdded) {
                updateUi()
            }
            null
        }
        else AnimationUtils.loadAnimation(context, nextAnim)
            .apply {
                setAnimationListener(
                    object : Animation.AnimationListener {
                        override fun onAnimationRepeat(animation: Animation) {}

                        override fun onAnimationStart(animation: Animation) {}

                        override fun onAnimationEnd(animation: Animation) {
                            viewModel.hasChanges = true
                            updateUi()
                        }
                    }
                )
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentProductEditCustomizationFieldBinding.inflate(inflater)
            .apply { binding = this }
            .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        contentManager?.bindViews(
            R.id.progressView,
            R.id.scrollView,
            R.id.placeholder
        )
        getToolbar(this).apply {
            inflateMenu(R.menu.fragment_product_edit_customization_field)

            setNavigationOnClickListener(ToolbarBackClickListener(this@ProductCustomizationFieldEditFragment))

            // Delete is offered only when an existing field is being edited.
            menu.findItem(R.id.action_delete).isVisible = viewModel.customizationFieldId != null
            menu.findItem(R.id.action_change_language).actionView.setOnClickListener(
                CustomizationLanguageClickListener(
                    this@ProductCustomizationFieldEditFragment
                )
            )
            setOnMenuItemClickListener(CustomizationFieldMenuListener(this@ProductCustomizationFieldEditFragment))
        }

        toolbarHelper.getTitleView(this@ProductCustomizationFieldEditFragment)
            .setText(if (viewModel.customizationFieldId == null) R.string.add_customization_field else R.string.edit_customization_field)

        // The adapter is set only when a context exists; bindFieldValues casts it to TypeAdapter,
        // so it must be in place first.
        context?.let { binding.typeSpinner.adapter = TypeAdapter(it) }
        binding.requiredLayout.setOnClickListener(TypeClickListener(this@ProductCustomizationFieldEditFragment))

        view.setTouchListenerRecursively()

        if (backNavigationHandler == null) {
            backNavigationHandler = LanguageSelectorPopup(this)
        }
    }

    /*
        Methods which override / implement listener interface functions
     */

    /** Gets called when the [ReturnConfirmationDialog] button has been pressed. */
    override fun onConfirmed() {
        // Reached only after the user confirms in the dialog; this leaves the screen.
        findNavController().navigateUp()
    }

    fun getToolbar(fragment: StateSavingFragment): Toolbar =
        toolbarHelper.getToolbar(fragment)

    fun updateUi() {
        // For a new field, the form is filled from shopsData and content is shown right away. For
        // an existing field, binding is left to CustomizationFieldStateHandler, which receives
        // mergedLiveData.
        if (viewModel.customizationFieldId == null) {
            val shopData = viewModel.shopsData.value

            bindFieldValues(shopData)

            contentManager?.showContent()
        }

        observeState(sharedViewModel.mergedLiveData, CustomizationFieldStateHandler(this))
    }

    fun bindFieldValues(shopData: FieldWithLanguage) {
        binding.apply {
            labelEditText.apply {
                // The watcher is detached so the programmatic setText is not reported as a user
                // edit; it is attached again afterwards.
                removeTextChangedListener(textWatcher)

                // -1 when no id is set
                val id = viewModel.fieldId ?: -1L

                // A saved option matching both the shop id and savedId as language supplies the
                // label; if none matches, the shop data label is used.
                setText(
                    viewModel.customizationFieldDto.options?.firstOrNull { it.shopId == id && it.languageId == viewModel.savedId }
                        ?.label ?: shopData.label)

                addTextChangedListener(textWatcher)
            }
            requiredCheckBox.apply {
                // Same pattern as the watcher: the listener is cleared so setting isChecked does
                // not fire it. A non-null required value in the dto takes precedence over
                // shopData.
                setOnCheckedChangeListener(null)

                isChecked = viewModel.customizationFieldDto.required ?: shopData.isRequired

                setOnCheckedChangeListener(checkedChangeListener)
            }
            typeSpinner.apply {
                val adapter = (this.adapter as TypeAdapter).apply {
                    // The dto's type takes precedence over shopData's, as for required.
                    selectedValue = viewModel.customizationFieldDto.type ?: shopData.type
                }

                adapter.notifyDataSetChanged()

                // If selectedValue is not among the items, indexOfFirst gives -1 and the spinner
                // falls back to position 0. The listener is attached only after this setSelection
                // call.
                adapter.items.indexOfFirst { it.first == adapter.selectedValue }
                    .let {
                        setSelection(if (it > -1) it else 0, false)
                    }
                onItemSelectedListener = itemSelectedListener
            }
        }
    }

    /**
     * Reverses showLoadingState: the overlay is hidden and made transparent, and save, language
     * and delete are enabled again.
     */
    fun hideLoadingState() {
        binding.progressView.apply {
            visibility = View.GONE
            setBackgroundColor(Color.TRANSPARENT)
        }

        getToolbar(this).menu.apply {
            findItem(R.id.action_save).isEnabled = true
            findItem(R.id.action_change_language).isEnabled = true
            findItem(R.id.action_delete).isEnabled = true
        }
    }

    companion object {
        /**
         * Static so it can be called with a fragment reference. The overlay gets the theme's
         * translucent color and becomes visible, and the three toolbar actions are disabled while
         * loading.
         */
        @JvmStatic
        fun showLoadingState(fragment: ProductCustomizationFieldEditFragment) {
            fragment.binding.progressView.apply {
                setBackgroundColor(fragment.requireActivity().resolveThemeColor(R.attr.colorTranslucent))
                visibility = View.VISIBLE
            }

            fragment.getToolbar(fragment).menu.apply {
                findItem(R.id.action_save).isEnabled = false
                findItem(R.id.action_change_language).isEnabled = false
                findItem(R.id.action_delete).isEnabled = false
            }
        }
    }
}
