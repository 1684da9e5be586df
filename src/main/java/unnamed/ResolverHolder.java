package unnamed;

/**
 * Creates an IndicatorAnimationHandler from the given config and listener, and holds it.
 */
public class ResolverHolder {
    public IndicatorAnimationHandler delegate;

    public ResolverHolder(IndicatorConfig config, AnimationConfig.AnimationListener listener) {
        this.delegate = new IndicatorAnimationHandler(config, listener);
    }


}
