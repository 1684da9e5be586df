/*
 * A tab fragment that lists an order's payments in a RecyclerView and shows a placeholder when
 * there are none. The view model gets its order id from the "order_id" argument on first access.
 * It starts loading in onActivityCreated, and PaymentsConsumer and PaymentsStateObserver hand
 * results back to showPayments. While resumed, the fragment also listens to offset changes of the
 * parent fragment's app bar.
 */
package com.melvirix.assistant.ui.orders.details.tabs.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvirix.assistant.prestashop.R
import com.google.android.material.appbar.AppBarLayout
import unnamed.AppBarOffsetListener
import unnamed.BlockIndentDecoration
import unnamed.ComponentResult
import unnamed.OrderPaymentAdapter
import unnamed.OrderDetailsPaymentsBinding
import unnamed.PaymentsConsumer
import unnamed.PaymentsPlaceholderUpdater
import unnamed.PaymentsStateObserver
import unnamed.StateSavingFragment
import unnamed.getFragmentViewModel
import unnamed.OrderPaymentInList
import unnamed.showContent
import unnamed.showPlaceholder
import com.melvirix.databaseSchema.entities.DbConnection

class OrderDetailsPaymentsFragment : StateSavingFragment() {

    /**
     * Registered only between onResume and onPause, on the app bar found in the parent fragment's
     * view; it is skipped silently if there is no parent or no such view.
     */
    private val offsetListener: AppBarLayout.OnOffsetChangedListener = AppBarOffsetListener(this)

    /**
     * The order id is set once, when the lazy value is first read; requireArguments throws if the
     * fragment has no arguments.
     */
    private val viewModel: OrderDetailsPaymentsViewModel by lazy {
        getFragmentViewModel(OrderDetailsPaymentsViewModel::class.java).also {
            it.orderId = requireArguments().getLong("order_id")
        }
    }

    /**
     * Set in onCreateView; the non-null assertions below assume the view has been created.
     */
    @JvmField
    var binding: OrderDetailsPaymentsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        OrderDetailsPaymentsBinding.inflate(inflater).also {
            binding = it
        }.getRoot()

    override fun onPause() {
        super.onPause()
        parentFragment?.view?.findViewById<AppBarLayout>(R.id.appBarLayout)
            ?.removeOnOffsetChangedListener(offsetListener)
    }

    override fun onResume() {
        super.onResume()
        parentFragment?.view?.findViewById<AppBarLayout>(R.id.appBarLayout)
            ?.addOnOffsetChangedListener(offsetListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Motion-event splitting is off so two rows cannot take touches at once; the payment rows
        // are indented by the block_indent dimension.
        binding!!.recyclerView.run {
            setHasFixedSize(true)
            setMotionEventSplittingEnabled(false)
            layoutManager = LinearLayoutManager(context)
            adapter = OrderPaymentAdapter()
            addItemDecoration(
                BlockIndentDecoration(context, null, null, null, startIndentId = R.dimen.block_indent)
            )
        }

        // No progress view is bound, so only the list or the placeholder can be shown.
        contentManager?.bindViews(
            null,
            R.id.recyclerView,
            R.id.placeholder
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        with(viewModel) {
            // The same payments source is passed to both loading and state observation, so the
            // observer sees the state of the load started here.
            val paymentsData = getPayments()
            loadPayments(paymentsData, PaymentsConsumer(this))
            observeState(paymentsData, PaymentsStateObserver(this@OrderDetailsPaymentsFragment))
        }
    }

    // Fills the list with the loaded payments, or shows the placeholder when there are none
    fun showPayments(result: ComponentResult<DbConnection, List<OrderPaymentInList>>) {
        (binding!!.recyclerView.adapter as OrderPaymentAdapter).run {
            // Clearing before adding replaces the list rather than appending, so a repeated result
            // does not duplicate rows.
            clear()
            addAll(result.second)
        }

        if (result.second.isNotEmpty()) {
            contentManager?.showContent()
        } else {
            // The updater receives the full result, so the placeholder can be filled in using its
            // connection part.
            contentManager?.showPlaceholder(
                callback = PaymentsPlaceholderUpdater(
                    this,
                    result
                ) as (View) -> Unit
            )
        }
    }

    private companion object {
        const val initialValue = 0
    }
}
