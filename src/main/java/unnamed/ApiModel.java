package unnamed;

/**
 * Base of the store request bodies: a request with the connection token.
 */
public abstract class ApiModel extends RequestWithToken {
}
