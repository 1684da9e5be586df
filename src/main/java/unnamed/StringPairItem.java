/*
 * Item made of two strings, which it passes to StringPairBase unchanged.
 */
package unnamed;

public class StringPairItem extends StringPairBase {

    public StringPairItem(String text1, String text2) {
        super(text1, text2);
    }
}
