/*
 * Drives the floating date bar of the main screen: it shows the current date range, lets the user
 * pick a preset period or a custom range, and passes the choice to DateSelectorViewModel through
 * applyDateRange. A custom range takes two DatePickerDialog steps that share startDate. The first
 * onDateSet stores the start day and opens a second picker limited to the start day through today;
 * the second builds the DateRange and clears startDate. A pending start day survives view
 * recreation: it is written to the fragment's attributes on pause and read back in the
 * constructor, which also reattaches a picker still present under the shared tag. setState lays
 * out the bar from an Info value and animates the app bar when its visibility changes.
 */
package com.melvirix.assistant.ui.main.selectors.date;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;

import com.melvirix.assistant.ui.main.MainFragment;
import com.melvirix.databaseSchema.types.DateRange;
import com.google.android.material.appbar.AppBarLayout;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.DateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Map;

import unnamed.AnimationConstants;
import androidx.transition.ChangeBounds;
import unnamed.ImageChangeTransition;
import unnamed.AppUtils;
import kotlin.LazyKt;
import unnamed.DateFilterStateHandler;
import unnamed.AppUtilsKt;
import unnamed.DatePickerCancelListener;
import unnamed.DateRangeUtils;
import unnamed.DateRangeClickListener;
import unnamed.DateSelectorAdapter;
import unnamed.DateSelectorStateObserver;
import unnamed.ErrorUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.transition.Fade;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import androidx.lifecycle.LifecycleOwner;
import unnamed.MainActivityBinding;
import unnamed.MiscUtils;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.LifecycleObserver;
import unnamed.Result2;
import unnamed.SearchStateController;
import unnamed.StringUtils2;
import unnamed.ChangeTextTransition;
import unnamed.ToolbarStateTransition;
import androidx.transition.Transition;
import androidx.transition.TransitionSet;
import kotlin.Unit;

