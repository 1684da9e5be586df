/*
 * Immutable registry of message decompressors keyed by encoding name, built as a chain in which
 * each instance copies its predecessor and adds or replaces one entry. It also precomputes
 * acceptEncodingBytes, the comma-joined US-ASCII list of the encodings marked advertised.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MessageEncoding {
    public static final SeparatorJoiner COMMA_JOINER = new SeparatorJoiner(String.valueOf(','));
    /**
     * IDENTITY layers Passthrough (not advertised) on Compressing (advertised) on the empty
     * registry, so only Compressing's encoding appears in acceptEncodingBytes.
     */
    public static final MessageEncoding IDENTITY = new MessageEncoding(Codec.Passthrough.INSTANCE, false, new MessageEncoding(new Codec.Compressing(), true, new MessageEncoding()));
    public final byte[] acceptEncodingBytes;
    public final Map<String, DecompressorEntry> decompressors;

    public static final class DecompressorEntry {
        public final boolean advertised;
        public final MessageDecompressor decompressor;

        public DecompressorEntry(MessageDecompressor decompressor, boolean advertised) {
            Preconditions2.checkNotNull(decompressor, "decompressor");
            this.decompressor = decompressor;
            this.advertised = advertised;
        }
    }

    public MessageEncoding() {
        this.decompressors = new LinkedHashMap(0);
        this.acceptEncodingBytes = new byte[0];
    }

    public MessageEncoding(MessageDecompressor decompressor, boolean advertised, MessageEncoding previous) {
        String encoding = decompressor.getMessageEncoding();
        // Commas are rejected because advertised names are later joined with commas.
        Preconditions2.checkArgument(!encoding.contains(","), "Comma is currently not allowed in message encoding");
        // Capacity is the old count plus one, unless the name is already present, in which case
        // that entry is replaced.
        int size = previous.decompressors.size() + (previous.decompressors.containsKey(decompressor.getMessageEncoding()) ? 0 : 1);
        LinkedHashMap linkedHashMap = new LinkedHashMap(size);
        for (DecompressorEntry decompressorEntry : previous.decompressors.values()) {
            String existingEncoding = decompressorEntry.decompressor.getMessageEncoding();
            // Skipping the same name and putting the new entry last means that re-registering an
            // encoding moves it to the end of the iteration order.
            if (!existingEncoding.equals(encoding)) {
                linkedHashMap.put(existingEncoding, new DecompressorEntry(decompressorEntry.decompressor, decompressorEntry.advertised));
            }
        }
        linkedHashMap.put(encoding, new DecompressorEntry(decompressor, advertised));
        this.decompressors = Collections.unmodifiableMap(linkedHashMap);
        SeparatorJoiner joiner = COMMA_JOINER;
        // A HashSet is used, so the order of names in the joined list is not tied to registration
        // order.
        HashSet advertisedEncodings = new HashSet(this.decompressors.size());
        for (Map.Entry<String, DecompressorEntry> entry : this.decompressors.entrySet()) {
            if (entry.getValue().advertised) {
                advertisedEncodings.add(entry.getKey());
            }
        }
        this.acceptEncodingBytes = joiner.join(Collections.unmodifiableSet(advertisedEncodings)).getBytes(Charset.forName("US-ASCII"));
    }
}
