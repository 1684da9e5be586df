/*
 * Reads the key set of the map and calls o0 on the target with true when "start" is present and
 * false when "stop" is.
 */
package unnamed;

import java.util.Map;

public final class qh6 implements th6 {
    @Override
    public final void a(Object target, Map map) {
        e37 webViewHost = (e37) target;
        if (map.keySet().contains("start")) {
            webViewHost.o0(true);
        }
        // When both keys are present, o0(false) runs last.
        if (map.keySet().contains("stop")) {
            webViewHost.o0(false);
        }
    }
}
