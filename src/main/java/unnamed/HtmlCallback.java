/*
 * Callback interface that receives a single string value through onValue.
 */
package unnamed;

public interface HtmlCallback {
    void onValue(String str);
}
