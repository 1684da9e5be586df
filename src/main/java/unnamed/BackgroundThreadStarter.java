package unnamed;

/**
 * Each string received starts a new BackgroundThread built from that string.
 */
public final class BackgroundThreadStarter implements StringCallback4 {
    @Override
    public final void onValue(String str) {
        new BackgroundThread(str).start();
    }
}
