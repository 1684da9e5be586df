package unnamed;

/**
 * What the ad banner's listener hears from the AdMob controller: onStart when the AdMob banner has loaded (the
 * local ad steps aside), onStop when it failed to load (a local ad takes its place). LocalAdBinder implements it.
 */
public interface LifeCycleController {
    void onStart();

    void onStop();
}
