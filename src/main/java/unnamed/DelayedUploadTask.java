/*
 * A delayed task whose b() calls service.l(), logs that an upload is starting, then calls t() on
 * service.b.
 */
package unnamed;

public final class DelayedUploadTask extends xda {
   public final nna service;

   @Override
   public final void b() {
      this.service.l();
      this.service.a.b().n.a("Starting upload from DelayedRunnable");
      this.service.b.t();
   }

   public DelayedUploadTask(nna service, aka component) {
      super(component);
      this.service = service;
   }
}
