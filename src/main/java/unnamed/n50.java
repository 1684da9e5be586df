/*
 * Trims a stack trace to at most a frames, keeping frames from both ends.
 */
package unnamed;

public class n50 implements y50 {

    public final int a;

    public n50(int i) {
        this.a = i;
    }

    // Keeps the first and last frames when the trace is longer than the limit
    @Override
    public StackTraceElement[] a(StackTraceElement[] stackTraceElementArr) {
        int length = stackTraceElementArr.length;
        int i = this.a;
        // A trace at or under the limit is returned as the same array, not a copy.
        if (length <= i) {
            return stackTraceElementArr;
        }
        // The front gets the extra frame: a limit of 5 on a 12-frame trace gives i2 = 2 and i3 =
        // 3, keeping frames 0-2 and 10-11. A negative limit makes the array allocation throw.
        int i2 = i / 2;
        int i3 = i - i2;
        StackTraceElement[] stackTraceElementArr2 = new StackTraceElement[i];
        System.arraycopy(stackTraceElementArr, 0, stackTraceElementArr2, 0, i3);
        System.arraycopy(stackTraceElementArr, stackTraceElementArr.length - i2, stackTraceElementArr2, i3, i2);
        return stackTraceElementArr2;
    }
}
