/*
 * On a click, calls the bottom navigation's d method with the position fixed at construction and
 * the flag true.
 */
package unnamed;

import android.view.View;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

public class TabSelectListener implements View.OnClickListener {

    public final AHBottomNavigation row;
    public final int position;

    public TabSelectListener(AHBottomNavigation row, int position) {
        this.row = row;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        int ignored = AHBottomNavigation.p;
        this.row.d(this.position, true);
    }
}
