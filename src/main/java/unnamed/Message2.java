/*
 * Declares a serializable message: its size, byte-array and stream output, a parser, merging from
 * input, and a cloneable builder type.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public interface Message2 extends jvb {

	Builder getMeta();

	kvb<? extends Message2> getParserForType();

	int getSize();

	byte[] toByteArray();

	void writeTo(OutputStream output) throws IOException;

	void mergeFrom(vub input) throws IOException;

	interface Builder extends jvb, Cloneable {
	}
}
