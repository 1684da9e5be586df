package unnamed;

/**
 * Callback that receives a StatsKey through a single onResult method.
 */
public interface ResultListener {
    void onResult(StatsKey statsKey);
}
