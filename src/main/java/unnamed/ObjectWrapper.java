/*
 * Serializable WrapperBase subtype constructed from a Source.
 */
package unnamed;

import java.io.Serializable;

public class ObjectWrapper extends WrapperBase implements Serializable {
    public ObjectWrapper(Source source) {
        String text = source.text;
    }
}
