/*
 * Snaps a RecyclerView to a chosen child once scrolling stops. An inner scroll listener notes any
 * movement; when the scroll state turns idle, it asks the subclass for a snap view and its
 * remaining distance and smooth-scrolls by it. attachToRecyclerView moves the listeners off any
 * earlier view, registers this as the fling listener and snaps once right away.
 */
package unnamed;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollSnapHelper extends RecyclerView.OnFlingListener {
   public RecyclerView recyclerView;
   public Scroller scroller;
   public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
      // Set by any nonzero scroll delta, so an idle state without movement starts no snap.
      public boolean scrolling = false;

      @Override
      public void onScrollStateChanged(RecyclerView view, int newState) {
         // 0 is RecyclerView.SCROLL_STATE_IDLE.
         if(newState == 0 && this.scrolling) {
            this.scrolling = false;
            ScrollSnapHelper.this.snapToTarget();
         }

      }

      @Override
      public void onScrolled(RecyclerView view, int dx, int dy) {
         if(dx != 0 || dy != 0) {
            this.scrolling = true;
         }

      }
   };

   public ScrollSnapHelper() {
   }

   public void attachToRecyclerView(RecyclerView view) {
      // Attaching the same view again does nothing, so listeners are not added twice.
      if(this.recyclerView != view) {
         if(this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(this.scrollListener);
            this.recyclerView.setOnFlingListener((RecyclerView.OnFlingListener)null);
         }

         this.recyclerView = view;
         if(this.recyclerView != null) {
            if(this.recyclerView.getOnFlingListener() != null) {
               // A RecyclerView holds a single fling listener; this throws rather than replace one
               // that is already set.
               throw new IllegalStateException("An instance of OnFlingListener already set.");
            }

            this.recyclerView.addOnScrollListener(this.scrollListener);
            this.recyclerView.setOnFlingListener(this);
            this.scroller = new Scroller(this.recyclerView.getContext(), new DecelerateInterpolator());
            // Aligns the list at once in case it starts between snap positions.
            this.snapToTarget();
         }

      }
   }

   /**
    * Returns {dx, dy}; both zero means the view is already in place.
    */
   public abstract int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView);

   /**
    * Returning null skips the snap.
    */
   public abstract View findSnapView(RecyclerView.LayoutManager layoutManager);

   public void snapToTarget() {
      if(this.recyclerView != null) {
         RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
         if(layoutManager != null) {
            View snapView = this.findSnapView(layoutManager);
            if(snapView != null) {
               int[] distance = this.calculateDistanceToFinalSnap(layoutManager, snapView);
               // Already aligned: no zero-length scroll is started.
               if(distance[0] != 0 || distance[1] != 0) {
                  this.recyclerView.smoothScrollBy(distance[0], distance[1]);
               }

            }
         }
      }
   }
}
