package unnamed;

/**
 * Actions the app's own intents give HostActivity (the action string is the code): OPEN_HOST opens the
 * app at the connection the intent names, as the home-screen widget does.
 */
public enum HostAction {
    OPEN_HOST(1);

    private final int action;

    HostAction(int action) {
        this.action = action;
    }

    public final int getAction() {
        return this.action;
    }
}
