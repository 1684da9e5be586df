/*
 * Jackson JsonFactory paired with an ObjectMapper, either supplied or created over this factory,
 * and returned as its codec.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.databind.ObjectMapper;

public class ObjectMapperJsonFactory extends JsonFactory {

    public ObjectMapperJsonFactory() {
        super((ObjectMapper) null);
        // The mapper needs a reference to this factory, so it is built after super and then
        // installed as the codec.
        _objectCodec = new ObjectMapper(this, null, null);
    }

    public ObjectMapperJsonFactory(ObjectMapper mapper) {
        super(mapper);
    }

    @Override
    public ObjectCodec getCodec() {
        return (ObjectMapper) _objectCodec;
    }
}
