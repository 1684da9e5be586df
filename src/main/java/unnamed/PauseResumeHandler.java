/*
 * Turns a map's "action" entry into a target callback: "pause" calls onCancel and "resume" calls
 * onDismiss; any other value or a missing key does nothing.
 */
package unnamed;

import java.util.Map;

public final class PauseResumeHandler implements ContextMapConsumer {

	@Override
	public final void send(Object obj, Map map)
	{
		DialogCallbacks callbacks = (PausableTarget) obj;
		String action = (String) map.get("action");
		if ("pause".equals(action)) {
			callbacks.onCancel();
		} else if ("resume".equals(action)) {
			callbacks.onDismiss();
		}
	}
}
