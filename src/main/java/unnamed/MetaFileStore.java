/*
 * Resolves per-name meta files inside a fixed directory and parses flat JSON objects into string
 * maps.
 */
package unnamed;

import java.io.File;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MetaFileStore {
   public final File directory;

   static {
      Charset.forName("UTF-8");
   }

   public MetaFileStore(File directory) {
      this.directory = directory;
   }

   /**
    * JSON null values become Java null entries and non-string values are stored as their text by
    * optString, so {"a":1,"b":null} yields a→"1" and b→null. The HashMap keeps no key order;
    * malformed JSON throws JSONException.
    */
   public static Map<String, String> parseJsonMap(String json) throws JSONException {
      JSONObject object = new JSONObject(json);
      HashMap<String, String> map = new HashMap<>();
      Iterator<String> keys = object.keys();

      while(keys.hasNext()) {
         String key = keys.next();
         String missing = null;
         String value;
         if (!object.isNull(key)) {
            value = object.optString(key, null);
         } else {
            value = missing;
         }

         map.put(key, value);
      }

      return map;
   }

   /**
    * The file name comes from Helpers.concat of the name with "keys" and ".meta"; the file itself
    * is neither created nor checked.
    */
   public File metaFileFor(String name) {
      return new File(this.directory, Helpers.concat(name, "keys", ".meta"));
   }
}
