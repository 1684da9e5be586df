package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MediatorHolder6 {
  public final DatabaseMediator mediator;

  public MediatorHolder6(DatabaseMediator databaseMediator) {
    // Checked at construction. The field is final and never replaced.
    Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
    this.mediator = databaseMediator;
  }
}
