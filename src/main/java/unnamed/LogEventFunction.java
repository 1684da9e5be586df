/*
 * Script function internal.eventLogger that appends a RecordedEvent, built from its three
 * evaluated arguments, to the shared EventRecorder's events list and returns JsValue.EMPTY.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LogEventFunction extends PropertyObject {
    public final EventRecorder watchers;

    public LogEventFunction(EventRecorder recorder) {
        super("internal.eventLogger");
        this.watchers = recorder;
    }

    @Override // unnamed.PropertyObject
    public final JsValue function(Scope scope, List<JsValue> list) {
        ValueUtils.checkArgCount(this.name, 3, list);
        String eventName = scope.evaluate(list.get(0)).stringValue();
        long timestamp = (long) ValueUtils.truncate(scope.evaluate(list.get(1)).numberValue());
        JsValue paramsValue = scope.evaluate(list.get(2));
        // A params argument that is not a JsObject, such as a string or number, yields an empty
        // map rather than an error.
        Map emptyMap = new HashMap<>();
        if (paramsValue instanceof JsObject) {
            emptyMap = ValueUtils.toMap((JsObject) paramsValue);
        }
        this.watchers.events.add(new RecordedEvent(eventName, timestamp, emptyMap));
        return JsValue.EMPTY;
    }
}
