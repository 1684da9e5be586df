/*
 * Holds a copied, unmodifiable list of socket addresses together with a Context2 attribute value,
 * and caches the list's hash code once at construction. Equality compares the addresses pairwise
 * in order and then the attributes. The hash covers only the addresses, so groups that are equal
 * always hash alike.
 */
package unnamed;

import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An immutable list of socket addresses plus their associated attributes.
 */
public final class AddressGroup {
    public final List<SocketAddress> addresses;
    public final Context2 attributes;
    public final int hash;

    public AddressGroup(final List<SocketAddress> addresses, final Context2 context2) {
        // The first argument is `!isEmpty()`, so it is true only for a non-empty list, the case
        // the message text names.
        Preconditions2.j(addresses.isEmpty() ^ true, "addrs is empty");
        this.addresses = Collections.unmodifiableList(new ArrayList<SocketAddress>(addresses));
        Preconditions2.t(context2, "attrs");
        this.attributes = context2;
        // Computed once, since the copied list cannot change after this point.
        this.hash = this.addresses.hashCode();
    }

    @Override
    public final boolean equals(final Object o) {
        if (!(o instanceof AddressGroup)) {
            return false;
        }
        final AddressGroup addressGroup = (AddressGroup)o;
        if (this.addresses.size() != addressGroup.addresses.size()) {
            return false;
        }
        for (int i = 0; i < this.addresses.size(); ++i) {
            if (!this.addresses.get(i).equals(addressGroup.addresses.get(i))) {
                return false;
            }
        }
        return this.attributes.equals(addressGroup.attributes);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = StringUtils2.a0("[");
        sb.append(this.addresses);
        sb.append("/");
        sb.append(this.attributes);
        sb.append("]");
        return sb.toString();
    }
}
