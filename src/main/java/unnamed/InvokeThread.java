/*
 * Thread that calls its task's invoke() once on the new thread when started.
 */
package unnamed;

public final class InvokeThread extends Thread {

    public final Function0 task;

    public InvokeThread(Function0 task) {
		this.task = task;
	}

    @Override
    public void run()
    {
        this.task.invoke();
    }
}
