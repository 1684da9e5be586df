/*
 * Raises the owning loader's config counter by one each time it runs.
 */
package unnamed;

public final class DelayedCounterTask implements Runnable {
    public final RewardedVideoAdLoader owner;

    public DelayedCounterTask(RewardedVideoAdLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.config.incrementCounter(1);
    }
}
