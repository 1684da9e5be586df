package unnamed;

import android.view.Gravity;

import androidx.transition.Slide;

/**
 * The screens' slide transition: androidx's Slide, from the bottom edge unless an edge is given.
 */
public class SlideTransition extends Slide {
    public SlideTransition() {
        super(Gravity.BOTTOM);
    }

    public SlideTransition(int slideEdge) {
        super(slideEdge);
    }
}
