/*
 * Protobuf-lite message holding an int type id (field 1), a string name (field 2) and a repeated
 * ItemMessage list (field 3). The method i dispatches on the runtime's ordinal: default instance,
 * field-wise merge, parsing, freezing the list, new instance, new builder and a lazily built
 * shared parser. h serializes the fields, and c computes and caches the size; both skip a zero id
 * and an empty name.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class ItemListMessage2 extends GeneratedMessageLite<ItemListMessage2, ItemListMessage2.Builder> implements MessageOrBuilder {
    public static volatile MessageParser<ItemListMessage2> PARSER;
    public static final ItemListMessage2 DEFAULT_INSTANCE = new ItemListMessage2();
    public int bitField0_;
    public int typeId_;
    public String name_ = "";
    /**
     * Starts as the shared empty list; parsing replaces it with a mutable copy before the first
     * add.
     */
    public ByteArrayUtils.ProtoList<ItemMessage> items_ = (ByteArrayUtils.ProtoList<ItemMessage>) (ByteArrayUtils.ProtoList) ProtoArrayList.EMPTY;

    static {
        DEFAULT_INSTANCE.n();
    }

    @Override
    public final Object i(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return DEFAULT_INSTANCE;
            case 1:
                GeneratedMessageLite.i visitor = (GeneratedMessageLite.i) obj;
                ItemListMessage2 itemListMessage2 = (ItemListMessage2) obj2;
                int i = this.typeId_;
                // Each scalar is passed with whether it is set on either side (non-zero id,
                // non-empty name), and the visitor's return value becomes this message's value.
                boolean z = i != 0;
                int i2 = itemListMessage2.typeId_;
                this.typeId_ = visitor.g(z, i, i2 != 0, i2);
                this.name_ = visitor.k(!this.name_.isEmpty(), this.name_, !itemListMessage2.name_.isEmpty(), itemListMessage2.name_);
                this.items_ = visitor.n(this.items_, itemListMessage2.items_);
                if (visitor == GeneratedMessageLite.h.a) {
                    this.bitField0_ |= itemListMessage2.bitField0_;
                }
                return this;
            case 2:
                ProtoReader reader = (ProtoReader) obj;
                ExtensionRegistry registry = (ExtensionRegistry) obj2;
                boolean done = false;
                while (!done) {
                    try {
                        // A protobuf tag is (field number << 3) | wire type. So 8 is field 1 as a
                        // varint, 18 is field 2 length-delimited, 26 is field 3 length-delimited,
                        // and 0 marks end of input.
                        int tag = reader.readTag();
                        if (tag != 0) {
                            if (tag == 8) {
                                this.typeId_ = reader.readInt32();
                                continue;
                            }
                            if (tag == 18) {
                                this.name_ = reader.readString();
                                continue;
                            }
                            if (tag == 26) {
                                ByteArrayUtils.ProtoList<ItemMessage> list = this.items_;
                                // The list may still be the frozen shared one, so it is copied
                                // before the first add.
                                if (!((AbstractProtoList) list).isMutable) {
                                    this.items_ = GeneratedMessageLite.p(list);
                                }
                                this.items_.add(reader.readMessage(ItemMessage.DEFAULT_INSTANCE.j(), registry));
                                continue;
                            }
                            // Unknown fields are skipped; when skipField returns false, parsing
                            // stops just as for tag 0.
                            if (reader.skipField(tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtoException e) {
                        // Every parse error leaves as a RuntimeException, and an IOException is
                        // first wrapped in an InvalidProtoException carrying the same message.
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtoException(e2.getMessage()));
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                break;
            case 3:
                ((AbstractProtoList) this.items_).isMutable = false;
                return null;
            case 4:
                return new ItemListMessage2();
            case 5:
                return new Builder(null);
            case 6:
                break;
            case 7:
                // Double-checked locking: the volatile PARSER lets other threads see a fully built
                // parser, and the lock stops two from being created.
                if (PARSER == null) {
                    synchronized (ItemListMessage2.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.c<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // The parse case and ordinal 6 both end here, returning the default instance; parsed data
        // stays in this instance.
        return DEFAULT_INSTANCE;
    }

    @Override
    public void h(ProtoWriter output) throws IOException {
        int i = this.typeId_;
        if (i != 0) {
            output.writeInt32(1, i);
        }
        if (!this.name_.isEmpty()) {
            output.writeString(2, this.name_);
        }
        for (int i2 = 0; i2 < this.items_.size(); i2++) {
            output.writeMessage(3, this.items_.get(i2));
        }
    }

    @Override
    public int c() {
        // A cached value other than -1 is returned directly. Otherwise the size is summed: typeId_
        // 5 and name "ab" give 2 + 4 = 6 bytes, counting tag plus varint and tag plus length plus
        // two bytes.
        int i = this.r;
        if (i != -1) {
            return i;
        }
        int i2 = this.typeId_;
        int size = i2 != 0 ? ProtoWriter.computeInt32Size(1, i2) + 0 : 0;
        if (!this.name_.isEmpty()) {
            size += ProtoWriter.computeStringSize(2, this.name_);
        }
        for (int i3 = 0; i3 < this.items_.size(); i3++) {
            size += ProtoWriter.computeMessageSize(3, this.items_.get(i3));
        }
        this.r = size;
        return size;
    }

    /**
     * Both constructors seed the builder from the default instance; the access argument is
     * ignored.
     */
    public static final class Builder extends GeneratedMessageLite.b<ItemListMessage2, Builder> implements MessageOrBuilder {
        public Builder() {
            super(ItemListMessage2.DEFAULT_INSTANCE);
        }

        public Builder(ItemListMessageAccess access) {
            super(ItemListMessage2.DEFAULT_INSTANCE);
        }
    }
}
