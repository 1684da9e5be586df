/*
 * Item decoration that paints bars behind selected date ranges in a grid RecyclerView. For each
 * ObjectPair of Long millisecond values from calendar.p0.n(), it turns the start and end into
 * adapter positions, then draws one rectangle per grid row between them. The rectangles are inset
 * by calendar.t0.d.a and painted with calendar.t0.h. The two UTC calendars are fields that each
 * draw reuses, so no Calendar is allocated per pair.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.MaterialCalendar;

import java.util.Calendar;

public class DateRangeDecoration extends RecyclerView.n {
  public final Calendar startCal = Preconditions2.getUtcCalendar();
  public final Calendar endCal = Preconditions2.getUtcCalendar();
  public final MaterialCalendar calendar;

  public DateRangeDecoration(MaterialCalendar calendar) {
    this.calendar = calendar;
  }

  @Override
  public void e(Canvas canvas, RecyclerView parent, RecyclerView.a0 state) {
    // Positions come from MonthsAdapter and rows from grid arithmetic, so any other adapter or
    // layout manager draws nothing.
    if (!(parent.getAdapter() instanceof MonthsAdapter)
            || !(parent.getLayoutManager() instanceof GridLayoutManager)) {
      return;
    }
    MonthsAdapter adapter = (MonthsAdapter) parent.getAdapter();
    GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
    for (Object element : calendar.p0.n()) {
      ObjectPair item = (ObjectPair) element;
      // Pairs missing either end are skipped, so a range that is still open is not drawn.
      if (item.first != null && item.second != null) {
        startCal.setTimeInMillis((Long) item.first);
        endCal.setTimeInMillis((Long) item.second);
        int firstPosition = adapter.positionForMonth(startCal.get(Calendar.YEAR));
        int lastPosition = adapter.positionForMonth(endCal.get(Calendar.YEAR));
        View firstView = layoutManager.t(firstPosition);
        View lastView = layoutManager.t(lastPosition);
        int colCount = layoutManager.H;
        // Row indices come from dividing positions by layoutManager.H; for example, with H = 7,
        // positions 3 and 16 give rows 0 and 2, so three rectangles are drawn.
        int firstRow = firstPosition / colCount;
        int lastRow = lastPosition / colCount;
        for (int row = firstRow; row <= lastRow; ++row) {
          // Each row's first child, at position H * row, supplies the vertical bounds; rows whose
          // child is not currently laid out are skipped.
          View child = layoutManager.t(layoutManager.H * row);
          if (child != null) {
            int top = child.getTop() + calendar.t0.d.a.top;
            int bottom = child.getBottom() - calendar.t0.d.a.bottom;
            // The first row starts at the horizontal centre of the start cell and the last row
            // ends at the centre of the end cell, while middle rows run from 0 to the full parent
            // width.
            int left = row == firstRow ? (firstView.getLeft() + firstView.getWidth() / 2) : 0;
            int right = row == lastRow ? (lastView.getLeft() + lastView.getWidth() / 2) : parent.getWidth();
            canvas.drawRect(left, top, right, bottom, calendar.t0.h);
          }
        }
      }
    }
  }
}
