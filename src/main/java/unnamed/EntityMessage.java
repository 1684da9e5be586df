/*
 * A protobuf-lite message with three fields: a text string (field 1), a nested EntityDetail (field
 * 4) and a repeated int32 list (field 6). c() computes and memoizes the encoded size, and h()
 * writes the fields in the order 1, 4, 6. i() dispatches on the method ordinal to supply the
 * default instance, merge, parse, freeze the list, create instances or builders, and lazily create
 * the shared parser.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class EntityMessage extends GeneratedMessageLite<EntityMessage, EntityMessage.Builder>
    implements MessageAccess {

  /**
   * Volatile so that the parser created by double-checked locking in case 7 is seen fully built by
   * other threads.
   */
  public static volatile MessageParser<EntityMessage> PARSER;
  public static final EntityMessage DEFAULT_INSTANCE = new EntityMessage();

  /**
   * Never read in this class. Merging ORs the other message's bits in, and only for one specific
   * visitor.
   */
  public int bitField0;
  public EntityDetail detail_;
  public String text_ = "";
  /**
   * Starts as the shared empty list. Parsing swaps in a mutable copy before its first insert, so
   * the shared list is never appended to.
   */
  public ProtoLists.IntegerList values = IntValueList.EMPTY;

  static {
    DEFAULT_INSTANCE.n();
  }

  /**
   * Serialized size, memoized in the inherited size field.
   */
  @Override
  public int c() {
    // The inherited field r stays -1 until the size is computed once. After that the cached value
    // is returned without walking the fields.
    int size = r;
    if (size != -1) {
      return size;
    }
    size = 0;
    if (!text_.isEmpty()) {
      size += MessageWriter.stringFieldSize(1, text_);
    }
    if (detail_ != null) {
      size += MessageWriter.messageFieldSize(4, getDetail());
    }
    IntValueList list = (IntValueList) values;
    int dataSize = 0;
    // For example, values 1, 2 and 300 take varints of 1, 1 and 2 bytes, giving dataSize 4. Adding
    // three tag bytes gives 7.
    for (int i = 0; i < list.count; i++) {
      dataSize += MessageWriter.int32Size(list.intAt(i));
    }
    // every value of field 6 carries a one-byte tag
    size += dataSize + list.count * 1;
    r = size;
    return size;
  }

  @Override
  public void h(MessageWriter output) throws IOException {
    // Fills the memoized size before any field is written.
    c();
    if (!text_.isEmpty()) {
      output.writeStringField(1, text_);
    }
    if (detail_ != null) {
      output.writeMessageField(4, getDetail());
    }
    IntValueList list = (IntValueList) values;
    for (int i = 0; i < list.count; i++) {
      // Each value goes out unpacked, with its own field-6 tag, which matches the one tag byte per
      // value counted in c().
      output.writeInt32Field(6, list.intAt(i));
    }
  }

  @Override
  public final Object i(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return DEFAULT_INSTANCE;
      case 1: {
        GeneratedMessageLite.i visitor = (GeneratedMessageLite.i) arg0;
        EntityMessage other = (EntityMessage) arg1;
        // Presence for the string is judged by non-emptiness on each side, so an empty text never
        // counts as set.
        text_ = visitor.k(!text_.isEmpty(), text_, !other.text_.isEmpty(), other.text_);
        values = visitor.a(values, other.values);
        detail_ = visitor.b(detail_, other.detail_);
        if (visitor == GeneratedMessageLite.h.a) {
          bitField0 |= other.bitField0;
        }
        return this;
      }
      case 2: {
        MessageReader input = (MessageReader) arg0;
        ExtensionRegistryHolder2 extensionRegistry = (ExtensionRegistryHolder2) arg1;
        boolean done = false;
        while (!done) {
          try {
            // Under the protobuf scheme (field number << 3 | wire type), 10 is field 1
            // length-delimited and 34 is field 4 length-delimited. 48 is field 6 as a varint, and
            // 50 is field 6 packed.
            int tag = input.nextTag();
            if (tag == 0) {
              done = true;
            } else if (tag == 10) {
              text_ = input.readText();
            } else if (tag == 34) {
              EntityDetail.Builder subBuilder = null;
              // When a detail was already read, the new one is merged into a builder of the old
              // one. A repeated field 4 therefore merges instead of replacing.
              if (detail_ != null) {
                subBuilder = (EntityDetail.Builder) detail_.b();
              }
              detail_ = input.readMessageField(EntityDetail.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.o(detail_);
                detail_ = (EntityDetail) subBuilder.m();
              }
            } else if (tag == 48) {
              // unpacked value
              if (!((ProtoListBase) values).mutable) {
                values = GeneratedMessageLite.o(values);
              }
              int value = input.readInt32Value();
              IntValueList list = (IntValueList) values;
              list.insertInt(list.count, value);
            } else if (tag == 50) {
              // packed values
              int oldLimit = input.beginLimit(input.readInt32Value());
              // Copies the list only if the packed run holds at least one value.
              if (!((ProtoListBase) values).mutable && input.remainingInLimit() > 0) {
                values = GeneratedMessageLite.o(values);
              }
              while (input.remainingInLimit() > 0) {
                int value = input.readInt32Value();
                IntValueList list = (IntValueList) values;
                list.insertInt(list.count, value);
              }
              input.limit = oldLimit;
              input.refreshLimit();
            } else if (!input.skipTag(tag)) {
              done = true;
            }
          } catch (InvalidMessageException e) {
            // Parse failures surface as a RuntimeException wrapping an InvalidMessageException, so
            // callers of i() see no checked exception.
            throw new RuntimeException(e);
          } catch (IOException e) {
            throw new RuntimeException(new InvalidMessageException(e.getMessage()));
          }
        }
        break;
      }
      // Freezes the repeated list, so a later parse must copy it before inserting.
      case 3:
        ((ProtoListBase) values).mutable = false;
        return null;
      case 4:
        return new EntityMessage();
      case 5:
        return new Builder();
      case 6:
        break;
      case 7:
        if (PARSER == null) {
          synchronized (EntityMessage.class) {
            if (PARSER == null) {
              PARSER = new GeneratedMessageLite.c<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      default:
        throw new UnsupportedOperationException();
    }
    // Reached after parsing (case 2) and for case 6.
    return DEFAULT_INSTANCE;
  }

  /**
   * Never returns null. An absent detail reads as EntityDetail's default instance.
   */
  public EntityDetail getDetail() {
    return detail_ == null ? EntityDetail.DEFAULT_INSTANCE : detail_;
  }

  public static final class Builder extends
      GeneratedMessageLite.b<EntityMessage, Builder> implements
      MessageAccess {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
}
