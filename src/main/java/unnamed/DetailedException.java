/*
 * An IOException that can carry an ErrorSource and text from getDetails, both of which getMessage
 * appends to the constructor message. getBaseMessage returns that message without the additions
 * and without the N/A substitution.
 */
package unnamed;

import java.io.IOException;

public class DetailedException extends IOException {
    public ErrorSource source;

    public DetailedException(String message) {
        super(message);
    }

    public DetailedException(String message, ErrorSource source) {
        super(message);
        this.source = source;
    }

    public DetailedException(String message, Throwable cause) {
        super(message);
        // A null cause leaves the cause unset instead of passing null to initCause.
        if (cause != null) {
            this.initCause(cause);
        }

        this.source = null;
    }

    public DetailedException(String message, ErrorSource source, Throwable cause) {
        super(message);
        if (cause != null) {
            this.initCause(cause);
        }

        this.source = source;
    }

    @Override
    public String getMessage() {
        String msg = super.getMessage();
        if (msg == null) {
            msg = "N/A";
        }

        ErrorSource source = this.source;
        String details = this.getDetails();
        // With no source and no details, the message is returned as is. For example, message "read
        // failed" with a source S gives "read failed", a newline, then " at " followed by S's
        // toString. Details follow the message directly with no separator.
        if (source != null || details != null) {
            StringBuilder sb = StringUtils2.newBuilder(100, msg);
            if (details != null) {
                sb.append(details);
            }

            if (source != null) {
                sb.append('\n');
                sb.append(" at ");
                sb.append(source.toString());
            }

            msg = sb.toString();
        }

        return msg;
    }

    /**
     * Both getPayload and getDetails return null here. A subclass that overrides getDetails gets
     * its text appended by getMessage.
     */
    public Object getPayload() {
        return null;
    }

    public String getDetails() {
        return null;
    }

    public String getBaseMessage() {
        return super.getMessage();
    }

    @Override
    public String toString() {
        return this.getClass().getName() + ": " + this.getMessage();
    }
}
