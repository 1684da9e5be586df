/*
 * Value object for a rich text editor that holds whether the HTML changed, the HTML text, and a
 * state per command. Its only constructor gives an unchanged state with empty HTML and an empty
 * HashMap, and equals, hashCode and toString all cover the three fields.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import net.zalroren.richtexteditor.command.CommandName;
import kotlin.jvm.internal.Intrinsics;

public final class EditorState {
    public final boolean didHtmlChange;
    public final String html;
    /**
     * This field is not final and takes part in equals and hashCode, so replacing or changing this
     * map changes both results.
     */
    public Map<CommandName, CommandState> commandStates;

    public EditorState() {
        HashMap<CommandName, CommandState> newStates = new HashMap<>();
        Intrinsics.checkParameterIsNotNull("", "html");
        Intrinsics.checkParameterIsNotNull(newStates, "commandStates");
        this.didHtmlChange = false;
        this.html = "";
        this.commandStates = newStates;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof EditorState) {
                EditorState otherState = (EditorState) other;
                if (this.didHtmlChange != otherState.didHtmlChange || !Intrinsics.areEqual(this.html, otherState.html) || !Intrinsics.areEqual(this.commandStates, otherState.commandStates)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With the defaults, false gives 0, the empty string hashes to 0 and an empty map to 0, so
        // the hash is 0; true instead would give 31 * 31 = 961.
        int didHtmlChangeHash = this.didHtmlChange ? 1 : 0;
        int result = (didHtmlChangeHash != 0 ? 1 : 0) * 31;
        String html = this.html;
        int htmlHash = (result + (html != null ? html.hashCode() : 0)) * 31;
        Map<CommandName, CommandState> commandStates = this.commandStates;
        int mapHash = commandStates != null ? commandStates.hashCode() : 0;
        return htmlHash + mapHash;
    }

    @Override
    public String toString() {
        return StringUtils2.newBuilder("EditorState(didHtmlChange=").append(this.didHtmlChange).append(", html=")
                .append(this.html).append(", commandStates=").append(this.commandStates).append(")").toString();
    }
}
