/*
 * A screen for composing and sending a message on an order, with a toolbar menu, a private switch,
 * a text field and a spinner of predefined message templates. Loading the templates is held back
 * until the enter animation ends, or runs at once when there is no animation. loadMessages starts
 * the fetch only when the view model has no thread data yet, then observes the threads state to
 * drive the progress view, the spinner contents or an error snackbar. Choosing a spinner entry
 * copies that template's text into the editor and its id into the view model.
 */
package com.melvirix.assistant.ui.orders.messaging.sendMessage.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import com.melvirix.assistant.core.components.analytics.ScreenName
import com.melvirix.assistant.prestashop.R
import com.melvirix.assistant.ui.orders.messaging.sendMessage.viewModel.SendOrderMessageViewModel
import unnamed.AppComponentHolder
import unnamed.AppSchedulers
import unnamed.SendMessageMenuItemClickListener
import unnamed.MessageSamplesMapper
import unnamed.MessageTextWatcher
import unnamed.SendOrderMessageBackListener
import unnamed.OrderMessagesConsumer
import unnamed.CarrierListAdapter
import unnamed.PrivateSwitchListener
import unnamed.SendOrderErrorConsumer
import unnamed.SendOrderMessageBinding
import unnamed.SendOrderMessageConsumer
import unnamed.SendOrderMessageFragmentArgs
import unnamed.SendOrderMessageMapper
import unnamed.StateSavingFragment
import unnamed.showErrorSnackbar
import unnamed.Result2
import unnamed.checkConnectionSingle
import unnamed.getFragmentViewModel
import unnamed.setTouchListenerRecursively
import unnamed.showProgress
import io.reactivex.Single
import unnamed.showContent

class SendOrderMessageFragment : StateSavingFragment(), AdapterView.OnItemSelectedListener {

    /**
     * The order id is read from the navigation arguments on first access only.
     */
    val viewModel: SendOrderMessageViewModel by lazy {
        getFragmentViewModel(SendOrderMessageViewModel::class.java).also { fragmentViewModel ->
            SendOrderMessageFragmentArgs.fromBundle(requireArguments()).let {
                fragmentViewModel.orderId = it.orderId
            }
        }
    }

    lateinit var binding: SendOrderMessageBinding

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // Sliding fragments are lifted above the others so the animation draws on top.
        view?.translationZ = when (nextAnim) {
            R.anim.anim_fragment_slide_left -> 1f
            R.anim.anim_fragment_slide_right -> 1f
            else -> 0f
        }
        // With no animation, during removal, or once isSending is set, messages load at once (only
        // when it enters, also before it resumes, as a recreated activity restores it) and the
        // default transition is used. Otherwise loading waits for the
        // animation to end.
        return if (nextAnim == 0 || isRemoving || viewModel.isSending) {
            if (enter) {
                loadMessages()
            }
            null
        } else {
            AnimationUtils.loadAnimation(context, nextAnim).also {
                it.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationRepeat(animation: Animation?) {
                        // Ignored
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        // The animation can end after the fragment has been detached, so loading
                        // is skipped then.
                        if (isAdded) {
                            // Setting the flag here makes any later onCreateAnimation call take
                            // the immediate-load branch.
                            viewModel.isSending = true
                            loadMessages()
                        }
                    }

                    override fun onAnimationStart(animation: Animation?) {
                        // Ignored
                    }
                })
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = SendOrderMessageBinding.inflate(inflater)
        .also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.run {
            inflateMenu(R.menu.fragment_send_order_message)
            setNavigationOnClickListener(SendOrderMessageBackListener(this@SendOrderMessageFragment))
            setOnMenuItemClickListener(
                SendMessageMenuItemClickListener(
                    this@SendOrderMessageFragment
                )
            )
        }

        // Each listener holds the fragment, so the input handling lives in those classes.
        binding.isPrivateSwitch.setOnCheckedChangeListener(PrivateSwitchListener(this))
        binding.messageEditText.addTextChangedListener(MessageTextWatcher(this))
        binding.predefinedMessagesSpinner.run {
            adapter = CarrierListAdapter(context)
            onItemSelectedListener = this@SendOrderMessageFragment
        }

        // Only a progress view is bound; content and error views are left to the default.
        contentManager?.bindViews(
            R.id.progressView,
            null,
            null
        )

        view.setTouchListenerRecursively()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged once per creation, including after a recreation.
        AppComponentHolder.component.components.run {
            analyticsTracker.logScreen(requireActivity(), ScreenName.SEND_ORDER_MESSAGE)
        }
    }

    /**
     * Each item's selected flag is rewritten; for position 2, only item 2 becomes selected, and
     * its message id and text are applied.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        (parent?.adapter as? CarrierListAdapter)?.run {
            items?.forEachIndexed { counter, item ->
                item.selected = position == counter

                // Select message template automatically
                if (position == counter) {
                    viewModel.threadId = item.messageId
                    binding.messageEditText.setText(item.message)
                }
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) = Unit

    fun loadMessages() {
        with(viewModel) {
            val current = threads.value
            // Skipping the fetch when data exists keeps a second call, for example after
            // recreation, from loading the templates again.
            if (current == null || current.data == null) {
                // The load runs on the io scheduler and its results arrive on main; the returned
                // disposable is kept by the view model.
                addDisposables(
                    checkConnectionSingle(connectionManager.currentConnectionSet)
                        .flatMap { set -> SendOrderMessageMapper(this).apply(set) as Single<*> }
                        .map(MessageSamplesMapper(this))
                        .subscribeOn(AppSchedulers.io)
                        .observeOn(AppSchedulers.main)
                        .doOnSubscribe(SendOrderMessageConsumer(this))
                        .subscribe(OrderMessagesConsumer(this), SendOrderErrorConsumer(this))
                )
            }

            // Observation is set up on every call, including when data is already cached.
            observeStateAndRetry(threads) { state ->
                when (state) {

                    is Result2.Loading ->
                        contentManager?.showProgress()

                    is Result2.Success -> {

                        val data = state.data

                        contentManager?.showContent()

                        binding.predefinedMessagesSpinner.run {
                            (adapter as CarrierListAdapter).let {
                                it.items = data
                                it.notifyDataSetChanged()
                            }

                            // This restores the spinner to the item currently flagged as selected
                            // in the data.
                            setSelection(data.indexOf(data.find { it.selected == true }))
                        }
                    }

                    is Result2.Failure ->
                        view?.let {
                            showErrorSnackbar(it, state.throwable)
                        }
                }
            }
        }
    }

    companion object {
        const val initialValue = 0
    }
}
