/*
 * Message class that holds flags, name, type parameters, underlying and expanded types with their
 * ids, annotations and version requirement ids, read and written in the protobuf wire format.
 * PARSER runs the streaming constructor, TypeAliasBuilder.buildPartial creates instances from a
 * builder, and defaultInstance is the shared empty value. c() computes the encoded size once and
 * memoizes it, and f() calls c() first and then writes the fields in the same order. Singular
 * fields record presence in bitField0, whose bit values differ between message and builder. List
 * fields are shared immutable lists that a builder copies only before it appends.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Annotation;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$TypeParameter;

public final class TypeAlias extends d8d.d<TypeAlias> implements m8d {

    /**
     * Every parse goes through here: a() runs the streaming constructor, and
     * TypeAliasBuilder.parsePartialFrom calls it before merging the result.
     */
    public static n8d<TypeAlias> PARSER = new x7d() {
        @Override
        public Object a(z7d input, b8d extensionRegistry) {
            return new TypeAlias(input, extensionRegistry, null);
        }
    };
    public static final TypeAlias defaultInstance;

    static {
        // The default instance gets the initFields defaults with bitField0 at 0, so no field reads
        // as present. mergeFrom recognises this instance by identity and merges nothing from it.
        TypeAlias alias = new TypeAlias();
        defaultInstance = alias;
        alias.initFields();
    }

    /**
     * Comes from y7d.p for the default instance, from the builder's p for built messages, and from
     * unknownFieldsOutput once parsing stops, whether parsing succeeded or failed.
     */
    public final y7d unknownFields;
    /**
     * Presence bits: 1 flags, 2 name, 4 underlyingType, 8 underlyingTypeId, 16 expandedType, 32
     * expandedTypeId. The builder numbers the same fields differently, and list fields have no bit
     * here.
     */
    public int bitField0;
    public int flags;
    public int name;
    public List<ProtoBuf$TypeParameter> typeParameters;
    public ProtoBuf$Type underlyingType;
    public int underlyingTypeId;
    public ProtoBuf$Type expandedType;
    public int expandedTypeId;
    public List<ProtoBuf$Annotation> annotations;
    public List<Integer> versionRequirementIds;
    /**
     * Tri-state cache for isInitialized: -1 not yet checked, 0 false, 1 true.
     */
    public byte memoizedIsInitialized = -1;

    /**
     * Stays -1 until c() first runs, then holds the computed size.
     */
    public int memoizedSerializedSize = -1;

    /**
     * The l6d argument is not read; buildPartial passes null and then assigns every field itself.
     */
    public TypeAlias(d8d.c builder, l6d emptyStub) {
        super(builder);
        unknownFields = builder.p;
    }

    public TypeAlias() {
        unknownFields = y7d.p;
    }

    public TypeAlias(z7d input, b8d extensionRegistry, l6d emptyStub) {
        // Records which lists this parse has replaced with its own ArrayList, using the builder's
        // values: 4 type parameters, 128 annotations, 256 version requirement ids.
        int mutable_bitField0_ = 0;
        y7d.b unknownFieldsOutput = y7d.y();
        try {
            // Defaults come first, so fields absent from the input keep them and lists start as
            // the shared immutable empty list.
            initFields();
            a8d unknownFieldsCodedOutput = a8d.k(unknownFieldsOutput, 1);
            boolean finished = false;

            while (!finished) {
                try {
                    try {
                        boolean done = false;
                        int tag = input.o();
                        // Each tag is field number << 3 | wire type. For example, 8 is field 1 as
                        // a varint, 26 is field 3 length-delimited (3 << 3 | 2), and 0 ends the
                        // loop.
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                this.bitField0 |= 1;
                                this.flags = input.l();
                                break;
                            case 16:
                                this.bitField0 |= 2;
                                this.name = input.l();
                                break;
                            case 26:
                                // The first occurrence swaps the shared empty list for an
                                // ArrayList, since adding to Collections.emptyList() throws; later
                                // occurrences append to it.
                                if ((mutable_bitField0_ & 4) != 4) {
                                    this.typeParameters = new ArrayList<>();
                                    mutable_bitField0_ = mutable_bitField0_ | 4;
                                }
                                List<ProtoBuf$TypeParameter> typeParameters = this.typeParameters;
                                n8d<ProtoBuf$TypeParameter> typeParameterParser = ProtoBuf$TypeParameter.r;
                                ProtoBuf$TypeParameter typeParameter = input.h(typeParameterParser, extensionRegistry);
                                typeParameters.add(typeParameter);
                                break;
                            case 34:
                                ProtoBuf$Type.b underlyingTypeBuilder = null;
                                // Only a repeat of field 4, with bit 4 already set, goes through
                                // b() on the earlier value, k() with the new one and n(); the
                                // first occurrence is stored as parsed. Field 6 below follows the
                                // same pattern with bit 16.
                                if ((this.bitField0 & 4) == 4) {
                                    underlyingTypeBuilder = this.underlyingType.b();
                                }
                                this.underlyingType = input.h(ProtoBuf$Type.r, extensionRegistry);
                                if (underlyingTypeBuilder != null) {
                                    underlyingTypeBuilder.k(this.underlyingType);
                                    this.underlyingType = underlyingTypeBuilder.n();
                                }
                                this.bitField0 |= 4;
                                break;
                            case 40:
                                this.bitField0 |= 8;
                                this.underlyingTypeId = input.l();
                                break;
                            case 50:
                                ProtoBuf$Type.b expandedTypeBuilder = null;
                                if ((this.bitField0 & 16) == 16) {
                                    expandedTypeBuilder = this.expandedType.b();
                                }
                                this.expandedType = input.h(ProtoBuf$Type.r, extensionRegistry);
                                if (expandedTypeBuilder != null) {
                                    expandedTypeBuilder.k(this.expandedType);
                                    this.expandedType = expandedTypeBuilder.n();
                                }
                                this.bitField0 |= 16;
                                break;
                            case 56:
                                this.bitField0 |= 32;
                                this.expandedTypeId = input.l();
                                break;
                            case 66:
                                if ((mutable_bitField0_ & 128) != 128) {
                                    this.annotations = new ArrayList<>();
                                    mutable_bitField0_ = mutable_bitField0_ | 128;
                                }
                                List<ProtoBuf$Annotation> annotations = this.annotations;
                                n8d<ProtoBuf$Annotation> annotationParser = ProtoBuf$Annotation.q;
                                ProtoBuf$Annotation annotation = input.h(annotationParser, extensionRegistry);
                                annotations.add(annotation);
                                break;
                            // Unpacked field 31: 31 << 3 | 0 = 248, one id per tag.
                            case 248:
                                if ((mutable_bitField0_ & 256) != 256) {
                                    this.versionRequirementIds = new ArrayList<>();
                                    mutable_bitField0_ = mutable_bitField0_ | 256;
                                }
                                this.versionRequirementIds.add(input.l());
                                break;
                            case 250:
                                // Packed form of field 31
                                int length = input.l();
                                int limit = input.d(length);
                                // The list is created under the same input.b() > 0 test that
                                // guards the loop, so an empty packed run leaves the shared empty
                                // list untouched.
                                if ((mutable_bitField0_ & 256) != 256) {
                                    if (input.b() > 0) {
                                        this.versionRequirementIds = new ArrayList<>();
                                        mutable_bitField0_ = mutable_bitField0_ | 256;
                                    }
                                }
                                while (input.b() > 0) {
                                    this.versionRequirementIds.add(input.l());
                                }
                                input.i = limit;
                                input.p();
                                break;
                            default:
                                // Unrecognised tags go to o() along with the unknown-field output;
                                // a false result ends the loop just like tag 0.
                                if (o(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                    done = false;
                                    break;
                                } else {
                                    done = true;
                                    break;
                                }
                        }
                        finished = done;
                    } catch (f8d invalidProtocolBufferException) {
                        // The partly parsed message rides on the exception's p, which
                        // parsePartialFrom reads back and merges before the exception leaves it.
                        invalidProtocolBufferException.p = this;
                        throw invalidProtocolBufferException;
                    } catch (IOException iOException) {
                        // An IOException becomes an f8d with the same message, so callers see one
                        // exception type carrying the partial message.
                        f8d invalidProtocolBufferException2 = new f8d(iOException.getMessage());
                        invalidProtocolBufferException2.p = this;
                        throw invalidProtocolBufferException2;
                    }
                } catch (Throwable th) {
                    // Failure runs the same list freezing and unknown-field capture as success
                    // before rethrowing, so the message attached to the exception has immutable
                    // lists and its unknownFields set.
                    if ((mutable_bitField0_ & 4) == 4) {
                        this.typeParameters = Collections.unmodifiableList(this.typeParameters);
                    }
                    if ((mutable_bitField0_ & 128) == 128) {
                        this.annotations = Collections.unmodifiableList(this.annotations);
                    }
                    if ((mutable_bitField0_ & 256) == 256) {
                        this.versionRequirementIds = Collections.unmodifiableList(this.versionRequirementIds);
                    }
                    try {
                        unknownFieldsCodedOutput.j();
                    } catch (IOException ignored) {
                    } finally {
                        this.unknownFields = unknownFieldsOutput.d();
                    }
                    p.i();
                    throw th;
                }
            }
            // Lists this parse filled are made unmodifiable; lists it never touched are still the
            // shared empty list.
            if ((mutable_bitField0_ & 4) == 4) {
                this.typeParameters = Collections.unmodifiableList(this.typeParameters);
            }
            if ((mutable_bitField0_ & 128) == 128) {
                this.annotations = Collections.unmodifiableList(this.annotations);
            }
            if ((mutable_bitField0_ & 256) == 256) {
                this.versionRequirementIds = Collections.unmodifiableList(this.versionRequirementIds);
            }
            try {
                unknownFieldsCodedOutput.j();
            } catch (IOException ignored) {
            } finally {
                this.unknownFields = unknownFieldsOutput.d();
            }
            p.i();
        } catch (Throwable th) {
            // Any throwable, including the checked f8d, leaves the constructor unchanged through
            // rethrowUnchecked.
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        // name (bit 2) is required: without it the result is false whatever else is set, and that
        // false is cached.
        if ((this.bitField0 & 2) == 2) {
            for (int i = 0; i < this.typeParameters.size(); i++) {
                ProtoBuf$TypeParameter typeParameter = this.typeParameters.get(i);
                if (!typeParameter.isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }
            // Nested messages are checked only when present; the defaults from initFields are not
            // inspected.
            if (hasUnderlyingType()) {
                ProtoBuf$Type type = this.underlyingType;
                if (!type.isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (hasExpandedType()) {
                ProtoBuf$Type type = this.expandedType;
                if (!type.isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }
            for (int i = 0; i < this.annotations.size(); i++) {
                ProtoBuf$Annotation annotation = this.annotations.get(i);
                if (!annotation.isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }
            // With every nested check passed, the inherited i() decides the final answer, which is
            // cached either way.
            if (i()) {
                this.memoizedIsInitialized = 1;
                return true;
            } else {
                this.memoizedIsInitialized = 0;
                return false;
            }
        } else {
            this.memoizedIsInitialized = 0;
            return false;
        }
    }

    @Override
    public int c() {
        // Any cached value other than -1 is returned at once, so the size reflects the fields as
        // they were at the first call.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Scalar fields count only when their presence bit is set, while list fields count once
        // per element, so an empty list adds nothing.
        if ((this.bitField0 & 1) == 1) {
            size += a8d.c(1, this.flags);
        }
        if ((this.bitField0 & 2) == 2) {
            size += a8d.c(2, this.name);
        }
        for (int i = 0; i < this.typeParameters.size(); i++) {
            size += a8d.e(3, this.typeParameters.get(i));
        }
        if ((this.bitField0 & 4) == 4) {
            size += a8d.e(4, this.underlyingType);
        }
        if ((this.bitField0 & 8) == 8) {
            size += a8d.c(5, this.underlyingTypeId);
        }
        if ((this.bitField0 & 16) == 16) {
            size += a8d.e(6, this.expandedType);
        }
        if ((this.bitField0 & 32) == 32) {
            size += a8d.c(7, this.expandedTypeId);
        }
        for (int i = 0; i < this.annotations.size(); i++) {
            size += a8d.e(8, this.annotations.get(i));
        }
        // Field 31 is sized as separate entries with no length prefix, the form f() writes. Its
        // tag 248 is above 127 and so takes two varint bytes, so three ids add their own sizes
        // plus 3 × 2 = 6.
        int dataSize = 0;
        for (int i = 0; i < this.versionRequirementIds.size(); i++) {
            dataSize += a8d.d(this.versionRequirementIds.get(i).intValue());
        }
        size += dataSize;
        // Every entry of field 31 carries a two-byte tag
        size += this.versionRequirementIds.size() * 2;
        size += j();
        size += this.unknownFields.size();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void f(a8d codedOutputStream) {
        // c() runs first so the size memo is filled before any field is written.
        c();
        d8d.d<TypeAlias>.a extensionWriter = n();
        // Fields go out in ascending number, 1 to 8 and then 31, followed by
        // extensionWriter.a(200, ...) and finally the unknown fields, the same order in which c()
        // sums them.
        if ((this.bitField0 & 1) == 1) {
            codedOutputStream.p(1, this.flags);
        }
        if ((this.bitField0 & 2) == 2) {
            codedOutputStream.p(2, this.name);
        }
        for (int i = 0; i < this.typeParameters.size(); i++) {
            codedOutputStream.r(3, this.typeParameters.get(i));
        }
        if ((this.bitField0 & 4) == 4) {
            codedOutputStream.r(4, this.underlyingType);
        }
        if ((this.bitField0 & 8) == 8) {
            codedOutputStream.p(5, this.underlyingTypeId);
        }
        if ((this.bitField0 & 16) == 16) {
            codedOutputStream.r(6, this.expandedType);
        }
        if ((this.bitField0 & 32) == 32) {
            codedOutputStream.p(7, this.expandedTypeId);
        }
        for (int i = 0; i < this.annotations.size(); i++) {
            codedOutputStream.r(8, this.annotations.get(i));
        }
        for (int i = 0; i < this.versionRequirementIds.size(); i++) {
            codedOutputStream.p(31, this.versionRequirementIds.get(i).intValue());
        }
        extensionWriter.a(200, codedOutputStream);
        codedOutputStream.u(this.unknownFields);
    }

    public final boolean hasUnderlyingType() {
        return (this.bitField0 & 4) == 4;
    }

    public final void initFields() {
        // flags starts at 6, the same initial value TypeAliasBuilder uses, and both type fields
        // start as ProtoBuf$Type.q.
        this.flags = 6;
        this.name = 0;
        this.typeParameters = Collections.emptyList();
        ProtoBuf$Type type = ProtoBuf$Type.q;
        this.underlyingType = type;
        this.underlyingTypeId = 0;
        this.expandedType = type;
        this.expandedTypeId = 0;
        this.annotations = Collections.emptyList();
        this.versionRequirementIds = Collections.emptyList();
    }

    public boolean hasExpandedType() {
        return (this.bitField0 & 16) == 16;
    }

    /**
     * a() yields defaultInstance, b() a new builder already merged with this message, and g() an
     * empty builder.
     */
    @Override
    public l8d a() {
        return defaultInstance;
    }

    @Override
    public l8d.a b() {
        TypeAliasBuilder builder = new TypeAliasBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public l8d.a g() {
        return new TypeAliasBuilder();
    }

    /**
     * T appears only in the throws clause, so it is inferred as RuntimeException at the call site
     * and the constructor needs no throws clause. The cast is erased, so th is thrown as is, and
     * the RuntimeException return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Mutable builder with its own presence layout. buildPartial maps that layout onto the
     * message's, and lists stay shared with built messages until an append forces a copy.
     */
    public static final class TypeAliasBuilder extends d8d.c implements m8d {

        /**
         * Bits: 1 flags, 2 name, 4 owns typeParameters, 8 underlyingType, 16 underlyingTypeId, 32
         * expandedType, 64 expandedTypeId, 128 owns annotations, 256 owns versionRequirementIds.
         * An owns bit means the list is this builder's own ArrayList and may be appended to.
         */
        public int bitField0;

        public int flags = 6;

        public int name;

        public List<ProtoBuf$TypeParameter> typeParameters = Collections.emptyList();

        public ProtoBuf$Type underlyingType = ProtoBuf$Type.q;

        public int underlyingTypeId;

        public ProtoBuf$Type expandedType = ProtoBuf$Type.q;

        public int expandedTypeId;

        public List<ProtoBuf$Annotation> annotations = Collections.emptyList();

        public List<Integer> versionRequirementIds = Collections.emptyList();

        /**
         * Throws r8d instead of returning an uninitialized message, for example when name was
         * never set.
         */
        @Override
        public l8d e() {
            TypeAlias result = this.buildPartial();
            if (result.isInitialized()) {
                return result;
            } else {
                throw new r8d();
            }
        }

        /**
         * Any message that is not a TypeAlias fails the cast with ClassCastException.
         */
        @Override
        public d8d.b k(d8d message) {
            mergeFrom((TypeAlias) message);
            return this;
        }

        /**
         * The copy is made through buildPartial, so it shares the now frozen lists with this
         * builder and both clear their ownership bits; whichever appends next copies first. j_3
         * below does the same.
         */
        @Override
        public Object clone() {
            TypeAliasBuilder builder = new TypeAliasBuilder();
            TypeAlias buildPartial = this.buildPartial();
            builder.mergeFrom(buildPartial);
            return builder;
        }

        @Override
        public d8d.b j_3() {
            TypeAliasBuilder builder = new TypeAliasBuilder();
            TypeAlias buildPartial = this.buildPartial();
            builder.mergeFrom(buildPartial);
            return builder;
        }

        /**
         * Translates builder bits to message bits: 1 and 2 stay, while 8, 16, 32 and 64 become 4,
         * 8, 16 and 32. A builder with flags, name and underlyingType set (1 | 2 | 8 = 11) yields
         * a message bitField0 of 1 | 2 | 4 = 7. Values are copied even when unset, so they carry
         * the defaults.
         */
        public TypeAlias buildPartial() {
            TypeAlias result = new TypeAlias(this, null);
            int from_bitField0_ = this.bitField0;
            int to_bitField0_ = 1;
            if ((from_bitField0_ & 1) != 1) {
                to_bitField0_ = 0;
            }
            result.flags = this.flags;
            if ((from_bitField0_ & 2) == 2) {
                to_bitField0_ = to_bitField0_ | 2;
            }
            result.name = this.name;
            // The builder freezes its list and drops ownership before sharing the list with the
            // result, so a later append here copies rather than altering the built message.
            if ((from_bitField0_ & 4) == 4) {
                this.typeParameters = Collections.unmodifiableList(this.typeParameters);
                this.bitField0 = this.bitField0 & ~4;
            }
            result.typeParameters = this.typeParameters;
            if ((from_bitField0_ & 8) == 8) {
                to_bitField0_ = to_bitField0_ | 4;
            }
            result.underlyingType = this.underlyingType;
            if ((from_bitField0_ & 16) == 16) {
                to_bitField0_ = to_bitField0_ | 8;
            }
            result.underlyingTypeId = this.underlyingTypeId;
            if ((from_bitField0_ & 32) == 32) {
                to_bitField0_ = to_bitField0_ | 16;
            }
            result.expandedType = this.expandedType;
            if ((from_bitField0_ & 64) == 64) {
                to_bitField0_ = to_bitField0_ | 32;
            }
            result.expandedTypeId = this.expandedTypeId;
            if ((this.bitField0 & 128) == 128) {
                this.annotations = Collections.unmodifiableList(this.annotations);
                this.bitField0 = this.bitField0 & ~128;
            }
            result.annotations = this.annotations;
            if ((this.bitField0 & 256) == 256) {
                this.versionRequirementIds = Collections.unmodifiableList(this.versionRequirementIds);
                this.bitField0 = this.bitField0 & ~256;
            }
            result.versionRequirementIds = this.versionRequirementIds;
            result.bitField0 = to_bitField0_;
            return result;
        }

        public TypeAliasBuilder mergeFrom(TypeAlias typeAlias) {
            // Merging the default instance returns at once, so nothing from it is merged, not even
            // its unknown fields.
            if (typeAlias == TypeAlias.defaultInstance) {
                return this;
            }
            int otherBitField0 = typeAlias.bitField0;
            // Singular scalars present in the other message overwrite this builder's values.
            if ((otherBitField0 & 1) == 1) {
                int flags_ = typeAlias.flags;
                this.bitField0 = this.bitField0 | 1;
                this.flags = flags_;
            }
            if ((otherBitField0 & 2) == 2) {
                int name_ = typeAlias.name;
                this.bitField0 = this.bitField0 | 2;
                this.name = name_;
            }
            // Lists append. An empty list here simply adopts the other message's list without
            // ownership; otherwise a list not owned here is first copied into an ArrayList. For
            // example, [A] merged with [B, C] gives [A, B, C].
            if (!typeAlias.typeParameters.isEmpty()) {
                if (this.typeParameters.isEmpty()) {
                    this.typeParameters = typeAlias.typeParameters;
                    this.bitField0 = this.bitField0 & ~4;
                } else {
                    if ((this.bitField0 & 4) != 4) {
                        this.typeParameters = new ArrayList<>(this.typeParameters);
                        this.bitField0 = this.bitField0 | 4;
                    }
                    this.typeParameters.addAll(typeAlias.typeParameters);
                }
            }
            // Message bit 4 maps to builder bit 8. When this builder already holds a non-default
            // underlyingType, the two values go through ns.m0(current, incoming) instead of the
            // incoming one replacing it.
            if (typeAlias.hasUnderlyingType()) {
                ProtoBuf$Type underlyingType_ = typeAlias.underlyingType;
                if ((this.bitField0 & 8) == 8) {
                    ProtoBuf$Type current = this.underlyingType;
                    if (current != ProtoBuf$Type.q) {
                        underlyingType_ = ns.m0(current, underlyingType_);
                    }
                }
                this.underlyingType = underlyingType_;
                this.bitField0 = this.bitField0 | 8;
            }
            if ((typeAlias.bitField0 & 8) == 8) {
                int underlyingTypeId_ = typeAlias.underlyingTypeId;
                this.bitField0 = this.bitField0 | 16;
                this.underlyingTypeId = underlyingTypeId_;
            }
            if (typeAlias.hasExpandedType()) {
                ProtoBuf$Type expandedType_ = typeAlias.expandedType;
                if ((this.bitField0 & 32) == 32) {
                    ProtoBuf$Type current = this.expandedType;
                    if (current != ProtoBuf$Type.q) {
                        expandedType_ = ns.m0(current, expandedType_);
                    }
                }
                this.expandedType = expandedType_;
                this.bitField0 = this.bitField0 | 32;
            }
            if ((typeAlias.bitField0 & 32) == 32) {
                int expandedTypeId_ = typeAlias.expandedTypeId;
                this.bitField0 = this.bitField0 | 64;
                this.expandedTypeId = expandedTypeId_;
            }
            if (!typeAlias.annotations.isEmpty()) {
                if (this.annotations.isEmpty()) {
                    this.annotations = typeAlias.annotations;
                    this.bitField0 = this.bitField0 & ~128;
                } else {
                    if ((this.bitField0 & 128) != 128) {
                        this.annotations = new ArrayList<>(this.annotations);
                        this.bitField0 = this.bitField0 | 128;
                    }
                    this.annotations.addAll(typeAlias.annotations);
                }
            }
            if (!typeAlias.versionRequirementIds.isEmpty()) {
                if (this.versionRequirementIds.isEmpty()) {
                    this.versionRequirementIds = typeAlias.versionRequirementIds;
                    this.bitField0 = this.bitField0 & ~256;
                } else {
                    if ((this.bitField0 & 256) != 256) {
                        this.versionRequirementIds = new ArrayList<>(this.versionRequirementIds);
                        this.bitField0 = this.bitField0 | 256;
                    }
                    this.versionRequirementIds.addAll(typeAlias.versionRequirementIds);
                }
            }
            m(typeAlias);
            // p becomes p.e(typeAlias.unknownFields), and the builder constructor hands this p to
            // the next built message.
            y7d p = this.p;
            y7d unknownFields_ = typeAlias.unknownFields;
            this.p = p.e(unknownFields_);
            return this;
        }

        /**
         * Parses one message through PARSER and merges it. On f8d, the finally block merges the
         * partial message carried in the exception's p before the exception leaves, so the builder
         * keeps whatever was read.
         */
        public TypeAliasBuilder parsePartialFrom(z7d codedInputStream, b8d extensionRegistry) throws f8d {
            TypeAlias parsedMessage = null;
            try {
                n8d parser = TypeAlias.PARSER;
                TypeAlias result = (TypeAlias) parser.a(codedInputStream, extensionRegistry);
                if (result != null) {
                    this.mergeFrom(result);
                }
                return this;
            } catch (f8d invalidProtocolBufferException) {
                parsedMessage = (TypeAlias) invalidProtocolBufferException.p;
                throw invalidProtocolBufferException;
            } finally {
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }
            }
        }

        /**
         * H and h_3 below both delegate to parsePartialFrom and return this builder.
         */
        @Override
        public l8d.a H(z7d input, b8d extensionRegistry) throws f8d {
            this.parsePartialFrom(input, extensionRegistry);
            return this;
        }

        @Override
        public w7d.a h_3(z7d input, b8d extensionRegistry) throws f8d {
            this.parsePartialFrom(input, extensionRegistry);
            return this;
        }
    }
}
