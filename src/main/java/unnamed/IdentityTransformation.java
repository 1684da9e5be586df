/*
 * Implements Transformation2 as a pass-through: transform returns the given resource untouched
 * whatever the context and size, and updateDiskCacheKey writes nothing to the digest.
 */
package unnamed;

import android.content.Context;

import java.security.MessageDigest;

// Transformation that hands the resource back unchanged.
public final class IdentityTransformation<T> implements Transformation2<T>
{
  public static final Transformation2<?> IDENTITY = new IdentityTransformation<>();
  
  @Override
  public void updateDiskCacheKey(MessageDigest paramMessageDigest) {}
  
  @Override
  public Result2<T> transform(Context paramContext, Result2<T> paramResource, int paramInt1, int paramInt2)
  {
    return paramResource;
  }
}
