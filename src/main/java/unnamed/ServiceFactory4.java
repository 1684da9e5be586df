/*
 * Builds a new TaskTimingListener on each get call from a HeaderStore, a set of AdRequestHolder
 * values and an Analytics, each pulled from its own provider in that order.
 */
package unnamed;

import java.util.Set;

public final class ServiceFactory4 implements Factory {
   public final Provider2<HeaderStore> firstProvider;
   public final Provider2<Set<AdRequestHolder>> setProvider;
   public final Provider2<Analytics> thirdProvider;

   @Override
   public final Object get() {
      // No instance is cached, so repeated get calls build separate listeners, and the providers'
      // get methods run in the order written here.
      HeaderStore headerStore = this.firstProvider.get();
      Set<AdRequestHolder> holders = this.setProvider.get();
      Analytics analytics = this.thirdProvider.get();
      return new TaskTimingListener(headerStore, holders, analytics);
   }

   public ServiceFactory4(Provider2<HeaderStore> firstProvider, Provider2<Set<AdRequestHolder>> setProvider, Provider2<Analytics> thirdProvider) {
      this.firstProvider = firstProvider;
      this.setProvider = setProvider;
      this.thirdProvider = thirdProvider;
   }
}
