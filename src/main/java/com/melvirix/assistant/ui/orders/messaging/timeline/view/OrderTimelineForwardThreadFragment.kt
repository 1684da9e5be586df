/*
 * Runs the screen that forwards an order timeline thread to a chosen employee, with a comment
 * field. The view model is created lazily and takes the thread id from the fragment arguments.
 * onCreateView binds the views, and onViewCreated wires the toolbar, the comment watcher and the
 * employee spinner. Observing the view model starts at most once per view: from onActivityCreated
 * after a restore, when the enter animation ends, or at once when there is no animation. Loaded
 * employees fill the spinner, and each spinner pick writes the chosen employee id into the view
 * model.
 */
package com.melvirix.assistant.ui.orders.messaging.timeline.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout

import com.melvirix.assistant.core.components.analytics.ScreenName
import com.melvirix.assistant.core.components.ui.views.ProgressView
import com.melvirix.assistant.prestashop.R
import com.melvirix.assistant.ui.orders.messaging.timeline.viewModel.OrderTimelineForwardThreadViewModel
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.textfield.TextInputLayout

import unnamed.AppComponentHolder
import unnamed.CommentTextWatcher
import unnamed.Employee
import unnamed.ForwardThreadBackListener
import unnamed.ObserveEmployeesFunction
import unnamed.OrderTimelineEmployeesAdapter
import unnamed.OrderTimelineForwardThreadBinding
import unnamed.OrderTimelineForwardThreadFragmentArgs
import unnamed.OrderTimelineMenuClickListener
import unnamed.Result2
import unnamed.StateSavingFragment
import unnamed.getFragmentViewModel
import unnamed.resolveThemeColor
import unnamed.showErrorSnackbar

class OrderTimelineForwardThreadFragment : StateSavingFragment(), AdapterView.OnItemSelectedListener {

