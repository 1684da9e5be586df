package unnamed;

/** How a command's toolbar button shows: its value (active/inactive) and whether it can be used. */
public enum CommandViewState {
    ACTIVE,
    INACTIVE,
    ENABLED,
    DISABLED
}
