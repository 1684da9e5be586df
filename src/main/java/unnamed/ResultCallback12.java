/*
 * Callbacks for an operation's outcome: a message, a failure, an update or a completion, most
 * carrying a success flag and a code.
 */
package unnamed;

public interface ResultCallback12 {
    void onMessage(boolean success, int code, String message);

    void onFailure(Fault fault);

    void onUpdate(boolean success, int code);

    void onComplete(boolean success, int code, String message, String extra);
}
