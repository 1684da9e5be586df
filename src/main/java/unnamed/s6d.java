/*
 * Protocol-buffer style message with ten singular fields numbered 1 to 11, repeated field 4 and
 * repeated field 31, plus a builder b. The stream constructor does the parsing: it fills fields by
 * wire tag, records presence in bit mask t and keeps unrecognised data in s, and the static parser
 * r wraps it. Serialisation mirrors this, with c() computing and caching the encoded size and f()
 * writing the present fields in number order. The builder b collects values under its own bit
 * mask, merges whole messages in o(), and n() copies them into a new message while translating
 * builder bits to message bits.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$TypeParameter;

public final class s6d extends d8d.d<s6d> implements m8d {
    /**
     * Parser used by the builder's p(). It delegates to the stream constructor, so a parse failure
     * carries the partly read message.
     */
    public static n8d<s6d> r = new x7d() {
        @Override
        public Object a(z7d input, b8d registry) throws f8d {
            return new s6d(input, registry, null);
        }
    };
    /**
     * Shared default instance. a() returns it, and the builder's o() returns at once when handed
     * it.
     */
    public static final s6d q = new s6d();
    /**
     * Memoised isInitialized result, where -1 means not yet checked, 0 means false and 1 means
     * true.
     */
    public byte G = -1;
    /**
     * Memoised encoded size from c(); -1 means it has not been computed yet.
     */
    public int H = -1;
    /**
     * Unrecognised field bytes, written back out at the end of f().
     */
    public final y7d s;
    public List<Integer> F;
    /**
     * Presence mask: bit 1 marks u, 2 v, 4 w, 8 x, 0x10 y, 0x20 A, 0x40 B, 0x80 C, 0x100 D and
     * 0x200 E, while the lists z and F have no bit.
     */
    public int t;
    public int u;
    public int B;
    public int y;
    public int E;
    public int D;
    public w6d C;
    public ProtoBuf$Type A;
    public List<ProtoBuf$TypeParameter> z;
    public ProtoBuf$Type x;
    public int w;
    public int v;

    static {
        // The no-argument constructor does not call t(), so the shared default instance gets its
        // default values here.
        q.t();
    }

    // Reads the message from the stream; fields it does not know are kept in s.
    public s6d(z7d input, b8d registry, l6d marker) throws f8d {
        // Defaults are set first, so any field absent from the stream keeps its default value.
        t();
        y7d.b unknownBytes = y7d.y();
        a8d unknownOutput = a8d.k(unknownBytes, 1);
        boolean done = false;
        // Bit 0x20 means z has been replaced by a growable list, and 0x800 means the same for F.
        // Both lists are made unmodifiable once parsing ends.
        int mutableBits = 0;
        while (!done) {
            try {
                try {
                    int tag = input.o();
                    switch (tag) {
                        // Tag 0 ends the loop.
                        case 0:
                            done = true;
                            break;
                        // A tag is the field number times eight plus the wire type. Tag 8 is field
                        // 1 as a varint, 26 is field 3 length-delimited and 88 is field 11.
                        case 8:
                            this.t |= 2;
                            v = input.l();
                            break;
                        case 16:
                            this.t |= 4;
                            w = input.l();
                            break;
                        case 26: {
                            ProtoBuf$Type.b typeBuilder = null;
                            // If field 3 was already read, a builder made from the earlier value
                            // takes in the new one, so repeated occurrences merge instead of
                            // replacing.
                            if ((this.t & 8) == 8) {
                                typeBuilder = x.b();
                            }
                            ProtoBuf$Type type = x = input.h(ProtoBuf$Type.r, registry);
                            if (typeBuilder != null) {
                                typeBuilder.k(type);
                                x = typeBuilder.n();
                            }
                            this.t |= 8;
                            break;
                        }
                        case 34:
                            // The first element replaces the immutable empty default with a new
                            // ArrayList, and later elements reuse it.
                            if ((mutableBits & 0x20) != 32) {
                                this.z = new ArrayList<>();
                                mutableBits |= 0x20;
                            }
                            this.z.add(input.h(ProtoBuf$TypeParameter.r, registry));
                            break;
                        case 42: {
                            ProtoBuf$Type.b typeBuilder = null;
                            if ((this.t & 0x20) == 32) {
                                typeBuilder = A.b();
                            }
                            ProtoBuf$Type type = A = input.h(ProtoBuf$Type.r, registry);
                            if (typeBuilder != null) {
                                typeBuilder.k(type);
                                A = typeBuilder.n();
                            }
                            this.t |= 0x20;
                            break;
                        }
                        case 50: {
                            w6d.b valueBuilder = null;
                            // Same merge rule as field 3, using a w6d builder seeded with the
                            // earlier value.
                            if ((this.t & 0x80) == 128) {
                                valueBuilder = new w6d.b();
                                valueBuilder.o(C);
                            }
                            w6d value = C = input.h(w6d.r, registry);
                            if (valueBuilder != null) {
                                valueBuilder.o(value);
                                C = valueBuilder.n();
                            }
                            this.t |= 0x80;
                            break;
                        }
                        case 56:
                            this.t |= 0x100;
                            D = input.l();
                            break;
                        case 64:
                            this.t |= 0x200;
                            E = input.l();
                            break;
                        case 72:
                            this.t |= 0x10;
                            y = input.l();
                            break;
                        case 80:
                            this.t |= 0x40;
                            B = input.l();
                            break;
                        case 88:
                            this.t |= 1;
                            u = input.l();
                            break;
                        // Tag 248 is field 31 as a single varint; tag 250 is the same field in
                        // packed form.
                        case 248:
                            if ((mutableBits & 0x800) != 2048) {
                                F = new ArrayList<>();
                                mutableBits |= 0x800;
                            }
                            F.add(input.l());
                            break;
                        case 250: {
                            // packed form of field 31
                            int oldLimit = input.d(input.l());
                            // An empty packed block leaves F as the empty default list.
                            if ((mutableBits & 0x800) != 2048 && input.b() > 0) {
                                F = new ArrayList<>();
                                mutableBits |= 0x800;
                            }
                            while (input.b() > 0) {
                                F.add(Integer.valueOf(input.l()));
                            }
                            // Once the block's bytes are consumed, the value saved before it is
                            // put back into input.i.
                            input.i = oldLimit;
                            input.p();
                            break;
                        }
                        default:
                            // Unrecognised tags go to o() with the unknown-field output, and
                            // parsing stops when it returns false.
                            if (!o(input, unknownOutput, registry, tag)) {
                                done = true;
                            }
                            break;
                    }
                } catch (f8d e) {
                    // The partly filled message travels in the exception, so the builder's p() can
                    // merge what was read.
                    e.p = this;
                    throw e;
                } catch (IOException e) {
                    // Other I/O failures are wrapped in f8d carrying the same partial message, so
                    // callers handle one exception type.
                    f8d wrapped = new f8d(e.getMessage());
                    wrapped.p = this;
                    throw wrapped;
                }
            } catch (Throwable e) {
                // Even on failure, the lists are made unmodifiable and the unknown bytes saved
                // before rethrowing, so the attached partial message is finished like a complete
                // one.
                if ((mutableBits & 0x20) == 32) {
                    this.z = Collections.unmodifiableList(this.z);
                }
                if ((mutableBits & 0x800) == 2048) {
                    F = Collections.unmodifiableList(F);
                }
                try {
                    unknownOutput.j();
                } catch (IOException ignored) {
                } finally {
                    s = unknownBytes.d();
                }
                p.i();
                throw e;
            }
        }
        // The normal path ends with the same finishing steps as the failure path.
        if ((mutableBits & 0x20) == 32) {
            this.z = Collections.unmodifiableList(this.z);
        }
        if ((mutableBits & 0x800) == 2048) {
            F = Collections.unmodifiableList(F);
        }
        try {
            unknownOutput.j();
        } catch (IOException ignored) {
        } finally {
            s = unknownBytes.d();
        }
        p.i();
    }

    @Override
    public l8d a() {
        return q;
    }

    @Override
    public l8d.a b() {
        s6d.b builder = new s6d.b();
        builder.o(this);
        return builder;
    }

    @Override
    public int c() {
        // A cached size is returned as is, so a second call costs nothing.
        int size = H;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((t & 2) == 2) {
            size += a8d.c(1, v);
        }
        if ((t & 4) == 4) {
            size += a8d.c(2, w);
        }
        if ((t & 8) == 8) {
            size += a8d.e(3, x);
        }
        // Each element of repeated field 4 is counted with its own field tag.
        for (int i = 0; i < z.size(); i++) {
            size += a8d.e(4, z.get(i));
        }
        if ((t & 0x20) == 32) {
            size += a8d.e(5, A);
        }
        if ((t & 0x80) == 128) {
            size += a8d.e(6, C);
        }
        if ((t & 0x100) == 256) {
            size += a8d.c(7, D);
        }
        if ((t & 0x200) == 512) {
            size += a8d.c(8, E);
        }
        if ((t & 0x10) == 16) {
            size += a8d.c(9, y);
        }
        if ((t & 0x40) == 64) {
            size += a8d.c(10, B);
        }
        if ((t & 1) == 1) {
            size += a8d.c(11, u);
        }
        int dataSize = 0;
        for (int i = 0; i < F.size(); i++) {
            dataSize += a8d.d(F.get(i).intValue());
        }
        // each entry of field 31 carries a two-byte tag
        size += dataSize + F.size() * 2;
        size += j() + s.size();
        // The total is cached in H for later calls.
        H = size;
        return size;
    }

    @Override
    public l8d.a g() {
        return new s6d.b();
    }

    @Override
    public final boolean isInitialized() {
        // A cached answer of 1 or 0 is returned without re-checking.
        byte initialized = G;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        // field 2 is required
        if ((t & 4) != 4) {
            G = 0;
            return false;
        }
        // Nested values are checked only when present; absent ones hold defaults and are skipped.
        if (s() && !x.isInitialized()) {
            G = 0;
            return false;
        }
        for (int i = 0; i < z.size(); i++) {
            if (!z.get(i).isInitialized()) {
                G = 0;
                return false;
            }
        }
        if (q() && !A.isInitialized()) {
            G = 0;
            return false;
        }
        if ((t & 0x80) == 128 && !C.isInitialized()) {
            G = 0;
            return false;
        }
        if (!i()) {
            G = 0;
            return false;
        }
        // The result is cached, so a later call returns at once.
        G = 1;
        return true;
    }

    /**
     * Sets all value fields to defaults. The 518 and 2054 equal the builder's initial t and u, so
     * a fresh builder builds the same defaults.
     */
    public final void t() {
        u = 518;
        v = 2054;
        w = 0;
        x = ProtoBuf$Type.q;
        y = 0;
        z = Collections.emptyList();
        A = ProtoBuf$Type.q;
        B = 0;
        C = w6d.q;
        D = 0;
        E = 0;
        F = Collections.emptyList();
    }

    /**
     * Used by the builder's n(): it copies the builder's p into s, and n() then fills in the other
     * fields.
     */
    public s6d(d8d.c builder, l6d marker) {
        super(builder);
        s = builder.p;
    }

    public s6d() {
        s = y7d.p;
    }

    @Override
    public void f(a8d output) throws IOException {
        // The size is computed first, so the memoised sizes exist before any field is written.
        c();
        d8d.d<s6d>.a writer = n();
        // Fields go out in ascending number, 1 to 11 and then 31, the same order in which c()
        // counts them.
        if ((t & 2) == 2) {
            output.p(1, v);
        }
        if ((t & 4) == 4) {
            output.p(2, w);
        }
        if ((t & 8) == 8) {
            output.r(3, x);
        }
        for (int i = 0; i < z.size(); i++) {
            output.r(4, z.get(i));
        }
        if ((t & 0x20) == 32) {
            output.r(5, A);
        }
        if ((t & 0x80) == 128) {
            output.r(6, C);
        }
        if ((t & 0x100) == 256) {
            output.p(7, D);
        }
        if ((t & 0x200) == 512) {
            output.p(8, E);
        }
        if ((t & 0x10) == 16) {
            output.p(9, y);
        }
        if ((t & 0x40) == 64) {
            output.p(10, B);
        }
        if ((t & 1) == 1) {
            output.p(11, u);
        }
        // Field 31 is written unpacked with one tag per value, which is the form the two-byte-tag
        // count in c() assumes.
        for (int i = 0; i < F.size(); i++) {
            output.p(31, F.get(i).intValue());
        }
        writer.a(19000, output);
        output.u(s);
    }

    /**
     * Presence tests: q() checks A (field 5), r() checks B (field 10) and s() checks x (field 3).
     */
    public boolean q() {
        return (t & 0x20) == 32;
    }

    public boolean r() {
        return (t & 0x40) == 64;
    }

    public boolean s() {
        return (t & 8) == 8;
    }

    /**
     * Accumulates field values before building. In its mask s, bits 1 to 0x10 mark t to x, 0x20
     * marks y as a private growable copy, 0x40 to 0x400 mark z to D, and 0x800 marks E as a
     * private copy.
     */
    public static final class b extends d8d.c implements m8d {
        public int A;
        public int C;
        public int D;
        public int s;
        public int v;
        public int x;
        /**
         * These initial values equal the defaults set by s6d.t().
         */
        public int t = 518;
        public int u = 2054;
        public ProtoBuf$Type w;
        public List<ProtoBuf$TypeParameter> y;
        public ProtoBuf$Type z;
        public w6d B;
        public List<Integer> E;

        public b() {
            w = ProtoBuf$Type.q;
            y = Collections.emptyList();
            z = ProtoBuf$Type.q;
            B = w6d.q;
            E = Collections.emptyList();
        }

        @Override
        public Object clone() {
            // Copies by building a message and merging it into a new builder. n() makes the lists
            // unmodifiable first, so both builders share them read-only.
            s6d.b copy = new s6d.b();
            copy.o(n());
            return copy;
        }

        @Override
        public l8d e() {
            s6d result = n();
            // Throws r8d when the built message fails isInitialized, for example when field 2 (w)
            // was never set.
            if (!result.isInitialized()) {
                throw new r8d();
            }
            return result;
        }

        @Override
        public d8d.b j_3() {
            s6d.b copy = new s6d.b();
            copy.o(n());
            return copy;
        }

        public s6d n() {
            s6d result = new s6d(this, null);
            // Builder bits up to 0x10 carry over unchanged. Bit 0x20 marks list y, so builder bit
            // 0x40 becomes message bit 0x20, and so on up to 0x400 becoming 0x200.
            int from = this.s;
            int to = 1;
            if ((from & 1) != 1) {
                to = 0;
            }
            // Values are copied whether they were set or not; unset ones still hold their
            // defaults.
            result.u = t;
            if ((from & 2) == 2) {
                to |= 2;
            }
            result.v = u;
            if ((from & 4) == 4) {
                to |= 4;
            }
            result.w = v;
            if ((from & 8) == 8) {
                to |= 8;
            }
            result.x = w;
            if ((from & 0x10) == 16) {
                to |= 0x10;
            }
            result.y = x;
            // Making y unmodifiable and clearing its bit forces the next merge to copy the list,
            // so the built message's list does not change afterwards.
            if ((from & 0x20) == 32) {
                y = Collections.unmodifiableList(y);
                this.s &= ~0x20;
            }
            result.z = y;
            if ((from & 0x40) == 64) {
                to |= 0x20;
            }
            result.A = z;
            if ((from & 0x80) == 128) {
                to |= 0x40;
            }
            result.B = A;
            if ((from & 0x100) == 256) {
                to |= 0x80;
            }
            result.C = B;
            if ((from & 0x200) == 512) {
                to |= 0x100;
            }
            result.D = C;
            if ((from & 0x400) == 1024) {
                to |= 0x200;
            }
            result.E = D;
            if ((this.s & 0x800) == 2048) {
                E = Collections.unmodifiableList(E);
                this.s &= ~0x800;
            }
            result.F = E;
            result.t = to;
            return result;
        }

        /**
         * Merges another message into this builder: scalars present there overwrite, nested values
         * combine, and lists append.
         */
        public s6d.b o(s6d other) {
            if (other == s6d.q) {
                return this;
            }
            int otherBits = other.t;
            if ((otherBits & 1) == 1) {
                s |= 1;
                this.t = other.u;
            }
            if ((otherBits & 2) == 2) {
                s |= 2;
                this.u = other.v;
            }
            if ((otherBits & 4) == 4) {
                s |= 4;
                this.v = other.w;
            }
            if (other.s()) {
                ProtoBuf$Type merged = other.x;
                // The nested values are combined only if this builder already has field 3 and it
                // is not the default; otherwise the incoming value is taken as is.
                if ((s & 8) == 8) {
                    ProtoBuf$Type current = this.w;
                    if (current != ProtoBuf$Type.q) {
                        merged = TypeMerger.merge(current, merged);
                    }
                }
                this.w = merged;
                s |= 8;
            }
            if ((other.t & 0x10) == 16) {
                s |= 0x10;
                this.x = other.y;
            }
            // When y is empty, other's list is shared and the copy bit cleared. For example,
            // merging [a] then [b] first shares [a], then copies it and appends to give [a, b].
            if (!other.z.isEmpty()) {
                if (this.y.isEmpty()) {
                    this.y = other.z;
                    s &= ~0x20;
                } else {
                    if ((s & 0x20) != 32) {
                        this.y = new ArrayList<>(this.y);
                        s |= 0x20;
                    }
                    this.y.addAll(other.z);
                }
            }
            if (other.q()) {
                ProtoBuf$Type merged = other.A;
                if ((s & 0x40) == 64) {
                    ProtoBuf$Type current = this.z;
                    if (current != ProtoBuf$Type.q) {
                        merged = TypeMerger.merge(current, merged);
                    }
                }
                this.z = merged;
                s |= 0x40;
            }
            // Message bit 0x40 (B) maps to builder bit 0x80 (A), following the shifted layout.
            if (other.r()) {
                s |= 0x80;
                A = other.B;
            }
            if ((other.t & 0x80) == 128) {
                w6d merged = other.C;
                if ((s & 0x100) == 256) {
                    w6d current = B;
                    if (current != w6d.q) {
                        w6d.b valueBuilder = new w6d.b();
                        valueBuilder.o(current);
                        valueBuilder.o(merged);
                        merged = valueBuilder.n();
                    }
                }
                B = merged;
                s |= 0x100;
            }
            int laterBits = other.t;
            if ((laterBits & 0x100) == 256) {
                s |= 0x200;
                C = other.D;
            }
            if ((laterBits & 0x200) == 512) {
                s |= 0x400;
                D = other.E;
            }
            if (!other.F.isEmpty()) {
                if (E.isEmpty()) {
                    E = other.F;
                    s &= ~0x800;
                } else {
                    if ((s & 0x800) != 2048) {
                        E = new ArrayList<>(E);
                        s |= 0x800;
                    }
                    E.addAll(other.F);
                }
            }
            m(other);
            // Other's unknown bytes s are folded into p, which the built message later takes as
            // its own s.
            p = p.e(other.s);
            return this;
        }

        /**
         * Parses one message from the stream and merges it into this builder. On an f8d failure,
         * the fields read so far are merged before rethrowing.
         */
        public s6d.b p(z7d input, b8d registry) throws f8d {
            s6d partial = null;
            s6d parsed;
            try {
                try {
                    parsed = s6d.r.a(input, registry);
                } catch (f8d e) {
                    partial = (s6d) e.p;
                    throw e;
                }
            } catch (Throwable e) {
                // keep what was read before the failure
                if (partial != null) {
                    o(partial);
                }
                throw e;
            }
            // On success the whole parsed message is merged field by field through o().
            if (parsed != null) {
                o(parsed);
            }
            return this;
        }

        /**
         * Both stream entry points delegate to p() and return this builder.
         */
        @Override
        public l8d.a H(z7d input, b8d registry) throws f8d {
            p(input, registry);
            return this;
        }

        @Override
        public w7d.a h_3(z7d input, b8d registry) throws f8d {
            p(input, registry);
            return this;
        }

        /**
         * Merges a message passed through the generic type; a message of another class fails the
         * cast.
         */
        @Override
        public d8d.b k(d8d message) {
            o((s6d) message);
            return this;
        }
    }
}
