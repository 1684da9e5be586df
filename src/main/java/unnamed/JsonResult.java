/*
 * An immutable pair of a JSONObject and its ClientResult metadata.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonResult {
  public final JSONObject json;
  public final ClientResult metadata;

  public JsonResult(JSONObject json, ClientResult metadata) {
    this.json = json;
    this.metadata = metadata;
  }
}
