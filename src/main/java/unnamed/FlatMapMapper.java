/*
 * Re-reads data each time a set of watched tables changes. The mapper gets the mediator's database
 * and the changed table classes and returns a Flowable, and that Flowable's errors are rewrapped
 * so subscribers see an ExpectedException.
 */
package unnamed;

import com.melvirix.assistant.core.components.exceptions.ExpectedException;
import com.melvirix.database.AppDatabase;

import org.reactivestreams.Publisher;

import java.util.Set;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

/**
 * For each change of the watched tables (DatabaseMediator.observeMapped), reads the data again with
 * the mapper; a failed read becomes FAILED_TO_LOAD_DATA about its cause.
 */
public final class FlatMapMapper implements Function<Set<KClass<? extends Object>>, Publisher<Object>> {
    /**
     * Invoked once per apply call, with the set of table classes whose change triggered that read.
     */
    public final Function2<? super AppDatabase, ? super Set<? extends KClass<? extends Object>>, ? extends Flowable<?>> mapper;
    public final DatabaseMediator mediator;

    public FlatMapMapper(Function2<? super AppDatabase, ? super Set<? extends KClass<? extends Object>>, ? extends Flowable<?>> mapper, DatabaseMediator mediator) {
        this.mapper = mapper;
        this.mediator = mediator;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Publisher<Object> apply(Set<KClass<? extends Object>> changed) {
        Flowable<Object> data = (Flowable<Object>) mapper.invoke(mediator.database, changed);
        // The original error stays as the cause of the wrapped one, and the stream still ends
        // after it, now with the ExpectedException in place of the raw error.
        return data.onErrorResumeNext((Function<Throwable, Publisher<Object>>) error ->
                Flowable.error(new ExpectedException(ExpectedException.ErrorCode.FAILED_TO_LOAD_DATA, error)));
    }
}
