/*
 * Provider that builds a new ScheduledService on every get() call from a bundle provider, an
 * executor service and a context.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledServiceFactory implements Provider2 {
   public final Provider4<Context> context;
   public final Provider4<ScheduledExecutorService> executorService;

   public ScheduledServiceFactory(Provider4<BundleProvider2> bundleProvider, Provider4<ScheduledExecutorService> executorService, Provider4<Context> context) {
      this.executorService = executorService;
      this.context = context;
   }

   @Override
   public final Object get() {
      // Each get() call reads all three inputs again, and each call returns a newly constructed
      // service rather than a cached one.
      BundleProvider2 bundleProvider = (BundleProvider2)ConstantsHolder2.instance.get();
      ScheduledExecutorService service = this.executorService.get();
      Context context = this.context.get();
      return new ScheduledService(bundleProvider, service, context);
   }
}
