/*
 * Exception with a message and cause, both handed to NamedEnum.
 */
package unnamed;

public final class ErrorWrapperException extends NamedEnum {

    public ErrorWrapperException(String message, Throwable cause) {
        super(message, cause);
    }

}
