/*
 * Reads the material calendar's style attributes from the context's theme and builds from them
 * styles for days and years in their normal, selected and today states, an invalid-year style, and
 * a paint for filling a selected range. Everything is resolved once, in the constructor, and kept
 * in final fields.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

import com.melvirix.assistant.prestashop.R;
import com.google.android.material.datepicker.MaterialCalendar;

public final class CalendarStyle {
   public final CalendarItemStyle dayStyle;
   public final CalendarItemStyle selectedDayStyle;
   public final CalendarItemStyle todayDayStyle;
   public final CalendarItemStyle yearStyle;
   public final CalendarItemStyle selectedYearStyle;
   public final CalendarItemStyle todayYearStyle;
   public final CalendarItemStyle invalidYearStyle;
   public final Paint rangeFillPaint;

   public CalendarStyle(Context context) {
      // Finds the calendar style resource that the theme points to and reads it against the
      // styleable array. The indexes below are positions in that array.
      TypedArray array = context.obtainStyledAttributes(Preconditions2.resolveAttribute(context, R.attr.materialCalendarStyle, MaterialCalendar.class.getCanonicalName()), CalendarConstants.STYLEABLE);
      // A missing attribute yields resource id 0, which is passed on to create unchanged.
      this.dayStyle = CalendarItemStyle.create(context, array.getResourceId(3, 0));
      this.selectedDayStyle = CalendarItemStyle.create(context, array.getResourceId(1, 0));
      this.todayDayStyle = CalendarItemStyle.create(context, array.getResourceId(2, 0));
      this.yearStyle = CalendarItemStyle.create(context, array.getResourceId(4, 0));
      ColorStateList rangeFillColors = Preconditions2.getColorStateList(context, array, 5);
      this.selectedYearStyle = CalendarItemStyle.create(context, array.getResourceId(7, 0));
      this.todayYearStyle = CalendarItemStyle.create(context, array.getResourceId(6, 0));
      this.invalidYearStyle = CalendarItemStyle.create(context, array.getResourceId(8, 0));
      this.rangeFillPaint = new Paint();
      // Only the list's default color is kept, so any state-specific colors for the range fill are
      // not used.
      this.rangeFillPaint.setColor(rangeFillColors.getDefaultColor());
      // Recycling returns the typed array for reuse, so it must come after the last read.
      array.recycle();
   }
}
