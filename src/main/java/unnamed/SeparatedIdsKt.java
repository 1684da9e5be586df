/*
 * Converts number collections to and from text where items are joined by a semicolon and a
 * newline, so a stored list can round-trip through one string.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SeparatedIdsKt {
    public static final String integersToString(List<Integer> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // No item limit applies, so the "..." marker never appears; [1, 2] gives "1;\n2" and an
        // empty list gives "".
        return CollectionsKt.joinToString(items, ";\n", "", "", -1, "...", null);
    }

    public static final String longsToString(Set<Long> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        return CollectionsKt.joinToString(items, ";\n", "", "", -1, "...", null);
    }

    public static final List<Integer> parseIntList(String text) {
        // Null or empty text yields an empty list, matching what an empty list turns into.
        if (text == null || text.length() == 0) {
            return new ArrayList();
        }
        Iterable<String> parts = StringsKt.split(text, new String[]{";\n"}, false, 0);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
        for (String part : parts) {
            // Any part that isn't a valid int, including a blank part left by a trailing
            // separator, throws NumberFormatException.
            arrayList.add(Integer.valueOf(Integer.parseInt(part)));
        }
        return CollectionsKt.toMutableList(arrayList);
    }

    public static final Set<Long> parseLongSet(String text) {
        if (text == null || text.length() == 0) {
            // Null or empty text yields an empty set, matching what an empty set turns into.
            return new LinkedHashSet();
        }
        Iterable<String> parts = StringsKt.split(text, new String[]{";\n"}, false, 0);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
        for (String part : parts) {
            arrayList.add(Long.valueOf(Long.parseLong(part)));
        }
        // Duplicates collapse while first-seen order is kept: "5;\n3;\n5" gives {5, 3}.
        return CollectionsKt.toMutableSet(arrayList);
    }
}
