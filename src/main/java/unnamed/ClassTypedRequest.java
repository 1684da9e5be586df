/*
 * Extends KClassInfo with a getter for the request's Java class.
 */
package unnamed;

public interface ClassTypedRequest extends KClassInfo {
    Class<?> getRequestType();
}
