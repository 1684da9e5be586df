/*
 * Immutable record of an int code, a byte array, a flag and headers, with the headers kept both as
 * a name-to-value map and as a read-only list of yd9 name/value pairs. Each constructor builds
 * whichever header form it isn't given from the one it is, so c and d describe the same headers.
 * The long time argument is accepted by every constructor but never stored.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class qh9 {
    public final byte[] b;
    public final Map<String, String> c;
    public final List<yd9> d;
    public final boolean e;
    public final int a;

    @Deprecated
    public qh9(int code, byte[] data, Map<String, String> headers, boolean flag, long time) {
        this(code, data, headers, toHeaderList(headers), flag, time);
    }

    public qh9(int code, byte[] data, Map<String, String> headers, List<yd9> headerList, boolean flag, long time) {
        this.a = code;
        this.b = data;
        this.c = headers;
        // Null stays null; otherwise the list is wrapped read-only, so the caller's list is still
        // the one underneath and later changes to it show through d.
        this.d = headerList == null ? null : Collections.unmodifiableList(headerList);
        this.e = flag;
    }

    public qh9(int code, byte[] data, boolean flag, long time, List<yd9> headerList) {
        this(code, data, toHeaderMap(headerList), headerList, flag, time);
    }

    // Case-insensitive lookup; a later header with the same name replaces an earlier one
    private static Map<String, String> toHeaderMap(List<yd9> headerList) {
        TreeMap treeMap;
        // A null list gives a null map and an empty list gives the immutable empty map, matching
        // how toHeaderList treats a null or empty map.
        if (headerList == null) {
            return null;
        }
        if (headerList.isEmpty()) {
            return Collections.emptyMap();
        }
        treeMap = new TreeMap(String.CASE_INSENSITIVE_ORDER);
        for (yd9 header : headerList) {
            treeMap.put(header.a, header.b);
        }
        return treeMap;
    }

    private static List<yd9> toHeaderList(Map<String, String> headers) {
        if (headers == null) {
            return null;
        }
        if (headers.isEmpty()) {
            return Collections.emptyList();
        }
        // Sized to the map's entry count; pairs follow the map's iteration order.
        ArrayList arrayList = new ArrayList(headers.size());
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            arrayList.add(new yd9(entry.getKey(), entry.getValue()));
        }
        return arrayList;
    }
}
