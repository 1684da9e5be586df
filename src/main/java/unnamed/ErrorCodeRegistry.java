/*
 * Holds three maps from an integer code to a set of subcodes, together with three labels. A lazily
 * created process-wide instance has only the secondary and tertiary maps filled in. parseCodeMap
 * turns a JSON object into one of these maps.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ErrorCodeRegistry {
    public static ErrorCodeRegistry instance;

    public final Map<Integer, Set<Integer>> primaryCodes;

    public final Map<Integer, Set<Integer>> secondaryCodes;

    public final Map<Integer, Set<Integer>> tertiaryCodes;

    public final String firstLabel;

    public final String secondLabel;

    public final String thirdLabel;

    /**
     * Both the method modifier and the inner block lock the class, so at most one default instance
     * is ever created and every caller gets the same one.
     */
    public static synchronized ErrorCodeRegistry getInstance() {
        ErrorCodeRegistry errorCodeRegistry;
        synchronized (ErrorCodeRegistry.class) {
            if (instance == null) {
                // The primary map and all three labels are null in the default instance.
                instance = new ErrorCodeRegistry(null, new DefaultSecondaryCodes(), new DefaultTertiaryCodes(), null, null, null);
            }
            errorCodeRegistry = instance;
        }
        return errorCodeRegistry;
    }

    public ErrorCodeRegistry(Map<Integer, Set<Integer>> primaryCodes, Map<Integer, Set<Integer>> secondaryCodes, Map<Integer, Set<Integer>> tertiaryCodes, String firstLabel, String secondLabel, String thirdLabel) {
        this.primaryCodes = primaryCodes;
        this.secondaryCodes = secondaryCodes;
        this.tertiaryCodes = tertiaryCodes;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }

    /**
     * Reads the "items" array into a map from code to its non-zero subcodes; codes of 0 are skipped.
     */
    public static Map<Integer, Set<Integer>> parseCodeMap(JSONObject jSONObject) {
        JSONArray optJSONArray = jSONObject.optJSONArray("items");
        // A missing or empty "items" array yields null, not an empty map.
        if (optJSONArray == null || optJSONArray.length() == 0) {
            return null;
        }
        HashMap hashMap = new HashMap();
        for (int i = 0; i < optJSONArray.length(); i++) {
            JSONObject optJSONObject = optJSONArray.optJSONObject(i);
            // Array entries that are not JSON objects are skipped.
            if (optJSONObject != null) {
                // optInt gives 0 when "code" is absent or not numeric, so such entries are skipped
                // along with explicit zeros.
                int optInt = optJSONObject.optInt("code");
                if (optInt != 0) {
                    JSONArray optJSONArray2 = optJSONObject.optJSONArray("subcodes");
                    // A missing or empty "subcodes" array maps the code to null. Subcodes that are
                    // all zero map it to an empty set.
                    HashSet set = null;
                    if (optJSONArray2 != null && optJSONArray2.length() > 0) {
                        set = new HashSet();
                        for (int i2 = 0; i2 < optJSONArray2.length(); i2++) {
                            int optInt2 = optJSONArray2.optInt(i2);
                            if (optInt2 != 0) {
                                set.add(Integer.valueOf(optInt2));
                            }
                        }
                    }
                    // When a code appears twice, the later entry replaces the earlier one. For
                    // example, items [{code:5, subcodes:[0,7]}] produce {5: {7}}.
                    hashMap.put(Integer.valueOf(optInt), set);
                }
            }
        }
        return hashMap;
    }
}
