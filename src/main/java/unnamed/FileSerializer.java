/*
 * Jackson serializer that writes a File as its absolute path string, passed to the generator's T0
 * call.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;

import java.io.File;

public class FileSerializer extends jr5 {
    public FileSerializer() {
        super(File.class);
    }

    @Override
    public void f(Object obj, JsonGenerator jsonGenerator, ng5 serializerProvider) {
        jsonGenerator.T0(((File) obj).getAbsolutePath());
    }
}
