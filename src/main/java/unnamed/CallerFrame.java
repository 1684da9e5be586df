/*
 * A chain of call frames: each frame gives its stack trace element and the frame that called it.
 */
package unnamed;

public interface CallerFrame {
    CallerFrame getCaller();

    StackTraceElement getStackTraceElement();
}
