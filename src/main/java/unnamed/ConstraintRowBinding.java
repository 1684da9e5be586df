/*
 * Holds references to one row's root view and three text views, so code that fills the row can
 * reach them through fields.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class ConstraintRowBinding {

    public final View rootView;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    /**
     * Only the root view and the three text views are stored; the layout, barrier and guideline
     * arguments are accepted but not kept.
     */
    public ConstraintRowBinding(ConstraintLayout constraintLayout, Barrier barrier,
                                View view, Guideline guideline, TextView textView,
                                TextView textView2, TextView textView3) {
        this.rootView = view;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
    }

}
