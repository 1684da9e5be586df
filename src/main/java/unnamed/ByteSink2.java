/*
 * Abstract sink that subclasses implement to receive a slice of a byte array, and that may fail
 * with ByteEncoder.ByteSinkException.
 */
package unnamed;

public abstract class ByteSink2 {

    public abstract void write(byte[] buf, int off, int len) throws ByteEncoder.ByteSinkException;

}
