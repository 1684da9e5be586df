/*
 * Shows a shop dashboard: totals, a two-line sales chart, per-time-unit averages and a list of
 * order status items. onCreateView looks up every view into binding, and onViewCreated then sets
 * up the chart, the list adapter and the content manager, so both must run before showData touches
 * any view. showData either fills the content from a BundleWrapper value or shows a placeholder,
 * then reloads through viewModel.loadDashboard when isNotExpired rejects the stored dashboard
 * timestamp. onPause saves the scroll offset and the current tax and shipping flags on
 * HostActivity, and onResume compares those flags to decide on a reload. selectItem handles list
 * taps: it may update the connection set in the background and, on success, switches the parent
 * MainFragment to another page.
 */
package com.melvirix.assistant.ui.dashboard

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvirix.assistant.core.components.ui.views.CustomSwipeRefreshLayout
import com.melvirix.assistant.core.components.ui.views.ProgressView
import com.melvirix.assistant.core.components.ui.views.SyncView
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder
import com.melvirix.assistant.core.components.ui.views.placeholder.PlaceholderImage
import com.melvirix.assistant.prestashop.R
import com.melvirix.assistant.ui.HostActivity
import com.melvirix.assistant.ui.main.BasePageFragment
import com.melvirix.assistant.ui.main.MainFragment
import com.melvirix.assistant.ui.main.MainFragmentPage
import com.melvirix.databaseSchema.entities.DbConnectionStatistics
import com.melvirix.databaseSchema.entities.DbGraphDot
import com.melvirix.databaseSchema.types.TimeUnit
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineDataSet
import java.util.Locale
import unnamed.Result2
import unnamed.AppComponentHolder
import unnamed.AppSchedulers
import unnamed.checkConnectionSingle
import unnamed.BundleUtils
import androidx.core.os.bundleOf
import com.github.mikephil.charting.data.Entry
import unnamed.OrdersTotalAxisFormatter
import unnamed.CommonUtils
import com.melvirix.assistant.ui.main.selectors.date.DateSelector
import io.reactivex.Completable
import unnamed.DashboardAdapter
import unnamed.DashboardButtonToggler
import unnamed.DashboardFragmentBinding
import unnamed.OrderStatusStatisticsItem
import unnamed.DashboardMarkerView
import unnamed.DashboardRefreshListener
import unnamed.DashboardXAxisRenderer
import unnamed.DateAxisValueFormatter
import com.github.mikephil.charting.data.LineData
import unnamed.BundleWrapper
import unnamed.resolveThemeColor
import unnamed.DashboardCompleteAction
import unnamed.ErrorResultConsumer6
import unnamed.LoadingOnSubscribeSetter
import io.reactivex.Flowable
import unnamed.ScrollRestoreAction
import unnamed.ConnectionSetUpdater
import unnamed.ShowDataCallback
import unnamed.SnackbarUtils
import unnamed.showError
import androidx.lifecycle.MutableLiveData
import unnamed.ErrorLoggingConsumer2
import unnamed.TimerTickHandler
import unnamed.ConnectionSet
import unnamed.UiExtensions
import unnamed.toSpannedHtml
import unnamed.applyPlaceholderImage
import unnamed.pxToDp
import unnamed.isNotExpired
import unnamed.getFragmentViewModel
import unnamed.disposeOnEvent
import androidx.core.view.doOnNextLayout
import com.melvirix.extensions_android.components.ui.ContentManager

/**
 * Implements DashboardAdapter.Listener so that the adapter created in onViewCreated, whose
 * listener is set to this fragment, routes item taps to selectItem.
 */
class DashboardFragment : BasePageFragment(), DashboardAdapter.Listener {

