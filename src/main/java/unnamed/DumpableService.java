/*
 * Abstract dump interface with a factory that wraps a connection-providing object and its store in
 * a ServiceDumpHandler.
 */
package unnamed;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class DumpableService {
    public interface Callback<D> {
    }

    public static <T extends Event2 & ConnectionProvider> DumpableService create(T t) {
        return new ServiceDumpHandler(t, t.getStore());
    }

    @Deprecated
    public abstract void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr);
}
