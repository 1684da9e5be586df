/*
 * Serializer for Object values whose f writes no output and ends by throwing bg5. The exception
 * carries the provider's generator and a message obtained from the provider about a null Map key.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;

import java.io.Closeable;
import java.io.IOException;
import java.util.Objects;

public class ap5 extends kr5<Object> {
   public ap5(String message) {
      super(Object.class);
   }

   @Override
   public void f(Object value, JsonGenerator generator, ng5 provider) throws IOException {
      Object[] args = new Object[0];
      Objects.requireNonNull(provider);
      JsonGenerator providerGenerator = ((po5) provider).F;
      String message = provider.b("Null key for a Map not allowed in JSON (use a converting NullKeySerializer?)", args);
      throw new bg5((Closeable) providerGenerator, message, (Throwable) null);
   }
}
