/*
 * Holds a REST mediator and a database mediator in public final fields, both supplied to the
 * constructor, which throws if either argument is null; the class declares no methods of its own.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AbandonedCartDetailsRepository
{
  public final RestCallWithTokenRetry restClientMediator;
  
  public final DatabaseMediator databaseMediator;

  public AbandonedCartDetailsRepository(RestCallWithTokenRetry paramMediatorClass, DatabaseMediator paramDatabaseMediator)
  {
    Intrinsics.checkNotNullParameter(paramMediatorClass, "restClientMediator");
    Intrinsics.checkNotNullParameter(paramDatabaseMediator, "databaseMediator");
    this.restClientMediator = paramMediatorClass;
    this.databaseMediator = paramDatabaseMediator;
  }
}
