/*
 * Singly linked list with a name used when printing. head is a sentinel whose value is null, and
 * toString walks the nodes after it.
 */
package unnamed;

import java.util.Arrays;

public final class NamedLinkedList {
    public final ListNode head = new ListNode(null);
    /**
     * tail starts at the sentinel, so an empty list has tail == head.
     */
    public ListNode tail = this.head;
    public final String name;

    public NamedLinkedList(String name, AccessMarker marker) {
        this.name = name;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(32);
        sb.append(this.name);
        sb.append('{');
        ListNode node = this.head.next;
        String str = "";
        while (node != null) {
            Object obj = node.value;
            sb.append(str);
            String str2 = ", ";
            // Arrays are printed by content: a list named "x" holding 1 and int[]{2, 3} prints
            // x{1, [2, 3]}, and an empty list prints x{}.
            if (obj == null || !obj.getClass().isArray()) {
                sb.append(obj);
            } else {
                Object[] objArr = new Object[1];
                objArr[0] = obj;
                String deepToString = Arrays.deepToString(objArr);
                // strip the brackets added around the single wrapped element
                sb.append((CharSequence) deepToString, 1, deepToString.length() - 1);
            }
            node = node.next;
            str = str2;
        }
        sb.append('}');
        return sb.toString();
    }
}
