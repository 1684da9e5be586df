/*
 * A tree node that holds child leaf nodes and child group nodes, both looked up by their type
 * token. findLeaf and findContainer scan their list in insertion order and return the first child
 * whose type matches, or null when none does. A later child with a duplicate type is never
 * returned by these lookups. toString prints the type name followed by both child lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class GroupNode extends BaseNode {
    public final long serialId;
    public final List<LeafNode> leaves;
    public final List<GroupNode> containers;

    public GroupNode(int type, long serialId) {
        super(type);
        this.serialId = serialId;
        // Both lists start empty and are exposed directly through the final fields.
        leaves = new ArrayList();
        containers = new ArrayList();
    }

    public final LeafNode findLeaf(int token) {
        int i = 0;
        // The size is read once before the loop, so the list must not change while a lookup runs.
        for (int size = leaves.size(); i < size; i++) {
            LeafNode leaf = leaves.get(i);
            if (leaf.type == token) {
                return leaf;
            }
        }
        return null;
    }

    public final GroupNode findContainer(int token) {
        int i = 0;
        for (int size = containers.size(); i < size; i++) {
            GroupNode container = containers.get(i);
            if (container.type == token) {
                return container;
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        String idToString = BaseNode.typeToString(super.type);
        String leaves = Arrays.toString(this.leaves.toArray());
        String containers = Arrays.toString(this.containers.toArray());
        // The 22 is the combined length of " leaves: " (9) and " containers: " (13), added to
        // presize the builder; output reads "NAME leaves: [...] containers: [...]".
        return StringUtils2.newBuilder(StringUtils2.addLength(containers, StringUtils2.addLength(leaves, StringUtils2.addLength(idToString, 22))), idToString, " leaves: ", leaves, " containers: ").append(containers).toString();
    }
}
