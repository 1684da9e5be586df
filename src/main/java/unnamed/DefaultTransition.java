package unnamed;

import androidx.transition.AutoTransition;

/**
 * The app's default layout transition: fade out, move and resize, fade in (AutoTransition).
 */
public class DefaultTransition extends AutoTransition {
}