public final class DateSelector implements DateSelectorAdapter.OnDateSelectedListener,
  DatePickerDialog.OnDateSetListener {

  /**
   * The host fragment; its view, child fragment manager, view lifecycle owner and attribute map
   * are all used, so it must have a view when this object is built.
   */
  public final MainFragment mainFragment;
  /**
   * Bound in the constructor through requireView, which throws when the fragment has no view.
   */
  public MainActivityBinding binding;

  public final Lazy viewModel;

  /**
   * Start of a custom range in epoch millis while the end day is still to be chosen; null means no
   * custom pick is in progress.
   */
  public Long startDate;

  /**
   * Last Info applied by setState; setState compares against it to decide whether anything
   * changes.
   */
  public Info state;

  public DateSelector(final MainFragment mainFragment) {
    Intrinsics.checkNotNullParameter(mainFragment, "mainFragment");

    this.mainFragment = mainFragment;

    binding = MainActivityBinding.bind(mainFragment.requireView());
    // A defaults mask of 7 sets all three bits, so the arguments are ignored and the start state
    // has no date and no info texts; a first setState with an equal value changes nothing.
    state = new Info(false, null, null, 7);

    // Resolved on the first getViewModel call rather than here.
    viewModel = LazyKt.lazy(new Function0() {
        @Override
        public Object invoke() {
            return (DateSelectorViewModel) MiscUtils.getFragmentViewModel(mainFragment, DateSelectorViewModel.class, null, 2);
        }
    });

    final Object state = mainFragment.getAttributes().get("DateSelector_INSTANCE_STATE");

    final Bundle instanceState;
    if (state instanceof Bundle) {
      instanceState = (Bundle) state;
    } else {
      instanceState = null;
    }

    // A restored bundle brings back the pending start day; without one, no custom pick is in
    // progress.
    this.startDate = null == instanceState ? null : Long.valueOf(instanceState.getLong("start_date"));

    final Fragment fragment = mainFragment.getChildFragmentManager().findFragmentByTag("date_picker_dialog_tag");
    final DatePickerDialog dialog = fragment instanceof DatePickerDialog ? (DatePickerDialog)fragment : null;

    // A picker left open under the shared tag from before recreation gets this instance as its
    // listener, so its pick continues the same two-step flow.
    if (null != dialog) {
      dialog.setOnDateSetListener(this);
    }

    // Range updates from the view model go to DateSelectorStateObserver, tied to the fragment's
    // view lifecycle owner.
    MiscUtils.observe(getViewModel().observeDateRange2(), mainFragment.getViewLifecycleOwner(),
                new DateSelectorStateObserver(this));
    // A tap on the date bar opens the period list.
    binding.floatingToolbarBinding.rootLayout.setOnClickListener(new DateRangeClickListener(this));

    mainFragment.getViewLifecycleOwner().getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            public final void onPaused() {
        // Only a pending start day is saved; when none is pending, any saved one is removed.
        final Number startDate = DateSelector.this.startDate;
        if (null == startDate) {
          DateSelector.this.mainFragment.getAttributes().remove("DateSelector_INSTANCE_STATE");
          return;
        }

        final long value = startDate.longValue();
        final Map<String, Object> attributes = DateSelector.this.mainFragment.getAttributes();
        final Bundle state = new Bundle();
        state.putLong("start_date", value);
        attributes.put("DateSelector_INSTANCE_STATE", state);
      }
    });
  }

  @Override
  public void onDateSet(final DatePickerDialog dialog, final int year, final int monthOfYear, final int dayOfMonth) {
    // The pending start day decides the step: null means this pick is the start of the range,
    // otherwise it is the end.
    final Number startDate = this.startDate;

    if (null == startDate) {
      final Calendar newDate = Calendar.getInstance();
      newDate.set(Calendar.YEAR, year);
      newDate.set(Calendar.MONTH, monthOfYear);
      newDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);

      Intrinsics.checkNotNullExpressionValue(newDate, "getInstance().apply {\n                set(Calendar.YEAR, year)\n                set(Calendar.MONTH, monthOfYear)\n                set(Calendar.DAY_OF_MONTH, dayOfMonth)\n            }");

      // The start day goes through MiscUtils.startTime and the end day, below, through
      // MiscUtils.endTime before their millis are taken; those millis are what DateRange.matches
      // compares.
      MiscUtils.startTime(newDate);
      this.startDate = newDate.getTimeInMillis();

      // startDate is set before the second picker is built, so createDatePicker limits it to days
      // from the start onward; the picker reuses the tag that the constructor looks up after
      // recreation.
      final DatePickerDialog endDateDialog = createDatePicker();
      endDateDialog.setTitle(binding.floatingToolbarBinding.rootLayout.getContext().getString(com.melvirix.assistant.prestashop.R.string.select_end_date));
      endDateDialog.show(mainFragment.getChildFragmentManager(), "date_picker_dialog_tag");
    } else {
      final long startTime = startDate.longValue();
      final Calendar newDate = Calendar.getInstance();
      newDate.set(Calendar.YEAR, year);
      newDate.set(Calendar.MONTH, monthOfYear);
      newDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);

      Intrinsics.checkNotNullExpressionValue(newDate, "getInstance().apply {\n                    set(Calendar.YEAR, year)\n                    set(Calendar.MONTH, monthOfYear)\n                    set(Calendar.DAY_OF_MONTH, dayOfMonth)\n                }");

      MiscUtils.endTime(newDate);

      final long endTime = newDate.getTimeInMillis();

      // Prefer a named period when the picked range matches one exactly.
      final DateRange dateRange;
      // The checks run in this order and the first match wins, so a range that fits more than one
      // named period takes the earlier one; only when none fits is a CUSTOM range with the exact
      // start and end millis used.
      if (DateRange.Companion.matches(startTime, endTime, DateRange.Period.TODAY)) {
        dateRange = new DateRange(DateRange.Period.TODAY);
      } else if (DateRange.Companion.matches(startTime, endTime, DateRange.Period.YESTERDAY)) {
        dateRange = new DateRange(DateRange.Period.YESTERDAY);
      } else if (DateRange.Companion.matches(startTime, endTime, DateRange.Period.THIS_WEEK)) {
        dateRange = new DateRange(DateRange.Period.THIS_WEEK);
      } else if (DateRange.Companion.matches(startTime, endTime, DateRange.Period.PREVIOUS_WEEK)) {
        dateRange = new DateRange(DateRange.Period.PREVIOUS_WEEK);
      } else if (DateRange.Companion.matches(startTime, endTime, DateRange.Period.THIS_MONTH)) {
        dateRange = new DateRange(DateRange.Period.THIS_MONTH);
      } else if (DateRange.Companion.matches(startTime, endTime, DateRange.Period.PREVIOUS_MONTH)) {
        dateRange = new DateRange(DateRange.Period.PREVIOUS_MONTH);
      } else if (DateRange.Companion.matches(startTime, endTime, DateRange.Period.THIS_QUARTER)) {
        dateRange = new DateRange(DateRange.Period.THIS_QUARTER);
      } else if (DateRange.Companion.matches(startTime, endTime, DateRange.Period.PREVIOUS_QUARTER)) {
        dateRange = new DateRange(DateRange.Period.PREVIOUS_QUARTER);
      } else if (DateRange.Companion.matches(startTime, endTime, DateRange.Period.THIS_YEAR)) {
        dateRange = new DateRange(DateRange.Period.THIS_YEAR);
      } else if (DateRange.Companion.matches(startTime, endTime, DateRange.Period.PREVIOUS_YEAR)) {
        dateRange = new DateRange(DateRange.Period.PREVIOUS_YEAR);
      } else {
        dateRange = new DateRange(DateRange.Period.CUSTOM);
        dateRange.startDate = startTime;
        dateRange.endDate = endTime;
      }

      getViewModel().applyDateRange(dateRange);
      // Clearing it afterwards makes the next picker a start-day picker with no minimum date.
      this.startDate = null;
    }
  }

  public final DatePickerDialog createDatePicker() {
    // Today is the day the picker shows first.
    final DatePickerDialog dialog = DatePickerDialog.newInstance(this, Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
    Intrinsics.checkNotNullExpressionValue(dialog, "newInstance(\n            this,\n            Calendar.getInstance().get(Calendar.YEAR),\n            Calendar.getInstance().get(Calendar.MONTH),\n            Calendar.getInstance().get(Calendar.DAY_OF_MONTH)\n        ).also { dialog ->\n            startDate?.let {\n                dialog.minDate = Calendar.getInstance().apply { timeInMillis = it }\n            }\n            dialog.maxDate = Calendar.getInstance()\n            dialog.autoDismiss(true)\n            dialog.onDateSetListener = this@DateSelector\n            dialog.setOnCancelListener {\n                this@DateSelector.startDate = null\n            }\n        }");
    final Number startDate = this.startDate;
    // A minimum date is set only while a start day is pending, so the end picker cannot go before
    // it; the start picker has no lower bound.
    if (null != startDate) {
      final long startDate2 = startDate.longValue();
      Calendar startCalendar = Calendar.getInstance();
      startCalendar.setTimeInMillis(startDate2);
      // The picker keeps its own normalised copy of the limit, as it does for the max date below.
      dialog.setMinDate(startCalendar);
    }
    final Calendar endCalendar = Calendar.getInstance();
    // The maximum is today, so future days cannot be picked in either step.
    dialog.setMaxDate(endCalendar);
    dialog.autoDismiss(true);
    dialog.setOnDateSetListener(DateSelector.this);
    // Cancellation is handled by a DatePickerCancelListener built with this instance.
    dialog.setOnCancelListener(new DatePickerCancelListener(this));
    return dialog;
  }

  public final void setState(final Info value) {
    // Info.equals compares all three fields, so an equal value returns at once and no views or
    // transitions are touched.
    if (!Intrinsics.areEqual(state, value)) {
      state = value;
      final Fragment fragment = mainFragment;
      final Object currentResult = getViewModel().getDateRangeData().getValue();
      final Result2.Failure failure;
      if (currentResult instanceof Result2.Failure) {
        failure = (Result2.Failure) currentResult;
      } else {
        failure = null;
      }
      // A failure counts as shown when the current range result is a Failure that carries no data,
      // or whose error ErrorUtils.isFatal reports as fatal; a Failure with data and a non-fatal
      // error, or any non-Failure value, leaves this false.
      final boolean failureShown = !(null == failure || null != failure.data && !ErrorUtils.isFatal(failure.error));
      final boolean hasInfo = value.showDate || null != value.primaryInfo || null != value.secondaryInfo;
      final SearchStateController controller = mainFragment.getSearchStateController();
      if (null != controller) {
        // The floating toolbar is visible only when no failure is shown and the date or at least
        // one info text is present; for example, showDate false with both texts null hides it.
        final boolean visible = !failureShown && hasInfo;
        // Transitions run only when the visibility actually changes, and the controller's flag is
        // updated before the transition starts.
        if (controller.floatingToolbarVisible != visible) {
          controller.floatingToolbarVisible = visible;
          final AppBarLayout appBarLayout = controller.binding.appBarLayout;
          final TransitionSet transitionSet = new TransitionSet();
          transitionSet.setDuration(AnimationConstants.DURATION);
          transitionSet.setOrdering(TransitionSet.ORDERING_SEQUENTIAL);
          final Transition appBarTransition = new ChangeBounds();
          final AppBarLayout transitionAppBar = controller.binding.appBarLayout;
          appBarTransition.addTarget(transitionAppBar);
          final Transition infoTransition = new Fade();
          final ConstraintLayout toolbarDateLayout = controller.binding.floatingToolbarBinding.dateLayout;
          infoTransition.addTarget(toolbarDateLayout);
          final TextView toolbarDateText = controller.binding.floatingToolbarBinding.dateTextView;
          infoTransition.addTarget(toolbarDateText);
          final ImageView toolbarDateImage = controller.binding.floatingToolbarBinding.dateImageView;
          infoTransition.addTarget(toolbarDateImage);
          // The order of the transitions depends on whether the toolbar appears or disappears.
          if (visible) {
            transitionSet.addTransition(appBarTransition);
            transitionSet.addTransition(infoTransition);
          } else {
            transitionSet.addTransition(infoTransition);
            transitionSet.addTransition(appBarTransition);
          }
          MiscUtils.withTransition(appBarLayout, transitionSet, false, new ToolbarStateTransition(controller, visible), 4);
        }
      }
      // With no date shown the bar is disabled, so taps do not open the period list.
      binding.floatingToolbarBinding.rootLayout.setEnabled(value.showDate);
      final View dateTextView = binding.floatingToolbarBinding.dateTextView;
      Intrinsics.checkNotNullExpressionValue(dateTextView, "binding.floatingToolbar.dateTextView");
      dateTextView.setVisibility(value.showDate ? View.VISIBLE : View.GONE);
      final TextView dateText = binding.floatingToolbarBinding.dateTextView;
      final Context context = fragment.requireContext();
      // The date text takes the primary inverse colour when it stands alone and the secondary one
      // when either info text is present.
      dateText.setTextColor(MiscUtils.resolveColor(context,
        null == value.primaryInfo && null == value.secondaryInfo
          ? com.melvirix.assistant.prestashop.R.attr.colorTextPrimaryInverse
          : com.melvirix.assistant.prestashop.R.attr.colorTextSecondaryInverse));
      final View dateImageView = binding.floatingToolbarBinding.dateImageView;
      Intrinsics.checkNotNullExpressionValue(dateImageView, "binding.floatingToolbar.dateImageView");
      dateImageView.setVisibility(value.showDate ? View.VISIBLE : View.GONE);
      final View primaryInfoTextView = binding.floatingToolbarBinding.primaryInfoTextView;
      Intrinsics.checkNotNullExpressionValue(primaryInfoTextView, "binding.floatingToolbar.primaryInfoTextView");
      primaryInfoTextView.setVisibility(null != value.primaryInfo ? View.VISIBLE : View.GONE);
      // Each info text view is visible only for a non-null value and shows that value as its text.
      binding.floatingToolbarBinding.primaryInfoTextView.setText(value.primaryInfo);
      final View secondaryInfoTextView = binding.floatingToolbarBinding.secondaryInfoTextView;
      Intrinsics.checkNotNullExpressionValue(secondaryInfoTextView, "binding.floatingToolbar.secondaryInfoTextView");
      secondaryInfoTextView.setVisibility(null != value.secondaryInfo ? View.VISIBLE : View.GONE);
      binding.floatingToolbarBinding.secondaryInfoTextView.setText(value.secondaryInfo);
    }
  }

  public final void setDropDownShown(final boolean shown) {
    // The arrow points up while the list is shown and down otherwise; the swap runs inside an
    // ImageChangeTransition on the bar.
    final ConstraintLayout rootLayout = binding.floatingToolbarBinding.rootLayout;
    final Transition transition = new ImageChangeTransition();
    transition.setDuration(AnimationConstants.DURATION);
    MiscUtils.withTransition(rootLayout, transition, false, new Function1() {
      @Override
      public Object invoke(final Object layout) {
        DateSelector.this.binding.floatingToolbarBinding.dateImageView.setImageResource(shown
          ? com.melvirix.assistant.prestashop.R.drawable.ic_arrow_drop_up
          : com.melvirix.assistant.prestashop.R.drawable.ic_arrow_drop_down);
        return Unit.INSTANCE;
      }
    }, 4);
  }

  public final void showDateRange(final DateRange dateRange) {
    final String periodName = mainFragment.getString(DateRangeUtils.periodName(dateRange.period));
    // The short date format from the device settings for this context formats both ends of the
    // range.
    final DateFormat dateFormat = android.text.format.DateFormat.getDateFormat(mainFragment.requireContext());
    final ConstraintLayout rootLayout = binding.floatingToolbarBinding.rootLayout;
    final Transition transition = new ChangeTextTransition();
    transition.setDuration(AnimationConstants.DURATION);
    final TextView dateTextView = binding.floatingToolbarBinding.dateTextView;
    transition.addTarget(dateTextView);
    MiscUtils.withTransition(rootLayout, transition, false, new Function1() {
      @Override
      public Object invoke(final Object layout) {
        final TextView text = DateSelector.this.binding.floatingToolbarBinding.dateTextView;
        final String title;
        // FULL_PERIOD shows only the period name; a range whose start and end fall on the same
        // date by MiscUtils.isSameDate shows "name (date)"; any other range shows "name (start -
        // end)".
        if (dateRange.period == DateRange.Period.FULL_PERIOD) {
          title = periodName;
        } else if (MiscUtils.isSameDate(dateRange.getStart(), dateRange.getEnd())) {
          title = String.format("%s (%s)", Arrays.copyOf(new Object[]{periodName, dateFormat.format(Long.valueOf(dateRange.getStart()))}, 2));
        } else {
          title = String.format("%s (%s - %s)",
            Arrays.copyOf(new Object[]{periodName, dateFormat.format(Long.valueOf(dateRange.getStart())),
              dateFormat.format(Long.valueOf(dateRange.getEnd()))}, 3));
        }
        text.setText(title);
        return Unit.INSTANCE;
      }
    }, 4);
  }

  public final DateSelectorViewModel getViewModel() {
    // The first call creates the view model through MiscUtils.getFragmentViewModel for the main
    // fragment; later calls return the same one.
    return (DateSelectorViewModel)viewModel.getValue();
  }

  /**
   * Content of the date bar read by setState: whether the date is shown, plus two optional info
   * lines whose presence also affects the bar's visibility and the date colour.
   */
  public static final class Info {
    public boolean showDate;
    public String primaryInfo;
    public String secondaryInfo;

    public Info() {
      this(false, null, null, 7);
    }

    public Info(boolean showDate, String primaryInfo, String secondaryInfo) {
      this.showDate = showDate;
      this.primaryInfo = primaryInfo;
      this.secondaryInfo = secondaryInfo;
    }

    // Bits set in defaults select the default value of the matching argument.
    public Info(boolean showDate, String primaryInfo, String secondaryInfo, int defaults) {
      // For example, defaults 2 keeps showDate and secondaryInfo as given and forces primaryInfo
      // to null, while 7 forces all three to their defaults.
      this((defaults & 1) != 0 ? false : showDate, (defaults & 2) != 0 ? null : primaryInfo, (defaults & 4) != 0 ? null : secondaryInfo);
    }

    @Override
    public boolean equals(Object o) {
      if  (this == o) {
        return true;
      } else if (!(o instanceof Info)) {
        return false;
      } else {
        Info other = (Info) o;
        if (this.showDate != other.showDate) {
          return false;
        } else if (!Intrinsics.areEqual(this.primaryInfo, other.primaryInfo)) {
          return false;
        } else if (!Intrinsics.areEqual(this.secondaryInfo, other.secondaryInfo)) {
          return false;
        } else {
          return true;
        }
      }
    }

    @Override
    public int hashCode() {
      // Combines the fields as ((showDate ? 1 : 0) * 31 + hash(primaryInfo)) * 31 +
      // hash(secondaryInfo), with null hashing to 0; showDate true with both texts null gives 961,
      // consistent with equals.
      int result = (this.showDate ? 1 : 0) * 31;
      String text = this.primaryInfo;
      int secondaryHash = 0;
      int primaryHash;
      if (text == null) {
        primaryHash = 0;
      } else {
        primaryHash = text.hashCode();
      }

      result = (result + primaryHash) * 31;
      text = this.secondaryInfo;
      if (text != null) {
        secondaryHash = text.hashCode();
      }

      return result + secondaryHash;
    }

    @Override
    public String toString() {
      StringBuilder builder = StringUtils2.newBuilder("Info(showDate=").append(this.showDate).append(", primaryInfo=").append(this.primaryInfo).append(", secondaryInfo=");
      return StringUtils2.appendAndBuild(builder, this.secondaryInfo, ')');
    }
  }

  @Override
  public void onPeriodSelected(DateSelectorAdapter.DateItem item) {
    Intrinsics.checkNotNullParameter(item, "item");
    // CUSTOM opens the start-day picker with a Next button; the range is only applied after the
    // second pick in onDateSet.
    if (item.period == DateRange.Period.CUSTOM) {
      final DatePickerDialog dp = this.createDatePicker();
      dp.setTitle(this.binding.floatingToolbarBinding.rootLayout.getContext().getString(com.melvirix.assistant.prestashop.R.string.select_start_date));
      dp.setOkText(com.melvirix.assistant.prestashop.R.string.next);
      dp.show(mainFragment.getChildFragmentManager(), "date_picker_dialog_tag");
    } else if (!item.selected) {
      DateRange dateRange = new DateRange(item.period);
      LiveData result = getViewModel().applyDateRange(dateRange);
      LifecycleOwner owner = mainFragment.getViewLifecycleOwner();
      Intrinsics.checkNotNullExpressionValue(owner, "mainFragment.viewLifecycleOwner");
      MiscUtils.observeResult(result, owner, new DateFilterStateHandler(this));
    }

  }

  /** setState under the name the list screens call it by. */
  public final void setInfo(final Info value) {
    setState(value);
  }
}
