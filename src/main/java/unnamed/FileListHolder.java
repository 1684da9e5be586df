/*
 * Named holder that also exposes a list of child named holders.
 */
package unnamed;

import java.util.List;

public interface FileListHolder extends NameHolder
{
    List<NameHolder> getFiles();
}
