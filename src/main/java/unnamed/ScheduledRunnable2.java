package unnamed;

/**
 * Runnable that executes a task in a synchronization context and describes itself by the original
 * runnable.
 */
public class ScheduledRunnable2 implements Runnable
{
	public final Runnable delegate;
	public final SyncContext synchronizationContext;
	public final SyncContext.ManagedTask task;

	public ScheduledRunnable2(SyncContext synchronizationContext, SyncContext.ManagedTask task, Runnable callback)
	{
		this.synchronizationContext = synchronizationContext;
		this.task = task;
		delegate = callback;
	}

	/**
	 * Does not call delegate: the task is handed to the synchronization context, and delegate only
	 * supplies the toString text.
	 */
	@Override
	public void run()
	{
		synchronizationContext.execute(task);
	}

	@Override
	public String toString()
	{
		return delegate.toString() + "(scheduled in SynchronizationContext)";
	}
}
