/*
 * Base class for an editor command that keeps its view in step with the command states the editor
 * reports. bindEditor stores the executor, adds a CommandStateListener to its
 * commandStateListeners and runs it at once on the current commandStates, so the view shows the
 * state without waiting for the next change. The listener looks up this command's state, copies
 * canExecute into enabled and the view, and passes on to applyActiveState and applyValue. By
 * default those two methods only null-check their arguments, so subclasses override them to react.
 */
package unnamed;

import java.util.Map;

import net.zalroren.richtexteditor.command.CommandName;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class EditorCommand {
   public final CommandName command;
   public final CommandContext icon;
   public final CommandStyle style;
   public final Function0<Unit> onCommandChanged;
   /**
    * Starts true and is changed only by the listener, which copies in the state's canExecute.
    */
   public boolean enabled;
   public CommandView commandView;
   public CommandExecutor editor;

   public EditorCommand(CommandName command, CommandContext icon, CommandStyle style, Function0<Unit> onCommandChanged) {
      Intrinsics.checkParameterIsNotNull(command, "command");
      Intrinsics.checkParameterIsNotNull(icon, "icon");
      Intrinsics.checkParameterIsNotNull(style, "style");
      this.command = command;
      this.icon = icon;
      this.style = style;
      this.onCommandChanged = onCommandChanged;
      this.enabled = true;
   }

   /**
    * Bit 4 of defaultsMask supplies a default CommandStyle, otherwise the passed style is used.
    * onCommandChanged is not forwarded.
    */
   public EditorCommand(CommandName command, CommandContext icon, CommandStyle style, Function0 onCommandChanged, int defaultsMask) {
      this(command, icon, (defaultsMask & 4) != 0 ? new CommandStyle(null, 0, 0, 0, 0, null, null, null, 255) : style, null);
   }

   public abstract void onEditorAttached(CommandExecutor editor);

   public void applyActiveState(CommandView commandView, boolean active) {
      Intrinsics.checkParameterIsNotNull(commandView, "commandView");
   }

   public void applyValue(CommandView commandView, Object commandValue) {
      Intrinsics.checkParameterIsNotNull(commandView, "commandView");
      Intrinsics.checkParameterIsNotNull(commandValue, "commandValue");
   }

   /**
    * Passing null only clears the stored editor; nothing is registered and no state is applied.
    */
   public void bindEditor(CommandExecutor editor) {
      this.editor = editor;
      if (editor != null) {
         CommandStateListener listener = new CommandStateListener();
         Intrinsics.checkParameterIsNotNull(listener, "listener");
         editor.commandStateListeners.add(listener);
         // This immediate call applies the states that exist at bind time, because listeners only
         // hear about later changes.
         listener.invoke(editor.commandStates);
      }
   }

   // Updates the command view whenever the editor reports new command states
   final class CommandStateListener extends Lambda implements Function1 {
      CommandStateListener() {
         super(1);
      }

      @Override
      public Object invoke(Object o) {
         Map states = (Map) o;
         Intrinsics.checkParameterIsNotNull(states, "it");
         // States are keyed by CommandName, and a missing entry or a null commandView turns the
         // update into a no-op, so commandView must be set before states arrive.
         CommandState state = (CommandState) states.get(EditorCommand.this.command);
         if (state != null) {
            CommandView view = EditorCommand.this.commandView;
            if (view != null) {
               boolean canExecute = state.canExecute;
               EditorCommand.this.enabled = canExecute;
               view.setIsEnabled(canExecute);
               // The same canExecute flag serves as both the enabled flag and the active flag.
               EditorCommand.this.applyActiveState(view, canExecute);
               // An empty-string value counts as no value, so applyValue is not called for it.
               if (!Intrinsics.areEqual(state.value, "")) {
                  EditorCommand.this.applyValue(view, state.value);
               }
            }
         }
         return Unit.INSTANCE;
      }
   }
}
