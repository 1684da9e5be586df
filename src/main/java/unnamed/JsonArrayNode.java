/*
 * Array node of a JSON tree. It keeps child DataNodes in insertion order and writes them to a
 * Jackson JsonGenerator between start-array and end-array markers, either plain or wrapped in a
 * type id. Equality, hashing and toString all derive from the element list.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.type.WritableTypeId;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class JsonArrayNode extends BaseRequest2<JsonArrayNode> {
   public final List<DataNode> elements = new ArrayList<>();

   public JsonArrayNode(NodeFactory nodeFactory) {
      super(nodeFactory);
   }

   public Iterator<DataNode> elements() {
      return this.elements.iterator();
   }

   /**
    * The provider is ignored; an array counts as empty only when it has no elements.
    */
   public boolean isEmpty(SerializerContext provider) {
      return this.elements.isEmpty();
   }

   public void serialize(JsonGenerator generator, SerializerContext provider) {
      List<DataNode> contents = this.elements;
      // The size is read once before the loop, so elements added during serialization are not
      // written.
      int size = contents.size();
      generator.writeStartArray();

      // Each element must also be a JsonSerializerBase; any other DataNode throws
      // ClassCastException.
      for(int i = 0; i < size; ++i) {
         ((JsonSerializerBase)contents.get(i)).serialize(generator, provider);
      }

      generator.writeEndArray();
   }

   /**
    * The type prefix, which opens the array, is written before the elements and the suffix after
    * them, so typed output wraps the same element sequence.
    */
   public void serializeWithType(JsonGenerator g, SerializerContext provider, TypeIdSerializer2 typeSer) {
      WritableTypeId typeIdDef = typeSer.writeTypePrefix(this, JsonToken.START_ARRAY);
      typeIdDef = typeSer.writePrefix(g, typeIdDef);

      for(DataNode element : this.elements) {
         ((JsonSerializerBase)element).serialize(g, provider);
      }

      typeSer.writeSuffix(g, typeIdDef);
   }

   public JsonArrayNode add(DataNode value) {
      DataNode value1 = value;
      // A null argument is stored as the shared NullValueNode.instance, so the array still grows
      // by one and later serialization never sees a null element.
      if (value == null) {
         this.nullNode();
         value1 = NullValueNode.instance;
      }

      this.elements.add(value1);
      return this;
   }

   public boolean equals(Object o) {
      boolean result = true;
      if (o == this) {
         return result;
      } else if (o == null) {
         return false;
      } else {
         // Only another JsonArrayNode with an equal list matches, meaning the same length and
         // pairwise equal elements in the same order.
         if (o instanceof JsonArrayNode && this.elements.equals(((JsonArrayNode)o).elements)) {
            return result;
         } else {
            result = false;
            return result;
         }
      }
   }

   public int hashCode() {
      return this.elements.hashCode();
   }

   public String toString() {
      // Capacity is a guess of 16 characters per element plus 16; for example, 3 elements give 3
      // << 4 = 48, plus 16, which is 64.
      StringBuilder sb = new StringBuilder((this.elements.size() << 4) + 16);
      sb.append('[');
      int i = 0;

      for(int len = this.elements.size(); i < len; ++i) {
         if (i > 0) {
            sb.append(',');
         }

         // Each element's own toString is appended as it is, with commas only between elements, so
         // an empty array prints "[]".
         sb.append(this.elements.get(i).toString());
      }

      sb.append(']');
      return sb.toString();
   }
}
