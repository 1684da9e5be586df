/*
 * Immutable hash map. Each key's hashCode selects a bucket list in a persistent index held by a
 * BitmapNode, and keys that share a hash are told apart with equals. put builds a new map and
 * leaves this one unchanged, and size is adjusted from the change in the touched bucket's size
 * instead of being counted.
 */
package unnamed;

import java.util.NoSuchElementException;
import java.util.Objects;

public final class PersistentHashMap<K, V> {
    public static final PersistentHashMap<Object, Object> EMPTY;
    public final BitmapNode<ListNode<MapEntry<K, V>>> root;
    public final int size;

    static {
        BitmapNode<Object> emptyNode = BitmapNode.EMPTY;
        EMPTY = new PersistentHashMap<>(BitmapNode.EMPTY, 0);
    }

    public final PersistentHashMap<K, V> put(K k, V v) {
        // A null key throws NullPointerException here.
        int hashCode = k.hashCode();
        ListNode<MapEntry<K, V>> bucket = this.root.index.get(hashCode);
        if (bucket == null) {
            bucket = ListNode.EMPTY;
        }
        ListNode<MapEntry<K, V>> listNode = bucket;
        // This gives the new size without counting, for example: size 5, key already in a bucket
        // of 2, so 5 - 2 + 2 = 5; new key in an empty bucket, so 5 - 0 + 1 = 6.
        int oldSize = listNode.size;
        int index = 0;
        ListNode<MapEntry<K, V>> listNode2 = listNode;
        // Find the position of an existing entry for this key, -1 when absent
        while (true) {
            // A null node or one of size 0 marks the end of the bucket list.
            if (listNode2 == null || listNode2.size <= 0) {
                index = -1;
                break;
            } else if (((MapEntry) listNode2.entry).key.equals(k)) {
                break;
            } else {
                listNode2 = listNode2.next;
                index++;
            }
        }
        if (index != -1) {
            if (index < 0 || index > listNode.size) {
                throw new IndexOutOfBoundsException();
            }
            Object obj;
            try {
                obj = listNode.nodeAt(index).entry;
            } catch (NoSuchElementException unused) {
                throw new IndexOutOfBoundsException(StringUtils2.concat("Index: ", index));
            }
            // The old entry is removed before the new one is put in front, so a key never appears
            // twice in a bucket.
            listNode = listNode.minus(obj);
        }
        MapEntry<K, V> mapEntry = new MapEntry<>(k, v);
        Objects.requireNonNull(listNode);
        ListNode<MapEntry<K, V>> newBucket = new ListNode<>(mapEntry, listNode);
        BitmapNode<ListNode<MapEntry<K, V>>> bitmapNode = this.root;
        int hashCode2 = k.hashCode();
        IndexNode<ListNode<MapEntry<K, V>>> newIndex = bitmapNode.index.plus(hashCode2, newBucket);
        // The existing root is reused when plus hands back the same index object.
        return new PersistentHashMap<>(newIndex != bitmapNode.index ? new BitmapNode<>(newIndex) : bitmapNode, (this.size - oldSize) + newBucket.size);
    }

    public PersistentHashMap(BitmapNode<ListNode<MapEntry<K, V>>> bitmapNode, int i) {
        this.root = bitmapNode;
        this.size = i;
    }
}
