/*
 * Takes the manufacturer list emitted upstream and returns the result of the owner's database
 * modify call. That call's Completable runs a ManufacturersUpdateTask for the connection id taken
 * from the set's first element. Because the task is wrapped with Completable.fromCallable, it runs
 * only when that Completable is subscribed, not inside apply.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;

import java.util.List;
import io.reactivex.Completable;
import kotlin.jvm.internal.Intrinsics;

// Hands the manufacturers of the set's connection to the owner's saveManufacturers call
public final class ManufacturerMapper implements ThrowingFunction
{
	public final ConnectionOwner owner;

	public final ConnectionSet connectionSet;

	public ManufacturerMapper(final ConnectionOwner owner, final ConnectionSet connectionSet) {
		this.owner = owner;
		this.connectionSet = connectionSet;
	}

	@Override
	public final Object apply(final Object obj) {
		final ConnectionOwner owner = this.owner;
		final ConnectionSet connectionSet = this.connectionSet;
		// Input that is not a List fails here with ClassCastException.
		final List list = (List) obj;
		Intrinsics.checkNotNullParameter(owner, "this$0");
		Intrinsics.checkNotNullParameter(connectionSet, "$set");
		Intrinsics.checkNotNullParameter(list, "manufacturers");
		// The first element of the set must be a DbConnection with a non-null id, or the next
		// check throws.
		final String connectionId = ((DbConnection) connectionSet.first).id;
		Intrinsics.checkNotNullParameter(connectionId, "connectionId");
		Intrinsics.checkNotNullParameter(list, "manufacturers");
		return owner.database.modify(db -> Completable.fromCallable(new ManufacturersUpdateTask(db, connectionId, list)));
	}
}
