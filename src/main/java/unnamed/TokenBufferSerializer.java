/*
 * Jackson serializer that replays a buffered sequence of tokens into a JsonGenerator. The plain
 * path writes the contents directly. The typed path wraps the same contents in a type id prefix
 * and suffix from the type serializer, using VALUE_EMBEDDED_OBJECT as the shape. writeContents
 * walks the buffer's linked segments of 16 tokens each. When enabled, it writes native object and
 * type ids before a token, then dispatches on the token's ordinal to a generator call. Checked
 * exceptions thrown along the way are rethrown unchanged.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.type.WritableTypeId;

import java.math.BigDecimal;
import java.math.BigInteger;

@og5
public class TokenBufferSerializer extends kr5 {
   public TokenBufferSerializer() {
      super(ts5.class);
   }

   @Override
   public void g(Object value, JsonGenerator generator, ng5 provider, um5 typeSerializer) {
      ts5 buffer = (ts5) value;
      // The prefix must go out before the contents and the suffix after them, both with this
      // typeId, so that the wrapper opens and closes as a matched pair.
      WritableTypeId typeId = typeSerializer.e(generator, typeSerializer.d(buffer, JsonToken.VALUE_EMBEDDED_OBJECT));
      this.writeContents(buffer, generator);
      typeSerializer.f(generator, typeId);
   }

   @Override
   public void f(Object value, JsonGenerator generator, ng5 provider) {
      this.writeContents((ts5) value, generator);
   }

   public void writeContents(ts5 buffer, JsonGenerator generator) {
      try {
         ts5.b segment = buffer.y;
         boolean hasNativeIds = buffer.w;
         // Ids are written only when the buffer uses native ids and the current segment has an e
         // store; this check is repeated for each new segment.
         boolean writeIds = hasNativeIds && segment.e != null;
         // Starts at -1 so that the first increment lands on slot 0 of the first segment.
         int index = -1;
         while (true) {
            // Each segment holds 16 tokens before moving on to the next one
            if (++index >= 16) {
               segment = segment.b;
               // A null next segment means the buffer is used up and writing ends.
               if (segment == null) {
                  return;
               }
               writeIds = hasNativeIds && segment.e != null;
               index = 0;
            }
            JsonToken token = segment.k(index);
            // A null token marks the end of the filled slots in a partly used segment.
            if (token == null) {
               return;
            }
            if (writeIds) {
               // The object id is written before the type id, and both go ahead of the token they
               // belong to.
               Object objectId = ts5.b.a(segment, index);
               if (objectId != null) {
                  generator.N0(objectId);
               }
               Object typeId = ts5.b.b(segment, index);
               if (typeId != null) {
                  generator.V0(typeId);
               }
            }
            // Ordinals follow JsonToken's declaration order: 1 to 4 start and end an object or
            // array, 5 is a field name, 6 an embedded object, 7 a string, 8 an integer, 9 a float,
            // 10 and 11 are true and false, and 12 is null. Ordinal 0, NOT_AVAILABLE, falls to
            // default and throws.
            switch (token.ordinal()) {
               case 1:
                  generator.Q0();
                  continue;
               case 2:
                  generator.T();
                  continue;
               case 3:
                  generator.P0();
                  continue;
               case 4:
                  generator.K();
                  continue;
               case 5: {
                  // A stored field name is either a qe5 instance or a String, and each kind has
                  // its own generator call.
                  Object name = segment.d[index];
                  if (name instanceof qe5) {
                     generator.f0((qe5) name);
                     continue;
                  }
                  generator.w0((String) name);
                  continue;
               }
               case 6: {
                  Object embedded = segment.d[index];
                  // An embedded ps5 wrapper is unpacked: a dg5 payload goes to M0, and any other
                  // payload is written by the wrapper itself through a(generator).
                  if (embedded instanceof ps5) {
                     ps5 raw = (ps5) embedded;
                     Object rawValue = raw.p;
                     if (rawValue instanceof dg5) {
                        generator.M0(rawValue);
                        continue;
                     }
                     raw.a(generator);
                     continue;
                  }
                  if (embedded instanceof dg5) {
                     generator.M0(embedded);
                     continue;
                  }
                  generator.H(embedded);
                  continue;
               }
               case 7: {
                  Object text = segment.d[index];
                  if (text instanceof qe5) {
                     generator.S0((qe5) text);
                     continue;
                  }
                  generator.T0((String) text);
                  continue;
               }
               case 8: {
                  Object number = segment.d[index];
                  int intValue;
                  // Integer, and any Number type not listed here, goes to G0 as an int; for
                  // example, a Byte 7 is written as int 7. BigInteger, Long and Short each keep
                  // their own call.
                  if (number instanceof Integer) {
                     intValue = (Integer) number;
                  } else {
                     if (number instanceof BigInteger) {
                        generator.K0((BigInteger) number);
                        continue;
                     }
                     if (number instanceof Long) {
                        generator.H0((Long) number);
                        continue;
                     }
                     if (number instanceof Short) {
                        generator.L0((Short) number);
                        continue;
                     }
                     intValue = ((Number) number).intValue();
                  }
                  generator.G0(intValue);
                  continue;
               }
               case 9: {
                  Object number = segment.d[index];
                  if (number instanceof Double) {
                     generator.E0((Double) number);
                     continue;
                  }
                  if (number instanceof BigDecimal) {
                     generator.J0((BigDecimal) number);
                     continue;
                  }
                  if (number instanceof Float) {
                     generator.F0((Float) number);
                     continue;
                  }
                  // A null float value breaks out of the switch and reaches the same D0 call as an
                  // explicit null token.
                  if (number == null) {
                     break;
                  }
                  // A String is passed on as number text to I0; any other type is rejected with
                  // je5, which names the offending class.
                  if (!(number instanceof String)) {
                     throw new je5(String.format("Unrecognized value type for VALUE_NUMBER_FLOAT: %s, cannot serialize",
                           number.getClass().getName()), generator);
                  }
                  generator.I0((String) number);
                  continue;
               }
               case 10:
                  generator.z(true);
                  continue;
               case 11:
                  generator.z(false);
                  continue;
               case 12:
                  break;
               default:
                  throw new RuntimeException("Internal error: should never end up through this code path");
            }
            // Reached only through break, from ordinal 12 or from a null float value; every other
            // case continues the loop.
            generator.D0();
         }
      } catch (Throwable thrown) {
         // Rethrows the caught Throwable as it is, checked or not, without wrapping it.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Never returns normally. The unchecked cast to the erased T lets any Throwable pass without
    * being declared, and the RuntimeException return type only lets callers write "throw
    * sneakyThrow(...)".
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
