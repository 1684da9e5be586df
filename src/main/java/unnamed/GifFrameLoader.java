/*
 * Plays an animated image one frame at a time. Each frame is decoded by a bitmap request into a
 * DelayTarget, which posts itself to a main-looper handler at the frame's due time. onFrameLoaded
 * starts a decode only while the loader is ready and idle. onFrameReady then swaps the shown
 * frame, notifies callbacks, has the handler clear the old target and calls onFrameLoaded again,
 * which closes the loop. The flags isReady, isLoading and isDestroyed, together with
 * pendingTarget, gate this loop.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GifFrameLoader {
   public final RequestManager requestManager;
   public final Handler handler;
   public final FrameReader frameReader;
   public final List<GifFrameLoader.FrameCallback> callbacks;
   public final BitmapPool bitmapPool;
   /**
    * True from the start of a decode until its frame reaches onFrameReady, which stops a second
    * decode from overlapping.
    */
   public boolean isLoading;
   public RequestBuilder<Bitmap> requestBuilder;
   /**
    * Size of the first frame as computed by SizeChecker.getBitmapSize, recomputed on each
    * setFrameTransformation call.
    */
   public int bitmapSize;
   public boolean isDestroyed;
   /**
    * Nothing in this class sets it. onFrameLoaded does nothing while it is false, and onFrameReady
    * parks frames instead of showing them.
    */
   public boolean isReady;
   /**
    * The target whose bitmap is the frame now shown. When it is replaced, the old target is
    * cleared through handler message 2.
    */
   public GifFrameLoader.DelayTarget current;
   public GifFrameLoader.DelayTarget next;
   public Transformation2<Bitmap> transformation;
   public Bitmap firstFrame;
   /**
    * A frame that arrived while not ready. The next onFrameLoaded call delivers it instead of
    * starting a new decode.
    */
   public GifFrameLoader.DelayTarget pendingTarget;
   public int frameWidth;
   public int frameHeight;

   /**
    * Builds one bitmap request template for all frames, plus a handler on the main looper so
    * delivery and clearing happen on the main thread.
    */
   public GifFrameLoader(Glide glide, FrameReader frameReader, int width, int height, Transformation2<Bitmap> transformation, Bitmap firstFrame) {
      BitmapPool bitmapPool = glide.bitmapPool;
      RequestManager requestManager = Glide.with(glide.glideContext.getBaseContext());
      RequestManager builderManager = Glide.with(glide.glideContext.getBaseContext());
      Objects.requireNonNull(builderManager);
      RequestBuilder bitmapBuilder = new RequestBuilder<>(builderManager.glide, builderManager, Bitmap.class, builderManager.context).apply(RequestManager.DECODE_TYPE_BITMAP);
      DiskCacheStrategy strategy = DiskCacheStrategy.NONE;
      // Every frame is decoded fresh: disk caching is off, the memory cache is skipped, and
      // override fixes the decoded size to width by height.
      RequestBuilder sizedBuilder = bitmapBuilder.apply(((RequestOptions) new RequestOptions().diskCacheStrategy(strategy).isMemoryCacheable(true).skipMemoryCache(true)).override(width, height));
      this.callbacks = new ArrayList<>();
      this.requestManager = requestManager;
      Handler handler = new Handler(Looper.getMainLooper(), new GifFrameLoader.FrameHandlerCallback());
      this.bitmapPool = bitmapPool;
      this.handler = handler;
      this.requestBuilder = sizedBuilder;
      this.frameReader = frameReader;
      // Must follow the requestBuilder assignment, because it applies the transformation to that
      // builder.
      this.setFrameTransformation(transformation, firstFrame);
   }

   /**
    * Rejects a null transformation or null firstFrame with a NullPointerException. It then takes
    * the size and dimensions from firstFrame.
    */
   public void setFrameTransformation(Transformation2<Bitmap> transformation, Bitmap firstFrame) {
      Objects.requireNonNull(transformation, "Argument must not be null");
      this.transformation = transformation;
      Objects.requireNonNull(firstFrame, "Argument must not be null");
      this.firstFrame = firstFrame;
      // requestBuilder is reassigned with the transformation applied, so every later frame request
      // uses it.
      this.requestBuilder = this.requestBuilder.apply(new RequestOptions().transform(transformation, true));
      this.bitmapSize = SizeChecker.getBitmapSize(firstFrame);
      this.frameWidth = firstFrame.getWidth();
      this.frameHeight = firstFrame.getHeight();
   }

   /**
    * Does nothing unless ready and not loading. A parked frame is delivered first; otherwise the
    * reader advances and a new frame is requested.
    */
   public final void onFrameLoaded() {
      if (this.isReady && !this.isLoading) {
         if (this.pendingTarget != null) {
            GifFrameLoader.DelayTarget pending = this.pendingTarget;
            this.pendingTarget = null;
            this.onFrameReady(pending);
         } else {
            this.isLoading = true;
            int delay = this.frameReader.getNextDelay();
            // The due time is now plus the delay read before advancing. For example, an uptime of
            // 10000 ms and a delay of 100 give 10100.
            long targetTime = SystemClock.uptimeMillis() + (long)delay;
            this.frameReader.advance();
            // The index is read after advance, so the target records the frame that is about to be
            // decoded.
            this.next = new GifFrameLoader.DelayTarget(this.handler, this.frameReader.getCurrentIndex(), targetTime);
            RequestBuilder<Bitmap> builder = this.requestBuilder;
            // a random signature keeps every frame request distinct from cached ones
            ObjectKey signature = new ObjectKey(Math.random());
            RequestBuilder<Bitmap> frameRequest = builder.apply((RequestOptions) new RequestOptions().signature(signature));
            // The frame reader itself is the model the request decodes.
            frameRequest.model = this.frameReader;
            frameRequest.isModelSet = true;
            frameRequest.into(this.next, null, frameRequest, TransitionFactory.DIRECT);
         }
      }

   }

   /**
    * Runs on the main thread through message 1. isLoading is cleared first so the closing
    * onFrameLoaded call can start the next decode.
    */
   public void onFrameReady(GifFrameLoader.DelayTarget target) {
      this.isLoading = false;
      if (this.isDestroyed) {
         // After destruction the frame is not shown; it is only released through message 2.
         this.handler.obtainMessage(2, target).sendToTarget();
      } else if (!this.isReady) {
         // When not ready, the frame is kept until a later onFrameLoaded delivers it.
         this.pendingTarget = target;
      } else {
         // A target cleared before delivery has a null bitmap. It is not shown, but the loop still
         // continues below.
         if (target.frameBitmap != null) {
            Bitmap first = this.firstFrame;
            if (first != null) {
               // Once a decoded frame exists, the initial bitmap goes back to the pool and is
               // dropped.
               this.bitmapPool.put(first);
               this.firstFrame = null;
            }

            GifFrameLoader.DelayTarget previous = this.current;
            this.current = target;

            // The list is walked from last to first, so a callback that removes itself during the
            // loop does not cause the next one to be skipped.
            for(int i = this.callbacks.size() - 1; i >= 0; --i) {
               GifFrameLoader.FrameCallback callback = this.callbacks.get(i);
               callback.onFrameReady();
            }

            if (previous != null) {
               // The old target is cleared through a posted message rather than at once, so it is
               // released only after the callbacks have moved to the new frame.
               this.handler.obtainMessage(2, previous).sendToTarget();
            }
         }

         this.onFrameLoaded();
      }

   }

   public class FrameHandlerCallback implements Handler.Callback {
      // message 1 delivers a loaded frame, message 2 clears a finished target
      @Override
      public boolean handleMessage(Message message) {
         if (message.what == 1) {
            GifFrameLoader.DelayTarget loaded = (GifFrameLoader.DelayTarget)message.obj;
            GifFrameLoader.this.onFrameReady(loaded);
            return true;
         } else {
            if (message.what == 2) {
               GifFrameLoader.DelayTarget finished = (GifFrameLoader.DelayTarget)message.obj;
               GifFrameLoader.this.requestManager.clear(finished);
            }

            return false;
         }
      }
   }

   /**
    * Holds one decoded frame and schedules its delivery on the handler at targetTime, in uptime
    * milliseconds as sendMessageAtTime expects.
    */
   public static class DelayTarget extends BaseTarget {
      public Bitmap frameBitmap;
      public final Handler handler;
      public final int index;
      public final long targetTime;

      public DelayTarget(Handler handler, int index, long targetTime) {
         this.handler = handler;
         this.index = index;
         this.targetTime = targetTime;
      }

      @Override
      public void onResourceReady(Object resource, ResourceTransition transition) {
         this.frameBitmap = (Bitmap)resource;
         Message message = this.handler.obtainMessage(1, this);
         this.handler.sendMessageAtTime(message, this.targetTime);
      }

      @Override
      public void onLoadCleared(Drawable placeholder) {
         // Dropping the bitmap makes onFrameReady skip this frame if it is delivered afterwards.
         this.frameBitmap = null;
      }
   }

   /**
    * Told each time a new frame becomes current.
    */
   public interface FrameCallback {
      void onFrameReady();
   }
}
