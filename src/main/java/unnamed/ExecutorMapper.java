/*
 * Maps each incoming value, cast to zhb, to what hha.c returns for the stored executor and a new
 * mfb built from the owner, the context and that value.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorMapper implements gxa {

    public final nfb owner;
    public final Executor executor;
    public final egb context;

    public ExecutorMapper(nfb owner, Executor executor, egb context) {
        super();
        this.owner = owner;
        this.executor = executor;
        this.context = context;
    }

    @Override
    public Object apply(Object obj) {
        final nfb owner = this.owner;
        final Executor local = this.executor;
        final egb context = this.context;
        return hha.c(local, new mfb(owner, context, (zhb)obj));
    }

}
