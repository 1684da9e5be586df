package unnamed;

import android.os.RemoteException;

public final class VideoController {
   /**
    * Video controller the callbacks are forwarded to.
    */
   public VideoPlayerInterface b;
   /**
    * Callbacks to be triggered on certain video events.
    */
   public VideoController.VideoLifecycleCallbacks c;
   /**
    * Lock on changing or reading the controller or callbacks.
    */
   public final Object a = new Object();

   /**
    * Lifecycle callbacks that show the state of the video.
    */
   public static class VideoLifecycleCallbacks {
      public void a() {
      }

      public void b() {
      }

      public void c() {
      }
   }


   /**
    * Stores the callbacks under the lock and, if a controller is already set, registers a listener
    * wrapping them. A RemoteException is logged, not thrown.
    */
   public final void setVideoLifecycleCallbacks(VideoController.VideoLifecycleCallbacks callbacks) {
      CommonUtils.checkNotNull(callbacks, "VideoLifecycleCallbacks may not be null.");
      Object lock = this.a;
      synchronized (lock) {
         this.c = callbacks;
         VideoPlayerInterface controller = this.b;
         if (controller == null) {
            return;
         }
         try {
            if (false) {
               throw (RemoteException) null;
            }

            controller.setListener(new VideoCallbacksListener(callbacks));
         } catch (RemoteException e) {
            CommonUtils.logError("Unable to call setVideoLifecycleCallbacks on video controller.", e);
         }

         return;
      }
   }

   /**
    * Sets the video controller and registers the current callbacks on it.
    */
   public final void b(VideoPlayerInterface controller) {
      // Setting a null controller keeps the stored callbacks without registering them anywhere.
      Object lock = this.a;
      synchronized (lock) {
         this.b = controller;
         VideoController.VideoLifecycleCallbacks callbacks = this.c;
         if (callbacks != null) {
            // Re-enters the same lock from inside it; Java monitors are reentrant, so this does
            // not deadlock.
            this.setVideoLifecycleCallbacks(callbacks);
         }

      }
   }

   public final VideoPlayerInterface c() {
      // Read under the same lock so it sees the latest controller.
      Object lock = this.a;
      synchronized (lock) {
         return this.b;
      }
   }
}
