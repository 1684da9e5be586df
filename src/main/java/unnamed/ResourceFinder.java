/*
 * Lookup contract keyed by FqName, returning package fragments or FqName collections narrowed by a
 * Name filter.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface ResourceFinder {
    List<PackageFragment> findAll(FqName fqName);

    Collection<FqName> findMatching(FqName fqName, Function1<? super Name, Boolean> filter);
}
