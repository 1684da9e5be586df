/*
 * Callback interface that receives an event payload together with the context it occurred in.
 */
package unnamed;

public interface EventListener4 {

    void onEvent(EventPayload event, EventContext context);

}
