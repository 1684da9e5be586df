package unnamed;

public final class LiveDataFactory5 extends upc implements noc {
   /**
    * The factory is a shared singleton, but each invoke() returns a new LatestValueLiveData.
    */
   public static final LiveDataFactory5 INSTANCE = new LiveDataFactory5();

   @Override
   public Object invoke() {
      return new LatestValueLiveData<>();
   }

   public LiveDataFactory5() {
      super(0);
   }
}
