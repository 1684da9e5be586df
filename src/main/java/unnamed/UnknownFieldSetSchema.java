/*
 * Adapts UnknownFieldSet to the SchemaBase operations, using protobuf tags formed as the field
 * number shifted left 3 bits, or'ed with a wire type. The wire types are 0 for a varint, 1 and 5
 * for fixed 64- and 32-bit values, 2 for length-delimited bytes and 3 for a group start. AdFormat
 * objects hold their set in zzhxv, which the accessors read, replace or assign. Sizes are cached
 * in the set's e field, and merging builds a new set instead of changing either input.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class UnknownFieldSetSchema extends SchemaBase {
    @Override
    public final void a(final Object o, final int n, final long n2) {
        ((UnknownFieldSet)o).e(n << 3, n2);
    }

    @Override
    public final void b(final Object o, final int n, final ByteInput byteInput) {
        ((UnknownFieldSet)o).e(n << 3 | 0x2, byteInput);
    }

    @Override
    public final void c(final Object o, final int n, final Object o2) {
        ((UnknownFieldSet)o).e(n << 3 | 0x3, (UnknownFieldSet)o2);
    }

    @Override
    public final void d(final Object o, final Writer writer) throws ProtoUtil.ProtoException {
        ((UnknownFieldSet)o).b(writer);
    }

    @Override
    public final boolean e(final FieldReader fieldReader) {
        return false;
    }

    @Override
    public final void g(final Object o) {
        ((AdFormat)o).zzhxv.f = false;
    }

    @Override
    public final Object h(final Object o) {
        final UnknownFieldSet set = (UnknownFieldSet)o;
        set.f = false;
        return set;
    }

    @Override
    public final int i(final Object o) {
        return ((UnknownFieldSet)o).c();
    }

    @Override
    public final Object j(final Object o) {
        return ((AdFormat)o).zzhxv;
    }

    @Override
    public final Object k(final Object o) {
        final AdFormat adFormat = (AdFormat)o;
        final UnknownFieldSet zzhxv = adFormat.zzhxv;
        UnknownFieldSet d = zzhxv;
        // While the AdFormat still holds the shared UnknownFieldSet.a, a set from d() is stored
        // back on it, so later calls return that stored set instead.
        if (zzhxv == UnknownFieldSet.a) {
            d = UnknownFieldSet.d();
            adFormat.zzhxv = d;
        }
        return d;
    }

    @Override
    public final void l(final Object o, final int n, final long n2) {
        ((UnknownFieldSet)o).e(n << 3 | 0x1, n2);
    }

    @Override
    public final int m(final Object o) {
        final UnknownFieldSet set = (UnknownFieldSet)o;
        int e;
        // -1 marks a size not yet computed; once set, later calls return it without running the
        // loop.
        if ((e = set.e) == -1) {
            e = 0;
            for (int i = 0; i < set.b; ++i) {
                final int n = set.c[i];
                // n >>> 3 drops the three wire-type bits to give the field number, so tag 42 gives
                // field 5.
                e += ProtoUtil.v(3, (ByteInput)set.d[i]) + (ProtoUtil.G(1) << 1) + ProtoUtil.l(2, n >>> 3);
            }
            set.e = e;
        }
        return e;
    }

    @Override
    public final Object n() {
        return UnknownFieldSet.d();
    }

    @Override
    public final void o(final Object o, final int n, final int n2) {
        ((UnknownFieldSet)o).e(n << 3 | 0x5, n2);
    }

    @Override
    public final void p(final Object o, final Writer writer) throws ProtoUtil.ProtoException {
        final UnknownFieldSet set = (UnknownFieldSet)o;
        Objects.requireNonNull(set);
        Objects.requireNonNull(writer);
        for (int i = 0; i < set.b; ++i) {
            ((ProtoWriter)writer).f(set.c[i] >>> 3, set.d[i]);
        }
    }

    @Override
    public final void q(final Object o, final Object o2) {
        ((AdFormat)o).zzhxv = (UnknownFieldSet)o2;
    }

    @Override
    public final void r(final Object o, final Object o2) {
        ((AdFormat)o).zzhxv = (UnknownFieldSet)o2;
    }

    @Override
    public final Object s(final Object o, final Object o2) {
        final UnknownFieldSet first = (UnknownFieldSet)o;
        final UnknownFieldSet second = (UnknownFieldSet)o2;
        // Merging with the shared a instance returns the first set unchanged. Otherwise the
        // entries are concatenated in order: with 2 entries in first and 3 in second, the new
        // arrays hold 5, with second's entries at indices 2 to 4.
        if (second.equals(UnknownFieldSet.a)) {
            return first;
        }
        final int b = first.b + second.b;
        final int[] copy = Arrays.copyOf(first.c, b);
        System.arraycopy(second.c, 0, copy, first.b, second.b);
        final Object[] copy2 = Arrays.copyOf(first.d, b);
        System.arraycopy(second.d, 0, copy2, first.b, second.b);
        return new UnknownFieldSet(b, copy, copy2, true);
    }
}
