/*
 * Maps a finished Retrofit response to a local delete. Once the response arrives, it runs a
 * DeleteTimelineFunction for the stored connection set and id through the owner's database
 * mediator and returns that result.
 */
package unnamed;

import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteTimelineMapper implements ThrowingFunction {

    public DeleteTimelineMapper(DataMediators dataMediators, ConnectionSet set, long j) {
        this.owner = dataMediators;
        this.set = set;
        this.id = j;
    }

    @Override
    public final Object apply(Object obj) {
        DataMediators dataMediators = this.owner;
        ConnectionSet set = this.set;
        long j = this.id;
        // The response is only null-checked; its body and status don't affect the delete.
        Response responseWrapper = (Response) obj;
        Intrinsics.checkNotNullParameter(dataMediators, "this$0");
        Intrinsics.checkNotNullParameter(set, "$set");
        Intrinsics.checkNotNullParameter(responseWrapper, "it");
        return dataMediators.databaseMediator.execute(new DeleteTimelineFunction(set, j));
    }

    public final DataMediators owner;
    public final ConnectionSet set;
    public final long id;
}
