/*
 * Entry for KeyRegistry that builds TypedPrimitive objects from a paired key format manager and
 * key manager. getPrimitive uses a primitive class chosen by the caller, while createPrimitive
 * uses the format manager's own primitiveClass. Both pass the same two managers on.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Set;

public final class PrimitiveSetFactory implements KeyRegistry.Factory {
   public final PrimitiveKeyManagerBase keyFormat;
   public final PublicKeyManagerBase keyManager;

   public PrimitiveSetFactory(PrimitiveKeyManagerBase keyFormat, PublicKeyManagerBase keyManager) {
      this.keyFormat = keyFormat;
      this.keyManager = keyManager;
   }

   @Override
   public final <Q> ParamMarker<Q> getPrimitive(Class<Q> primitiveClass) throws GeneralSecurityException {
      try {
         return new TypedPrimitive<>(this.keyFormat, this.keyManager, primitiveClass);
      } catch (IllegalArgumentException e) {
         throw new GeneralSecurityException("Primitive type not supported", e);
      }
   }

   @Override
   public final ParamMarker<?> createPrimitive() {
      PrimitiveKeyManagerBase format = this.keyFormat;
      return new TypedPrimitive<>(format, this.keyManager, format.primitiveClass);
   }

   @Override
   public final Set<Class<?>> getSupportedPrimitives() {
      // The supported set comes from the format manager alone, not from the key manager.
      return this.keyFormat.getPrimitives();
   }

   @Override
   public final Class<?> getKeyManagerClass() {
      return this.keyManager.getClass();
   }

   @Override
   public final Class<?> getKeyFormatClass() {
      return this.keyFormat.getClass();
   }
}
