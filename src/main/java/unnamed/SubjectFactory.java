package unnamed;

public final class SubjectFactory extends LambdaBase implements Function0 {
   public static final SubjectFactory INSTANCE = new SubjectFactory();

   public SubjectFactory() {
      super(0);
   }

   /**
    * Each call returns a new LatestValueLiveData, so instances are never shared.
    */
   @Override
   public Object invoke() {
      return new LatestValueLiveData<>();
   }
}
