// Stand-in for AHBottomNavigation (not the real library): one tab of the bottom bar, a title and an icon resource.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public class AHBottomNavigationItem {
    private final String title;
    private final int drawableRes;

    public AHBottomNavigationItem(String title, int resource) {
        this.title = title;
        this.drawableRes = resource;
    }

    public String getTitle(Context context) {
        return title;
    }

    /** The icon, or null when no resource was given. */
    public Drawable getDrawable(Context context) {
        return drawableRes == 0 ? null : AppCompatResources.getDrawable(context, drawableRes);
    }
}
