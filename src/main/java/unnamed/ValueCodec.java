package unnamed;

/**
 * Contract for copying, creating defaults for, parsing, legacy-parsing and serializing values of
 * T.
 */
public interface ValueCodec<T> {
   T copy(T value);

   T createDefault();

   T parse(String text);

   T parseLegacy(String text);

   String serialize(T value);
}
