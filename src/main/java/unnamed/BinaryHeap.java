/*
 * Keeps items in an array-backed binary min-heap ordered by their own compareTo, with the smallest
 * at index 0 and the children of slot i at 2i+1 and 2i+2. insert appends and sifts up, and
 * removeAt fills the hole with the last item and then sifts it up or down. Every move goes through
 * swap, which writes each item's new slot back into the item, so an item always knows where it
 * sits and can be removed by that index.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class BinaryHeap<T extends BinaryHeapItem & Comparable<? super T>> {

    /**
     * Created lazily by the first insert and grown by doubling. Slots at _size and above are null.
     */
    public T[] heap;

    public volatile int _size = 0; // Heap[0..._size-1]

    static {
        AtomicIntegerFieldUpdater.newUpdater(BinaryHeap.class, "_size");
    }

    /**
     * Every node must also be a TaskScheduler.ScheduledTask, or the cast below throws
     * ClassCastException. The node is told its heap and index before it is sifted.
     */
    @SuppressWarnings("unchecked")
    public final void insert(T node) {
        if (Debug.enabled)
            assert true;
        TaskScheduler.ScheduledTask task = (TaskScheduler.ScheduledTask) node;
        task.setHeap(this);
        T[] a = this.heap;
        if (a == null) {
            a = (T[]) new BinaryHeapItem[4];
            this.heap = a;
        } else if (_size >= a.length) {
            a = Arrays.copyOf(a, _size * 2);
            this.heap = a;
        }
        int index;
        // Uses the old size as the new slot and then bumps the count, so the first node lands at
        // index 0.
        a[index = _size++] = node;
        task.index = index;
        siftUp(index);
    }

    /**
     * The caller passes the item's current index. The last item is moved into that slot and
     * restored upward if it is smaller than its new parent, otherwise downward. Example: removing
     * index 1 from [1,5,3,7] moves 7 into slot 1, which has no children, so it stays.
     */
    public final T removeAt(int index) {
        if (Debug.enabled)
            assert true;
        T[] a = this.heap;
        Objects.requireNonNull(a);
        --_size;
        if (index < _size) {
            swap(index, _size);
            int parent = (index - 1) / 2;
            if (index > 0 && a[index].compareTo(Objects.requireNonNull(a[parent])) < 0) {
                swap(index, parent);
                siftUp(parent);
            } else {
                while (true) {
                    int left = 2 * index + 1;
                    if (left >= _size)
                        break;
                    a = this.heap;
                    Objects.requireNonNull(a);
                    int right = left + 1;
                    // Picks the smaller child so the parent that moves down stays no larger than
                    // its sibling.
                    if (right < _size && a[right].compareTo(Objects.requireNonNull(a[left])) < 0)
                        left = right;
                    if (a[index].compareTo(Objects.requireNonNull(a[left])) <= 0)
                        break;
                    swap(index, left);
                    index = left;
                }
            }
        }
        // After the swap, the removed item sits in the slot just past the new size. It is detached
        // from the heap and its index is reset to -1.
        T result = a[_size];
        Objects.requireNonNull(result);
        if (Debug.enabled)
            assert true;
        result.setHeap(null);
        result.setIndex(-1);
        a[_size] = null;
        return result;
    }

    public final T peek() {
        // Returns null when no heap exists yet, or when it is empty, because removed slots are
        // nulled.
        return this.heap != null ? this.heap[0] : null;
    }

    public final void siftUp(int i) {
        while (i > 0) {
            T[] a = this.heap;
            Objects.requireNonNull(a);
            int p = (i - 1) / 2;
            // Stops as soon as the parent is not larger, so equal keys never swap.
            if (a[p].compareTo(Objects.requireNonNull(a[i])) <= 0)
                break;
            swap(i, p);
            i = p;
        }
    }

    public final void swap(int i, int j) {
        T[] a = this.heap;
        Objects.requireNonNull(a);
        T _ni = a[i];
        Objects.requireNonNull(_ni);
        T _nj = a[j];
        Objects.requireNonNull(_nj);
        a[i] = _nj;
        a[j] = _ni;
        // Keeps each item's stored index in step with its array slot.
        _ni.setIndex(j);
        _nj.setIndex(i);
    }
}