    /**
     * The first access builds the view model and copies the required threadId argument into it; a
     * missing argument throws IllegalArgumentException, and lazy keeps this to once per fragment
     * instance.
     */
    val viewModel by lazy {
        (getFragmentViewModel(OrderTimelineForwardThreadViewModel::class.java) as OrderTimelineForwardThreadViewModel).apply {
            // Reads the navigation argument carrying the thread to forward
            val bundle = requireArguments()
            bundle.classLoader = OrderTimelineForwardThreadFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("threadId")) {
                throw IllegalArgumentException("Required argument \"threadId\" is missing and does not have an android:defaultValue")
            }
            lastForwardTime = bundle.getLong("threadId")
        }
    }

    private val textWatcher by lazy { CommentTextWatcher(this) }

    /**
     * Guards observeState so LiveData observers are not registered twice; onCreateView resets it
     * so a recreated view registers again.
     */
    private var stateObserved = false

    private fun observeStateOnce() {
        if (stateObserved) return
        stateObserved = true
        observeState()
    }

    lateinit var binding: OrderTimelineForwardThreadBinding

    /**
     * Attaches ObserveEmployeesFunction to forwardThreads, then reacts to each result: a failure
     * shows a snackbar only while a view exists, and Loading changes nothing.
     */
    private fun observeState() = with(viewModel) {
        val operation = forwardThreads.apply {
            observeLiveData(this, ObserveEmployeesFunction(viewModel))
        }

        observeResult(operation) { state ->
            when(state) {
                is Result2.Failure -> view?.let { showErrorSnackbar(it, state.throwable) }
                is Result2.Loading -> Unit
                is Result2.Success -> state.data.let { employeeList ->
                    employeeList.toMutableList().apply {
                        // A placeholder entry with DEFAULT_ID goes in front of the list, so three
                        // loaded employees give four spinner rows with the placeholder at position
                        // 0.
                        add(
                            0,
                            Employee(
                                DEFAULT_ID.toLong(),
                                getString(R.string.choose_employee),
                                true
                            )
                        )
                    }.also {
                        // The cast needs the OrderTimelineEmployeesAdapter installed in
                        // onViewCreated; setSelection(0) then shows the placeholder after each
                        // reload.
                        binding.employeesSpinner.apply {
                            (adapter as OrderTimelineEmployeesAdapter).apply {
                                employees = it
                                notifyDataSetChanged()
                            }
                            setSelection(0)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        stateObserved = false
        // Inflated without a parent; the root must be a ConstraintLayout, because it is cast below
        // and returned as the fragment view.
        val root = inflater.inflate(R.layout.fragment_order_timeline_forward_thread, null, false)

        // Error for a view that the layout lacks
        fun missingView(id: Int) = NullPointerException(
            "Missing required view with ID: " + root.resources.getResourceName(id)
        )

        val appBarLayout = root.findViewById<AppBarLayout>(R.id.appBarLayout)
            ?: throw missingView(R.id.appBarLayout)
        val commentEditText = root.findViewById<EditText>(R.id.commentEditText)
            ?: throw missingView(R.id.commentEditText)
        val commentLayout = root.findViewById<TextInputLayout>(R.id.commentLayout)
            ?: throw missingView(R.id.commentLayout)
        val contentLayout = root.findViewById<ConstraintLayout>(R.id.contentLayout)
            ?: throw missingView(R.id.contentLayout)
        val coverView = root.findViewById<View>(R.id.coverView)
            ?: throw missingView(R.id.coverView)
        val employeeHintTextView = root.findViewById<TextView>(R.id.employeeHintTextView)
            ?: throw missingView(R.id.employeeHintTextView)
        val employeesSpinner = root.findViewById<Spinner>(R.id.employeesSpinner)
            ?: throw missingView(R.id.employeesSpinner)
        val progressView = root.findViewById<ProgressView>(R.id.progressView)
            ?: throw missingView(R.id.progressView)
        // The cast throws ClassCastException if the layout root is any other view type.
        val rootLayout = root as ConstraintLayout
        val toolbar = root.findViewById<Toolbar>(R.id.toolbar)
            ?: throw missingView(R.id.toolbar)

        // rootLayout is passed twice: once as the binding root and once as the layout's own root
        // view.
        binding = OrderTimelineForwardThreadBinding(
            rootLayout,
            appBarLayout,
            commentEditText,
            commentLayout,
            contentLayout,
            coverView,
            employeeHintTextView,
            employeesSpinner,
            progressView,
            rootLayout,
            toolbar
        )

        return rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            with(toolbar) {
                inflateMenu(R.menu.fragment_forward_customer_thread)
                // mutate() keeps the tint on this menu icon from changing other users of the same
                // drawable.
                menu.findItem(R.id.action_forward)?.icon?.mutate()?.setTint(
                    context.resolveThemeColor(R.attr.colorIconInverse)
                )

                setNavigationOnClickListener(ForwardThreadBackListener(this@OrderTimelineForwardThreadFragment))
                setOnMenuItemClickListener(OrderTimelineMenuClickListener(this@OrderTimelineForwardThreadFragment))
            }

            commentEditText.addTextChangedListener(textWatcher)

            employeesSpinner.apply {
                adapter = OrderTimelineEmployeesAdapter(context)

                onItemSelectedListener = this@OrderTimelineForwardThreadFragment
            }
        }
    }

    /**
     * Only the row at the picked position is marked selected and all others are cleared; its id
     * goes to viewModel.forwardCount. Picking position 0, the placeholder, stores 0.
     */
    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        (adapterView?.adapter as? OrderTimelineEmployeesAdapter)?.employees?.forEachIndexed { index, employee ->
            employee.selected = position == index

            if (position == index) {
                viewModel.forwardCount = employee.employeeId
            }
        }
    }

    /**
     * With nothing selected, the selection flags and viewModel.forwardCount stay as they were.
     */
    override fun onNothingSelected(adapterView: AdapterView<*>?) = Unit

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        AppComponentHolder.component.components.analyticsTracker()
                .logScreen(requireActivity(), ScreenName.ORDER_TIMELINE_FORWARD_THREAD)

        // On a restore, observing starts here rather than waiting for an animation callback.
        if (null != savedInstanceState) {
            observeStateOnce()
        }
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // The two slide animations lift this view to a translationZ of 1 so it draws above the
        // other fragment during the transition; any other animation resets it to 0.
        view?.translationZ = when (nextAnim) {
            R.anim.anim_fragment_slide_left,
            R.anim.anim_fragment_slide_right -> 1f
            else -> 0f
        }

        // An animation is used only when nextAnim is not 0, the fragment is not being removed, and
        // no earlier animation has ended; the end callback sets isForwarding, so later transitions
        // skip the animation and observe at once.
        return if (DEFAULT_ID != nextAnim && !isRemoving && !viewModel.isForwarding) {
            AnimationUtils.loadAnimation(context, nextAnim).apply {
                setAnimationListener(object : Animation.AnimationListener {

                    override fun onAnimationStart(animation: Animation?) = Unit

                    override fun onAnimationRepeat(animation: Animation?) = Unit

                    override fun onAnimationEnd(animation: Animation?) {
                        // Setting isForwarding before observing makes every later call to this
                        // method take the branch without an animation.
                        viewModel.isForwarding = true

                        observeStateOnce()
                    }
                })
            }
        } else {
            // With no animation, observing starts here unless the fragment is being removed or
            // onActivityCreated already started it.
            if (!isRemoving) {
                observeStateOnce()
            }

            return null
        }
    }

    companion object {

        /**
         * Serves both as the placeholder employee id and as the nextAnim value that means no
         * animation.
         */
        const val DEFAULT_ID = 0
    }
}
