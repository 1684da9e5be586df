/*
 * Creates a new EventRuntime on each get call. It pulls one value from each of its five providers
 * and passes them to the constructor in field order, with the two Clock4 providers first and
 * second.
 */
package unnamed;

public final class FiveProviderFactory implements ValueProvider {
   public final ValueProvider<Clock4> firstProvider;
   public final ValueProvider<Clock4> secondProvider;
   public final ValueProvider<EventConfig> thirdProvider;
   public final ValueProvider<EventStore> fourthProvider;
   public final ValueProvider<EventRuntimeSetup> fifthProvider;

   @Override
   public Object get() {
      // The providers are queried in field order on every call and nothing is cached here, so each
      // get builds a separate EventRuntime from whatever the providers return at that moment.
      Clock4 firstClock = this.firstProvider.get();
      Clock4 secondClock = this.secondProvider.get();
      EventConfig config = this.thirdProvider.get();
      EventStore store = this.fourthProvider.get();
      EventRuntimeSetup setup = this.fifthProvider.get();
      return new EventRuntime(firstClock, secondClock, config, store, setup);
   }

   public FiveProviderFactory(ValueProvider<Clock4> firstProvider, ValueProvider<Clock4> secondProvider, ValueProvider<EventConfig> thirdProvider, ValueProvider<EventStore> fourthProvider, ValueProvider<EventRuntimeSetup> fifthProvider) {
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
      this.thirdProvider = thirdProvider;
      this.fourthProvider = fourthProvider;
      this.fifthProvider = fifthProvider;
   }
}
