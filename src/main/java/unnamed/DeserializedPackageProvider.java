/*
 * Finds package fragments by fully qualified name and loads each one from a stream opened by the
 * finder. Results are memoized per name through a nullable memoized function from the storage
 * manager. findAll reads through that cache, and findMatching reports no subpackages. The
 * components field must be assigned before the first lookup that opens a stream, because every new
 * fragment is initialized with it before it is returned.
 */
package unnamed;

import java.io.InputStream;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public abstract class DeserializedPackageProvider implements ResourceFinder {
    public final SingleArgFunction<FqName, PackageFragment> cache;
    public ComponentContainer components;
    public final StreamOpener finder;
    public final TreeNode3 moduleDescriptor;
    public final StateFactory storageManager;

    public DeserializedPackageProvider(StateFactory storageManager2, StreamOpener streamOpener, TreeNode3 moduleDescriptor2) {
        Intrinsics.f(storageManager2, "storageManager");
        Intrinsics.f(streamOpener, "finder");
        Intrinsics.f(moduleDescriptor2, "moduleDescriptor");
        this.storageManager = storageManager2;
        this.finder = streamOpener;
        this.moduleDescriptor = moduleDescriptor2;
        // This loader sits behind the cache. It opens the stream for the name, deserializes a
        // fragment from it, and initializes the fragment with components. A name with no stream
        // gives null.
        final class PackageLoader extends LambdaBase implements Function1 {
            @Override
            public Object invoke(Object obj) {
                FqName fqName = (FqName) obj;
                Intrinsics.f(fqName, "fqName");
                DeserializedPackageProvider deserializedPackageProvider = (BuiltInsPackageProvider) DeserializedPackageProvider.this;
                Objects.requireNonNull(deserializedPackageProvider);
                Intrinsics.f(fqName, "fqName");
                InputStream openStream = deserializedPackageProvider.finder.openStream(fqName);
                DeserializedPackageFragment deserializedPackageFragment = null;
                DeserializedPackageFragment fragment = openStream != null ? DeserializedPackageFragment.create(fqName, deserializedPackageProvider.storageManager, deserializedPackageProvider.moduleDescriptor, openStream, false) : null;
                if (fragment != null) {
                    ComponentContainer componentContainer = DeserializedPackageProvider.this.components;
                    // If components is still unset, this path ends in a throw, so a stream that
                    // opened yields no fragment.
                    if (componentContainer != null) {
                        fragment.initialize(componentContainer);
                        deserializedPackageFragment = fragment;
                    } else {
                        Intrinsics.l("components");
                        throw null;
                    }
                }
                return deserializedPackageFragment;
            }

            public PackageLoader() {
                super(1);
            }
        }
        this.cache = storageManager2.createNullableMemoizedFunction(new PackageLoader());
    }

    @Override
    public List<PackageFragment> findAll(FqName fqName) {
        Intrinsics.f(fqName, "fqName");
        // A missing package becomes an empty list, and a found one becomes a list holding that
        // single fragment.
        return SetUtils.listOfNotNull(this.cache.invoke(fqName));
    }

    @Override
    public Collection<FqName> findMatching(FqName fqName, Function1<? super Name, Boolean> function1) {
        Intrinsics.f(fqName, "fqName");
        Intrinsics.f(function1, "nameFilter");
        // The result is empty whatever prefix or filter is passed.
        return EmptySet.p;
    }
}
