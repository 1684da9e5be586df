package unnamed;

/**
 * State of one editing command at the current selection, as the editor page reports it: whether it
 * can be executed, and its value ("true"/"false" for toggles, the block name, font or color else).
 */
public final class CommandState {
    public final boolean canExecute;
    public final String value;

    public CommandState(boolean canExecute, String value) {
        this.canExecute = canExecute;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommandState)) {
            return false;
        }
        CommandState state = (CommandState) other;
        return canExecute == state.canExecute && java.util.Objects.equals(value, state.value);
    }

    @Override
    public int hashCode() {
        return (canExecute ? 31 : 0) + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CommandState(canExecute=" + canExecute + ", value=" + value + ")";
    }
}
