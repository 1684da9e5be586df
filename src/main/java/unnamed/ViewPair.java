/*
 * Immutable pair of views; the constructor's first argument becomes firstView and its second
 * becomes secondView.
 */
package unnamed;

import android.view.View;

public final class ViewPair {
    public final View secondView;
    public final View firstView;

    public ViewPair(View first, View second) {
        this.firstView = first;
        this.secondView = second;
    }
}
