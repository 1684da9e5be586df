package unnamed;

import java.util.concurrent.Callable;

/**
 * The change_customer_thread_status request of a thread status change (ChangeThreadStatusFunction):
 * the thread id with the status code the store names the status by.
 */
public final class ChangeStatusRequestCallable implements Callable<ChangeCustomerThreadStatusRequest> {
    public final long threadId;
    public final String statusCode;

    public ChangeStatusRequestCallable(long threadId, String statusCode) {
        this.threadId = threadId;
        this.statusCode = statusCode;
    }

    @Override
    public ChangeCustomerThreadStatusRequest call() {
        return new ChangeCustomerThreadStatusRequest(threadId, statusCode);
    }
}
