/*
 * Abstract SocketAddress subclass that adds no members and serves only as a base type.
 */
package unnamed;

import java.net.SocketAddress;

public abstract class AbstractSocketAddress extends SocketAddress
{
}
