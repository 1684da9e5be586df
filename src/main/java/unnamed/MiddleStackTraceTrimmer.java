/*
 * Shortens stack traces longer than maxFrames by keeping the first and last frames and dropping
 * the middle.
 */
package unnamed;

public class MiddleStackTraceTrimmer implements StackTraceFilter {
    public final int maxFrames;

    public MiddleStackTraceTrimmer(int i) {
       this.maxFrames = i;
    }

    @Override
    public StackTraceElement[] filter(StackTraceElement[] elements) {
        // A short trace comes back as the same array, not a copy.
        if (elements.length <= maxFrames) return elements;

        // Split into two parts: head and tail
        int tailCount = maxFrames / 2;
        // On odd limits the head gets the extra frame. For example, maxFrames 5 on a 20-frame
        // trace gives tailCount 2 and headCount 3, keeping elements 0 to 2 and 18 to 19.
        int headCount = maxFrames - tailCount;
        StackTraceElement[] newElements = new StackTraceElement[maxFrames];
        System.arraycopy(elements, 0, newElements, 0, headCount);
        System.arraycopy(elements, elements.length - tailCount, newElements, headCount, tailCount);
        return newElements;
    }
}
