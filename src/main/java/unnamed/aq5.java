/*
 * Serializer for Class values: f passes the class's getName() result, such as java.lang.String, to
 * the generator's T0.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;

public class aq5 extends jr5 {
   public aq5() {
      super(Class.class, false);
   }

   @Override
   public void f(Object value, JsonGenerator generator, ng5 provider) throws IOException {
      generator.T0(((Class) value).getName());
   }
}
