/*
 * Source that opens an InputStream and reports a name and a list of names.
 */
package unnamed;

import java.io.InputStream;

public interface DataSource4 {
    InputStream openInputStream();

    String getName();

    String[] getNames();
}
