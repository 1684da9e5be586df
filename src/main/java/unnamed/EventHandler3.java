/*
 * Single-method callback that receives an EventPayload.
 */
package unnamed;

public interface EventHandler3
{
    public void accept(EventPayload payload);
}
