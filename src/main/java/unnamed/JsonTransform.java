package unnamed;

import org.json.JSONException;

public interface JsonTransform<I, O> {
    O apply(I input) throws JSONException, NamedLevel, TransformFailedException;
}
