package unnamed;

import androidx.transition.Fade;

/**
 * The screens' fade transition (views appearing fade in, disappearing ones fade out): androidx's Fade in
 * both directions.
 */
public class FadeTransition extends Fade {
    public FadeTransition() {
        super();
    }

    public FadeTransition(int fadingMode) {
        super(fadingMode);
    }
}
