package unnamed;

/** The icon a command shows in the toolbar (see IconResource for a drawable resource). */
public abstract class CommandContext {
}
