/*
 * Tears down an ad loader: it destroys the loader's i object, then, under the lock of its shared
 * state h, destroys the two e37 entries and clears the state's collections and references.
 */
package unnamed;

public final class AdDestroyTask implements Runnable {
   public final ho7 adLoader;

   public AdDestroyTask(ho7 adLoader) {
      this.adLoader = adLoader;
   }

   @Override
   public final void run() {
      ho7 adLoader = this.adLoader;
      adLoader.i.destroy();
      so7 state = adLoader.h;
      synchronized (state) {
         e37 first = state.i;
         // A null entry is skipped; each destroyed entry is nulled so a later run does not destroy
         // it again.
         if (first != null) {
            first.destroy();
            state.i = null;
         }
         e37 second = state.j;
         if (second != null) {
            second.destroy();
            state.j = null;
         }
         state.k = null;
         state.r.clear();
         state.s.clear();
         state.b = null;
         state.c = null;
         state.d = null;
         state.e = null;
         state.h = null;
         state.l = null;
         state.m = null;
         state.o = null;
         state.p = null;
         state.q = null;
      }
   }
}
