package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * Node in a tree of packages that can look up packages, resolve keyed values, list children and
 * reach the tree root.
 */
public interface TreeNode3 extends Element {

	PackageView findNode(FqName name);

	<T> T resolve(NamedKey<T> key);

	boolean contains(TreeNode3 that);

	TreeRoot getRoot();

	/**
	 * Returns the names below the given prefix that the predicate accepts.
	 */
	Collection<FqName> filterNodes(FqName prefix, Function1<? super Name, Boolean> predicate);

	List<TreeNode3> getChildren();

	/**
	 * Key identified only by its name; no type check is done on {@code T}.
	 *
	 * @param <T> The type associated with the key.
	 */
	final class NamedKey<T> {
		/**
		 * equals is not overridden, so two keys with the same name still compare only by identity.
		 */
		public final String name;

		public NamedKey(String name) {
			Intrinsics.f(name, "name");
			this.name = name;
		}

		@Override
		public String toString() {
			return name;
		}
	}
}
