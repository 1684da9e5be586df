/*
 * Maps an incoming message list to a database write. It returns the result of the owner's database
 * modify call, whose body wraps a MessageSaveTask built from the database, the id of the
 * connection set's first entry and the list.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;

import java.util.List;
import io.reactivex.Completable;

public final class ConnectionMessageMapper implements ThrowingFunction {
  public final ConnectionOwner owner;
  public final ConnectionSet connectionsSet;

  public ConnectionMessageMapper(final ConnectionOwner owner, final ConnectionSet connectionsSet) {
    this.owner = owner;
    this.connectionsSet = connectionsSet;
  }

  @Override
  public final Object apply(final Object o) {
    final BaseSyncer syncer = this.owner;
    final ComponentResult set = this.connectionsSet;
    final List list = (List)o;
    // The first element must be a DbConnection; anything else fails with a ClassCastException.
    final String id = ((DbConnection)set.first).id;
    // Completable.fromCallable defers running the task until that Completable is subscribed.
    return syncer.database.modify(db -> Completable.fromCallable(new MessageSaveTask(db, id, list)));
  }
}