    /**
     * Assigned only in onCreateView; as a lateinit property, any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DashboardFragmentBinding

    /**
     * Resolved through getFragmentViewModel on first access, and the same instance is returned
     * from then on.
     */
    val viewModel: DashboardViewModel by lazy {
        getFragmentViewModel(DashboardViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with no parent and attachToRoot false. The root itself must be a
        // CustomSwipeRefreshLayout, because it is cast to that type further down and a different
        // root would throw ClassCastException.
        val root = inflater.inflate(R.layout.fragment_dashboard, null, false)
        // Every child view of the layout is required
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        // Each lookup throws a NullPointerException that names the missing resource, so a layout
        // without one of these ids fails here during inflation instead of later, when the view is
        // first used.
        val barrier1 = root.findViewById<Barrier>(R.id.barrier1) ?: throw missingView(R.id.barrier1)
        val barrier2 = root.findViewById<Barrier>(R.id.barrier2) ?: throw missingView(R.id.barrier2)
        val barrier3 = root.findViewById<Barrier>(R.id.barrier3) ?: throw missingView(R.id.barrier3)
        val barrier4 = root.findViewById<Barrier>(R.id.barrier4) ?: throw missingView(R.id.barrier4)
        val barrier5 = root.findViewById<Barrier>(R.id.barrier5) ?: throw missingView(R.id.barrier5)
        val barrier6 = root.findViewById<Barrier>(R.id.barrier6) ?: throw missingView(R.id.barrier6)
        val contentGroup = root.findViewById<Group>(R.id.contentGroup) ?: throw missingView(R.id.contentGroup)
        val contentLayout = root.findViewById<ConstraintLayout>(R.id.contentLayout) ?: throw missingView(R.id.contentLayout)
        val customersCountHintTextView = root.findViewById<TextView>(R.id.customersCountHintTextView)
            ?: throw missingView(R.id.customersCountHintTextView)
        val customersCountPerTimeUnitHintTextView = root.findViewById<TextView>(R.id.customersCountPerTimeUnitHintTextView)
            ?: throw missingView(R.id.customersCountPerTimeUnitHintTextView)
        val customersCountPerTimeUnitTextView = root.findViewById<TextView>(R.id.customersCountPerTimeUnitTextView)
            ?: throw missingView(R.id.customersCountPerTimeUnitTextView)
        val customersCountTextView = root.findViewById<TextView>(R.id.customersCountTextView)
            ?: throw missingView(R.id.customersCountTextView)
        val divider = root.findViewById<View>(R.id.divider) ?: throw missingView(R.id.divider)
        val guideline = root.findViewById<Guideline>(R.id.guideline) ?: throw missingView(R.id.guideline)
        val lineChart = root.findViewById<LineChart>(R.id.lineChart) ?: throw missingView(R.id.lineChart)
        val nestedScrollView = root.findViewById<NestedScrollView>(R.id.nestedScrollView)
            ?: throw missingView(R.id.nestedScrollView)
        val ordersCountHintTextView = root.findViewById<TextView>(R.id.ordersCountHintTextView)
            ?: throw missingView(R.id.ordersCountHintTextView)
        val ordersCountPerTimeUnitHintTextView = root.findViewById<TextView>(R.id.ordersCountPerTimeUnitHintTextView)
            ?: throw missingView(R.id.ordersCountPerTimeUnitHintTextView)
        val ordersCountPerTimeUnitTextView = root.findViewById<TextView>(R.id.ordersCountPerTimeUnitTextView)
            ?: throw missingView(R.id.ordersCountPerTimeUnitTextView)
        val ordersCountTextView = root.findViewById<TextView>(R.id.ordersCountTextView)
            ?: throw missingView(R.id.ordersCountTextView)
        val ordersTotalByNewCustomerHintTextView = root.findViewById<TextView>(R.id.ordersTotalByNewCustomerHintTextView)
            ?: throw missingView(R.id.ordersTotalByNewCustomerHintTextView)
        val ordersTotalByNewCustomerTextView = root.findViewById<TextView>(R.id.ordersTotalByNewCustomerTextView)
            ?: throw missingView(R.id.ordersTotalByNewCustomerTextView)
        val ordersTotalHintTextView = root.findViewById<TextView>(R.id.ordersTotalHintTextView)
            ?: throw missingView(R.id.ordersTotalHintTextView)
        val ordersTotalLayout = root.findViewById<LinearLayout>(R.id.ordersTotalLayout)
            ?: throw missingView(R.id.ordersTotalLayout)
        val ordersTotalPerCustomerHintTextView = root.findViewById<TextView>(R.id.ordersTotalPerCustomerHintTextView)
            ?: throw missingView(R.id.ordersTotalPerCustomerHintTextView)
        val ordersTotalPerCustomerTextView = root.findViewById<TextView>(R.id.ordersTotalPerCustomerTextView)
            ?: throw missingView(R.id.ordersTotalPerCustomerTextView)
        val ordersTotalPerTimeUnitHintTextView = root.findViewById<TextView>(R.id.ordersTotalPerTimeUnitHintTextView)
            ?: throw missingView(R.id.ordersTotalPerTimeUnitHintTextView)
        val ordersTotalPerTimeUnitTextView = root.findViewById<TextView>(R.id.ordersTotalPerTimeUnitTextView)
            ?: throw missingView(R.id.ordersTotalPerTimeUnitTextView)
        val ordersTotalSecondHintTextView = root.findViewById<TextView>(R.id.ordersTotalSecondHintTextView)
            ?: throw missingView(R.id.ordersTotalSecondHintTextView)
        val ordersTotalTextView = root.findViewById<TextView>(R.id.ordersTotalTextView)
            ?: throw missingView(R.id.ordersTotalTextView)
        val placeholder = root.findViewById<Placeholder>(R.id.placeholder) ?: throw missingView(R.id.placeholder)
        val productsCountHintTextView = root.findViewById<TextView>(R.id.productsCountHintTextView)
            ?: throw missingView(R.id.productsCountHintTextView)
        val productsCountTextView = root.findViewById<TextView>(R.id.productsCountTextView)
            ?: throw missingView(R.id.productsCountTextView)
        val progressView = root.findViewById<ProgressView>(R.id.progressView) ?: throw missingView(R.id.progressView)
        val recyclerView = root.findViewById<RecyclerView>(R.id.recyclerView) ?: throw missingView(R.id.recyclerView)
        // The root is cast rather than looked up by id, because the swipe refresh layout is the
        // inflated root view itself.
        val swipeRefresh = root as CustomSwipeRefreshLayout
        val syncView = root.findViewById<SyncView>(R.id.syncView) ?: throw missingView(R.id.syncView)
        // Arguments are positional and must follow the constructor order of
        // DashboardFragmentBinding. swipeRefresh is passed twice: as the first argument and again
        // as the second-to-last one.
        binding = DashboardFragmentBinding(
            swipeRefresh,
            barrier1,
            barrier2,
            barrier3,
            barrier4,
            barrier5,
            barrier6,
            contentGroup,
            contentLayout,
            customersCountHintTextView,
            customersCountPerTimeUnitHintTextView,
            customersCountPerTimeUnitTextView,
            customersCountTextView,
            divider,
            guideline,
            lineChart,
            nestedScrollView,
            ordersCountHintTextView,
            ordersCountPerTimeUnitHintTextView,
            ordersCountPerTimeUnitTextView,
            ordersCountTextView,
            ordersTotalByNewCustomerHintTextView,
            ordersTotalByNewCustomerTextView,
            ordersTotalHintTextView,
            ordersTotalLayout,
            ordersTotalPerCustomerHintTextView,
            ordersTotalPerCustomerTextView,
            ordersTotalPerTimeUnitHintTextView,
            ordersTotalPerTimeUnitTextView,
            ordersTotalSecondHintTextView,
            ordersTotalTextView,
            placeholder,
            productsCountHintTextView,
            productsCountTextView,
            progressView,
            recyclerView,
            swipeRefresh,
            syncView
        )
        // The swipe refresh root is the fragment's view, so binding.swipeRefresh and getView()
        // refer to the same object.
        return swipeRefresh
    }

    /**
     * Two paths: a non-null result value fills the content inside showContent, and a null value
     * shows the dashboard placeholder. Either way it then checks the stored dashboard timestamp
     * and may start a new load, whose result is handled by a ShowDataCallback bound to this
     * fragment.
     */
    fun showData(result: BundleWrapper<ConnectionSet<DbConnectionStatistics, List<DbGraphDot>, List<OrderStatusStatisticsItem>>>) {
        // Same date selector state as the one set in onActivityCreated, applied again each time
        // data arrives.
        dateSelector?.let { it.setState(DateSelector.Info(true, null, null, 6)) }
        val data = result.value
        if (data != null) {
            contentManager?.showContent {
                val total = data.first.total
                // Needs a current connection whose second element has non-null taxIncl and
                // shippingIncl, because a null cannot be cast to Boolean.
                val taxIncl = CommonUtils.getCurrentConnection(AppComponentHolder.component)?.second?.taxIncl as Boolean
                val shippingIncl = CommonUtils.getCurrentConnection(AppComponentHolder.component)?.second?.shippingIncl as Boolean
                // Builds the hint from three resources. For example, taxIncl true and shippingIncl
                // false give "(<tax_incl> <and_sign> <shipping_excl>)".
                binding.ordersTotalSecondHintTextView.text = "(%s %s %s)".format(
                    getString(if (taxIncl) R.string.tax_incl else R.string.tax_excl),
                    getString(R.string.and_sign),
                    getString(if (shippingIncl) R.string.shipping_incl else R.string.shipping_excl)
                )
                binding.ordersTotalSecondHintTextView.visibility = View.VISIBLE
                // The formatted total is parsed as HTML, so any markup inside ordersTotalFormatted
                // shows as styled text rather than raw tags.
                binding.ordersTotalTextView.text = UiExtensions.fromHtml(total.ordersTotalFormatted)
                binding.ordersCountTextView.text = total.ordersCount.toString()
                binding.customersCountTextView.text = total.customersCount.toString()
                binding.productsCountTextView.text = total.productsCount.toString()
                val statistics = data.first
                val graphData = data.second
                // An empty graph clears the chart data and invalidates it, so lines from an
                // earlier result are not left on screen. With the empty no-data text set in
                // onViewCreated, the chart then shows nothing.
                if (graphData.isEmpty()) {
                    binding.lineChart.data = null
                    binding.lineChart.invalidate()
                } else {
                    // X values are list indices 0..size-1. For example, 7 dots give an axis
                    // maximum of 6, so the last dot sits on the right edge.
                    binding.lineChart.xAxis.axisMaximum = graphData.size - 1f
                    val customersCountDataSet = ArrayList<Entry>()
                    val ordersTotalDataSet = ArrayList<Entry>()
                    // Each dot yields two entries at the same x: its customers count for one line
                    // and its orders total for the other.
                    graphData.forEachIndexed { index, dot ->
                        customersCountDataSet.add(Entry(index.toFloat(), dot.customersCount.toFloat()))
                        ordersTotalDataSet.add(Entry(index.toFloat(), dot.ordersTotal.toFloat()))
                    }
                    // The formatter gets the same graphData list whose indices are the x values,
                    // together with the time unit, so it can label each index.
                    binding.lineChart.xAxis.valueFormatter = DateAxisValueFormatter(binding.lineChart.context, graphData, statistics.timeUnit)
                    binding.lineChart.axisRight.valueFormatter = OrdersTotalAxisFormatter(statistics)
                    // Two lines: customers count on the left axis in the primary color and orders
                    // total on the right axis in the accent color. Each line is scaled against its
                    // own axis, and the right axis labels use OrdersTotalAxisFormatter.
                    binding.lineChart.data = LineData(
                        LineDataSet(customersCountDataSet, getString(R.string.customers_count)).apply {
                            setDrawCircles(false)
                            lineWidth = 2f
                            setCircleColor(binding.lineChart.context.resolveThemeColor(R.attr.colorPrimary))
                            setDrawValues(false)
                            color = requireContext().resolveThemeColor(R.attr.colorPrimary)
                            axisDependency = YAxis.AxisDependency.LEFT
                            mode = LineDataSet.Mode.CUBIC_BEZIER
                            highLightColor = binding.lineChart.context.resolveThemeColor(R.attr.colorPrimary)
                        },
                        LineDataSet(ordersTotalDataSet, getString(R.string.orders_total)).apply {
                            setDrawCircles(false)
                            lineWidth = 2f
                            setCircleColor(binding.lineChart.context.resolveThemeColor(R.attr.colorAccent))
                            setDrawValues(false)
                            color = requireContext().resolveThemeColor(R.attr.colorAccent)
                            axisDependency = YAxis.AxisDependency.RIGHT
                            mode = LineDataSet.Mode.CUBIC_BEZIER
                            highLightColor = binding.lineChart.context.resolveThemeColor(R.attr.colorAccent)
                        }
                    )
                    // Each new data set is animated along the x axis over the medium animation
                    // duration.
                    val duration = resources.getInteger(R.integer.medium_animation_duration)
                    binding.lineChart.animateX(duration)
                }
                val statistics2 = data.first
                // Each hint format string gets the time unit label, lowercased by
                // getTimeUnitLabel. For example, TimeUnit.DAY fills the placeholder with the
                // lowercased R.string.day text.
                binding.ordersTotalPerTimeUnitHintTextView.text = getString(R.string.orders_total_per_time_unit).format(getTimeUnitLabel(statistics2.timeUnit))
                binding.ordersTotalPerTimeUnitTextView.text = statistics2.average.ordersTotalFormatted
                binding.ordersCountPerTimeUnitHintTextView.text = getString(R.string.orders_count_per_time_unit).format(getTimeUnitLabel(statistics2.timeUnit))
                // "%.2f" keeps two decimals, for example 3.456 becomes "3.46". The decimal
                // separator follows the default locale.
                binding.ordersCountPerTimeUnitTextView.text = "%.2f".format(statistics2.average.ordersCount)
                binding.customersCountPerTimeUnitHintTextView.text = getString(R.string.customers_count_per_time_unit).format(getTimeUnitLabel(statistics2.timeUnit))
                binding.customersCountPerTimeUnitTextView.text = "%.2f".format(statistics2.average.customersCount)
                binding.ordersTotalPerCustomerHintTextView.text = getString(R.string.orders_total_per_customer).format(getTimeUnitLabel(statistics2.timeUnit))
                binding.ordersTotalPerCustomerTextView.text = statistics2.average.ordersTotalPerCustomer
                binding.ordersTotalByNewCustomerHintTextView.text = getString(R.string.orders_total_by_new_customer).format(getTimeUnitLabel(statistics2.timeUnit))
                binding.ordersTotalByNewCustomerTextView.text = statistics2.average.ordersTotalByNewCustomer
                (binding.recyclerView.adapter as? DashboardAdapter)?.setItems(data.third, true)
                // Deferred until the next layout pass of the scroll view, so the action runs
                // against the newly filled content heights rather than the old ones.
                binding.nestedScrollView.doOnNextLayout(ScrollRestoreAction(this))
            }
        } else {
            // A null value shows the NO_DASHBOARD image and message, and the placeholder's action
            // button is hidden.
            contentManager?.showPlaceholderDefaults {
                UiExtensions.setPlaceholderImage(binding.placeholder, PlaceholderImage.NO_DASHBOARD)
                binding.placeholder.messageTextView.setText(R.string.there_is_no_dashboard_data)
                binding.placeholder.actionButton.visibility = View.GONE
            }
        }
        // A missing connection, state or timestamp falls back to 0L, which is then passed to
        // isNotExpired.
        val state = CommonUtils.getCurrentConnection(AppComponentHolder.component)?.third
        // This check runs after both the content and the placeholder paths, so a load can start
        // even right after data was shown.
        if (!isNotExpired(state?.lastDashboardUpdateTimestamp ?: 0L)) {
            subscribeResult(viewModel.loadDashboard(), ShowDataCallback(this))
        }
    }

    /**
     * Saves what onResume needs. The activity cast throws if the host is not a HostActivity.
     */
    override fun onPause() {
        super.onPause()
        // Saved under "scroll_y" in pageBundle. If pageBundle is null, nothing is stored.
        pageBundle?.putAll(BundleUtils.bundleOf("scroll_y" to binding.nestedScrollView.scrollY))
        (activity as HostActivity).lastTaxIncl = AppComponentHolder.component.components.connectionManager().current?.second?.taxIncl
        (activity as HostActivity).lastShippingIncl = AppComponentHolder.component.components.connectionManager().current?.second?.shippingIncl
    }

    /**
     * Reloads only when the tax or shipping flag differs from the value saved in the last onPause.
     */
    override fun onResume() {
        super.onResume()
        val currentTaxIncl = AppComponentHolder.component.components.connectionManager().current?.second?.taxIncl
        val currentShippingIncl = AppComponentHolder.component.components.connectionManager().current?.second?.shippingIncl
        // Nullable values are compared as they are. For example, lastTaxIncl true and current
        // false, or a null on one side and false on the other, both count as a change and start a
        // reload.
        if ((activity as HostActivity).lastTaxIncl != currentTaxIncl || (activity as HostActivity).lastShippingIncl != currentShippingIncl) {
            subscribeResult(viewModel.loadDashboard(), ShowDataCallback(this))
        }
    }

    /**
     * Loads only for an id that is not yet in selectedOrderStatusesIds; an id already in the list
     * completes at once. In both cases the outcome is posted to a LiveData created for this call.
     * Requires a current connection set whose third element has a non-null id list, because of the
     * !! on contains.
     */
    override fun selectItem(id: Long) {
        val model = viewModel
        val liveData = MutableLiveData<Result2<Any>>()
        val loaded = model.connectionManager.currentConnectionSet?.third?.selectedOrderStatusesIds?.contains(id)!!
        // The connection is checked first, and ConnectionSetUpdater then runs with the view model
        // and the tapped id.
        val subscription = (if (!loaded) {
            checkConnectionSingle(model.connectionManager.currentConnectionSet).flatMapCompletable(ConnectionSetUpdater(model, id))
        } else {
            Completable.complete()
        })
            .subscribeOn(AppSchedulers.io)
            .observeOn(AppSchedulers.main)
            .doOnSubscribe(LoadingOnSubscribeSetter(liveData))
            .subscribe(DashboardCompleteAction(liveData), ErrorResultConsumer6(liveData))
        // The subscription is stored in the view model's disposables, so its lifetime follows the
        // view model rather than this fragment's view.
        model.addDisposables(subscription)
        // A new observer is registered on each tap. A failure shows an error snackbar on the
        // fragment view, if there is one, and success selects the second MainFragmentPage constant
        // on the parent, when the parent is a MainFragment.
        observe(liveData) { state ->
            when (state) {
                is Result2.Failure -> view?.let { SnackbarUtils.showError(it, state.error, null, 0, 12) }
                is Result2.Success -> (parentFragment as? MainFragment)?.let { parent ->
                    parent.selectPage(MainFragmentPage.values()[1], false)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pull-to-refresh is delegated to DashboardRefreshListener, which holds this fragment.
        binding.swipeRefresh.setOnRefreshListener(DashboardRefreshListener(this))
        with(binding.lineChart) {
            // An empty no-data text keeps the chart blank when showData clears its data.
            setNoDataText("")
            // The custom x-axis renderer uses the left axis transformer to place its labels.
            setXAxisRenderer(DashboardXAxisRenderer(viewPortHandler, xAxis, getTransformer(YAxis.AxisDependency.LEFT)))
            // The marker is bound to this chart so that highlighted entries can be shown in it.
            marker = DashboardMarkerView(context).apply {
                setChartView(binding.lineChart)
            }
            with(legend) {
                isWordWrapEnabled = true
                form = Legend.LegendForm.LINE
                // The chart library's text size setters take density pixels, so pixel dimensions
                // are converted back with pxToDp before being applied.
                textSize = pxToDp(resources.getDimensionPixelSize(R.dimen.text_small_x1), context)
                textColor = context.resolveThemeColor(R.attr.colorTextPrimary)
            }
            with(description) {
                // The position is given in pixels from getDimension, placing the description near
                // the chart's top-left corner, with left-aligned text.
                setPosition(resources.getDimension(R.dimen.base), resources.getDimension(R.dimen.base_small_x3))
                textAlign = Paint.Align.LEFT
                textSize = pxToDp(resources.getDimensionPixelSize(R.dimen.text_small_x1), context)
                textColor = context.resolveThemeColor(R.attr.colorTextHint)
                text = getString(R.string.sales_chart)
            }
            with(xAxis) {
                position = XAxis.XAxisPosition.BOTTOM
                setDrawAxisLine(false)
                // Dashed x grid lines, with dash length and gap both set to base_small_x4 and
                // phase 0.
                enableGridDashedLine(
                    resources.getDimension(R.dimen.base_small_x4),
                    resources.getDimension(R.dimen.base_small_x4), 0f
                )
                textSize = pxToDp(resources.getDimensionPixelSize(R.dimen.text_small_x2), context)
                textColor = context.resolveThemeColor(R.attr.colorTextPrimary)
                gridColor = context.resolveThemeColor(R.attr.colorDivider)
                // Labels are tilted by -45 degrees, so long date labels can sit close together
                // without overlapping.
                labelRotationAngle = -45f
                // Starting at 0 with granularity 1 keeps x labels on whole indices, so each label
                // matches one graph dot.
                axisMinimum = 0f
                granularity = 1f
            }
            with(axisLeft) {
                axisLineColor = context.resolveThemeColor(R.attr.colorIconDisabled)
                textSize = pxToDp(resources.getDimensionPixelSize(R.dimen.text_small_x2), context)
                textColor = context.resolveThemeColor(R.attr.colorPrimary)
                gridColor = context.resolveThemeColor(R.attr.colorDivider)
                // Both y axes start at 0, and granularity 1 keeps their label steps from going
                // below 1.
                axisMinimum = 0f
                granularity = 1f
            }
            with(axisRight) {
                // Only the left axis draws grid lines, so the two axes do not stack two different
                // grids.
                setDrawGridLines(false)
                axisLineColor = context.resolveThemeColor(R.attr.colorIconDisabled)
                textSize = pxToDp(resources.getDimensionPixelSize(R.dimen.text_small_x2), context)
                textColor = context.resolveThemeColor(R.attr.colorAccent)
                axisMinimum = 0f
                granularity = 1f
            }
        }
        // Item taps in the list go back to selectItem through the listener.
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = DashboardAdapter().apply { listener = this@DashboardFragment }
        }
        contentManager?.apply {
            // The content manager switches between the progress view, the content group and the
            // placeholder by these ids; showContent and showPlaceholderDefaults rely on this
            // binding. Nothing is bound when contentManager is null.
            bindViews(R.id.progressView, R.id.contentGroup, R.id.placeholder)
            // The progress listener holds this fragment, so it can react when loading starts or
            // stops.
            getProgressListeners().add(DashboardButtonToggler(this@DashboardFragment))
        }
    }

    /**
     * Resets the date selector and schedules a one-shot timer for the medium animation duration,
     * whose tick runs TimerTickHandler on the main scheduler. The subscription is disposed on
     * ON_PAUSE, so a pause before the timer fires cancels the tick.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dateSelector?.let { it.setState(DateSelector.Info(true, null, null, 6)) }
        disposeOnEvent(
            this,
            Lifecycle.Event.ON_PAUSE,
            Flowable
                .timer(
                    resources.getInteger(R.integer.medium_animation_duration).toLong(),
                    java.util.concurrent.TimeUnit.MILLISECONDS
                )
                .observeOn(AppSchedulers.main)
                .subscribe(TimerTickHandler(this), ErrorLoggingConsumer2.INSTANCE)
        )
    }

    /**
     * The when covers every TimeUnit constant, so a new constant will not compile without its own
     * branch. The label is lowercased in the default locale; for example, TimeUnit.WEEK gives the
     * lowercased R.string.week text.
     */
    fun getTimeUnitLabel(timeUnit: TimeUnit): String {
        return getString(
            when (timeUnit) {
                TimeUnit.HOUR -> R.string.hour
                TimeUnit.DAY -> R.string.day
                TimeUnit.WEEK -> R.string.week
                TimeUnit.MONTH -> R.string.month
                TimeUnit.QUARTER -> R.string.quarter
                TimeUnit.YEAR -> R.string.year
            }
        ).lowercase(Locale.getDefault())
    }
}

/** Shows the content view (default transition) after [action] has filled it. */
private fun ContentManager.showContent(action: (View?) -> Unit) =
    ContentManager.showContent(this, null, action, 1)

/** Shows the placeholder view (default transition); [callback], if any, fills it first. */
private fun ContentManager.showPlaceholderDefaults(callback: ((View) -> Unit)? = null) =
    ContentManager.showPlaceholder(this, null, callback?.let { fill -> { view: View? -> if (view != null) fill(view) } }, 1)
