/*
 * Holds a HashSet of nodes, created empty in the constructor and never replaced.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class NodeSet<N> implements qid<N> {
   public final Set<N> nodes;

   public NodeSet() {
      HashSet<N> set = new HashSet<>();
      this.nodes = set;
   }
}
