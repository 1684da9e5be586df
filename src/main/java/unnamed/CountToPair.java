package unnamed;

public final class CountToPair implements ThrowingFunction {

   @Override
   public final Object apply(Object value) {
      ConnectionSet connectionSet = this.connectionSet;
      Integer count = (Integer) value;
      NullChecks.checkNotNull(connectionSet, "");
      NullChecks.checkNotNull(count, "count");
      return new Pair2<>(connectionSet, count);
   }

   public CountToPair(ConnectionSet connectionSet) {
      this.connectionSet = connectionSet;
   }

   public final ConnectionSet connectionSet;
}
