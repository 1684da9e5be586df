/*
 * Deserializes the current JSON content into a ts5 buffer by copying tokens from the parser. If
 * the parser is not on a field name, the current value is copied in one h1 call. If it is, the
 * fields are copied in a loop between Q0 and T calls on the buffer until a token other than a
 * field name appears, and that token must be END_OBJECT.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

@og5
public class TokenBufferDeserializer
  extends kk5
{
  public TokenBufferDeserializer()
  {
    super(ts5.class);
  }
  
  @Override
  public Object d(JsonParser parser, zf5 context)
  {
    try
    {
      ts5 buffer = new ts5(parser, null);
      // The current token id is compared with FIELD_NAME's id to choose between copying one value
      // and copying a run of fields.
      if (parser.w0() != JsonToken.FIELD_NAME.id())
      {
        buffer.h1(parser);
      }
      else
      {
        buffer.Q0();
        JsonToken token;
        do
        {
          buffer.h1(parser);
          token = parser.k1();
        } while (token == JsonToken.FIELD_NAME);
        JsonToken endToken = JsonToken.END_OBJECT;
        // Any token other than END_OBJECT after the last field raises a mismatched-input error
        // that names the token it got.
        if (token != endToken)
        {
          String message = context.b("Expected END_OBJECT after copying contents of a JsonParser into TokenBuffer, got "
                  + token);
          throw context.c0(context.u, ts5.class, endToken, message);
        }
        buffer.T();
      }
      return buffer;
    }
    catch (Throwable thrown)
    {
      // Every throwable, checked or not, is rethrown unchanged without being declared.
      throw sneakyThrow(thrown);
    }
  }
  
  // Rethrows checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
