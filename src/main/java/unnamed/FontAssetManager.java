/*
 * Prepares font loading for a drawable: empty typeface caches keyed by font pair and by family
 * name, a default ".ttf" extension, and the AssetManager of the View that hosts the drawable.
 */
package unnamed;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class FontAssetManager {
   public final PairKey<String> fontKeys;
   public final Map<PairKey<String>, Typeface> typefaceCache;
   public final Map<String, Typeface> typefaceByFamily;
   public final AssetManager assets;
   public String extension;

   public FontAssetManager(Drawable.Callback callback) {
      this.fontKeys = new PairKey<>();
      this.typefaceCache = new HashMap<>();
      this.typefaceByFamily = new HashMap<>();
      this.extension = ".ttf";
      // Assets can only be reached through a View's Context. Any other callback, including null,
      // logs a warning and leaves assets null, so code that reads assets must allow for null.
      if (!(callback instanceof View)) {
         Logger3.warning("LottieDrawable must be inside of a view for images to work.");
         this.assets = null;
      } else {
         this.assets = ((View)callback).getContext().getAssets();
      }

   }

}
