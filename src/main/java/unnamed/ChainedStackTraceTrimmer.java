/*
 * Returns stack traces of 1024 elements or fewer unchanged. Longer traces go through the given
 * transformers in order until a result has at most 1024 elements. If none gets there, the trace
 * goes to a StackTraceTrimmer built from the constructor's int.
 */
package unnamed;

public class ChainedStackTraceTrimmer implements StackTraceTransformer {
    public final StackTraceTransformer[] trimmers;
    public final StackTraceTrimmer fallback;

    /**
     * The int only configures the fallback StackTraceTrimmer, and the varargs array is stored as
     * passed.
     */
    public ChainedStackTraceTrimmer(int i, StackTraceTransformer... stackTraceTransformerArr) {
        this.trimmers = stackTraceTransformerArr;
        this.fallback = new StackTraceTrimmer(i);
    }

    @Override
    public StackTraceElement[] transform(StackTraceElement[] stackTraceElementArr) {
        // For example, a 1000-element trace returns here without calling any transformer.
        if (stackTraceElementArr.length <= 1024) {
            return stackTraceElementArr;
        }
        StackTraceElement[] stackTraceElementArr2 = stackTraceElementArr;
        for (StackTraceTransformer stackTraceTransformer : this.trimmers) {
            // Checked before each call, so once a result is short enough, the remaining
            // transformers are skipped.
            if (stackTraceElementArr2.length <= 1024) {
                break;
            }
            stackTraceElementArr2 = stackTraceTransformer.transform(stackTraceElementArr);
        }
        // Also reached with an empty transformer array, so the fallback still bounds the result.
        if (stackTraceElementArr2.length > 1024) {
            stackTraceElementArr2 = this.fallback.transform(stackTraceElementArr2);
        }
        return stackTraceElementArr2;
    }
}
