/*
 * Logs at debug level how long a provider has run, as the session clock's current time minus the
 * start time, tagged with the provider's class name.
 */
package unnamed;

/** Logs the running time of a signal provider. */
public final class RuntimeLogTask implements Runnable {
    public final FlowProvider task;
    public final long startTimeMillis;

    public RuntimeLogTask(FlowProvider task, long startTimeMillis) {
        this.task = task;
        this.startTimeMillis = startTimeMillis;
    }

    @Override
    public final void run() {
        FlowProvider task = this.task;
        long startTimeMillis = this.startTimeMillis;
        String canonicalName = task.getClass().getCanonicalName();
        long runtime = ServiceLocator.INSTANCE.session.currentTimeMillis() - startTimeMillis;
        // The capacity leaves 40 characters beyond the name for the label and the number; a null
        // canonical name prints as "null".
        StringBuilder sb = new StringBuilder(String.valueOf(canonicalName).length() + 40);
        sb.append("Signal runtime : ");
        sb.append(canonicalName);
        sb.append(" = ");
        sb.append(runtime);
        CommonUtil.logDebug(sb.toString());
    }
}
