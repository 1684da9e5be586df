/*
 * JSON object node holding its fields in a key-to-TreeValue map. Both serialize paths walk the
 * map, write each key and let the value serialize itself, optionally dropping fields whose value
 * is an empty JsonArrayNode. serializeWithType wraps that loop in the type serializer's prefix and
 * suffix, and equals and hashCode use only the map.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.type.WritableTypeId;
import com.fasterxml.jackson.databind.SerializationFeature;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public class JsonObjectNode extends BaseRequest2<JsonObjectNode> {
    /**
     * LinkedHashMap keeps insertion order, so both serializers and toString emit fields in the
     * order they were added; replacing a key's value keeps its original position.
     */
    public final Map<String, TreeValue> entries = new LinkedHashMap();

    public JsonObjectNode(NodeFactory nodeFactory) {
        super(nodeFactory);
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }

    @Override
    public void serialize(JsonGenerator jgen, SerializerProvider provider) {
        // skipEmpty is false whenever provider is null; otherwise it is the negation of provider.H
        // for WRITE_EMPTY_JSON_ARRAYS, and only then are empty array fields dropped.
        boolean skipEmpty = provider != null && !provider.H(SerializationFeature.WRITE_EMPTY_JSON_ARRAYS);
        jgen.R0(this);
        for (Map.Entry<String, TreeValue> entry : entries.entrySet()) {
            ValueSerializer value = (ValueSerializer) entry.getValue();
            if (skipEmpty) {
                // With skipEmpty on, a null value stops here with NullPointerException; with it
                // off, the same null fails at serialize below.
                Objects.requireNonNull(value);
                // empty arrays are left out unless the provider asks for them
                if (value instanceof JsonArrayNode && value.isEmpty(provider)) {
                    continue;
                }
            }
            jgen.w0(entry.getKey());
            value.serialize(jgen, provider);
        }
        jgen.T();
    }

    @Override
    public boolean isEmpty(SerializerProvider provider) {
        return this.entries.isEmpty();
    }

    @Override
    public void serializeWithType(JsonGenerator generator, SerializerProvider provider, TypeIdSerializer2 typeSer) {
        boolean skipEmpty = provider != null && !provider.H(SerializationFeature.WRITE_EMPTY_JSON_ARRAYS);
        // The id returned by writePrefix must be the one handed to writeSuffix after the loop,
        // which pairs the object's opening with its close.
        WritableTypeId init = typeSer.writeTypePrefix(this, JsonToken.START_OBJECT);
        WritableTypeId init2 = typeSer.writePrefix(generator, init);
        Iterator<Map.Entry<String, TreeValue>> it = this.entries.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, TreeValue> next = it.next();
            ValueSerializer value = (ValueSerializer) next.getValue();
            if (skipEmpty) {
                Objects.requireNonNull(value);
                if (value instanceof JsonArrayNode && value.isEmpty(provider)) {
                    continue;
                }
            }
            generator.w0(next.getKey());
            value.serialize(generator, provider);
        }
        typeSer.writeSuffix(generator, init2);
    }

    @Override
    public Iterator<TreeValue> createIterator() {
        return this.entries.values().iterator();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof JsonObjectNode)) {
            return false;
        }
        return this.entries.equals(((JsonObjectNode) obj).entries);
    }

    @Override
    public String toString() {
        // Initial capacity allows 16 chars per entry plus 32; for example, 3 entries reserve 80.
        StringBuilder builder = new StringBuilder((this.entries.size() << 4) + 32);
        builder.append("{");
        int i = 0;
        for (Map.Entry<String, TreeValue> entry : this.entries.entrySet()) {
            // A comma goes before every entry except the first, so two entries print as
            // {"a":1,"b":2} with no trailing comma when the values print as 1 and 2.
            if (i > 0) {
                builder.append(",");
            }
            i++;
            String key = entry.getKey();
            builder.append('\"');
            JsonQuoting.appendQuoted(builder, key);
            builder.append('\"');
            builder.append(':');
            builder.append(entry.getValue().toString());
        }
        builder.append("}");
        return builder.toString();
    }

}
