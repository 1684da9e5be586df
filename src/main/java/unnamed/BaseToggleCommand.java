/*
 * A base for editor commands that show an on/off value. The constructor hands the name and icon to
 * EditorCommand and picks the style and action through a defaults bit mask. The two overrides map
 * a value and an enabled flag onto CommandViewState values of a CommandView.
 */
package unnamed;

import net.zalroren.richtexteditor.command.CommandName;

import java.util.Objects;
import kotlin.jvm.functions.Function0;

public abstract class BaseToggleCommand extends EditorCommand {

    public BaseToggleCommand(
            CommandName commandName,
            CommandContext icon,
            CommandStyle style,
            Function0 action,
            int defaults) {
        // The style and action arguments are passed up unless the defaults mask selects their defaults.
        super(commandName, icon, (defaults & 4) == 0 ? style : resolveStyle(defaults), (defaults & 8) != 0 ? null : action);
    }

    // Bit 4 of the mask selects the default style.
    private static CommandStyle resolveStyle(int defaults) {

        final CommandStyle resolvedStyle;

        if (!((defaults & 4) == 0)) {
            resolvedStyle = new CommandStyle(null, 0, 0, 0, 0, null, null, null, 255);
        } else {
            resolvedStyle = null;
        }

        return resolvedStyle;
    }

    @Override
    public void applyValue(CommandView commandView, Object value) {
        // Only the exact String "true" counts as active: a Boolean TRUE, "TRUE" or null all give
        // INACTIVE.
        boolean active = Objects.equals(value, "true");
        commandView.setValueState(active ? CommandViewState.ACTIVE : CommandViewState.INACTIVE);
    }

    @Override
    public void applyActiveState(CommandView commandView, boolean enabled) {
        commandView.setEnabledState(enabled ? CommandViewState.ENABLED : CommandViewState.DISABLED);
    }
}
