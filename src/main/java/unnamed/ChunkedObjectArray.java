/*
 * Collects objects into a linked list of filled arrays plus one partly filled array that the
 * caller holds, then flattens everything into a single array or list. A caller starts with
 * getBuffer or copyIntoBuffer, fills that array, and passes each full one to appendChunk, which
 * links it and returns a larger empty array. At the end the caller passes its current array and
 * used count to toArray, toTypedArray or drainTo. head, tail and size cover only the linked
 * chunks, and reset keeps the last linked chunk as buffer so it can be used again.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.List;

public final class ChunkedObjectArray {

    public Chunk<Object[]> head;
    public Chunk<Object[]> tail;
    public int size;
    public Object[] buffer;

    /**
     * Copies the chunks in list order into obj, then the first i2 entries of objArr after them,
     * where i is the total the caller expects. A total of size + i2 that differs from i throws.
     */
    public final void copyTo(Object obj, int i, Object[] objArr, int i2) {
        Chunk<Object[]> chunk = this.head;
        int i3 = 0;
        while (chunk != null) {
            Object[] objArr2 = chunk.chunk;
            int length = objArr2.length;
            System.arraycopy(objArr2, 0, obj, i3, length);
            i3 += length;
            chunk = chunk.next;
        }
        System.arraycopy(objArr, 0, obj, i3, i2);
        int i4 = i3 + i2;
        if (i4 != i) {
            throw new IllegalStateException(TextUtil.concat("Should have gotten ", i, " entries, got ", i4));
        }
    }

    public void reset() {
        Chunk<Object[]> chunk = this.tail;
        if (chunk != null) {
            this.buffer = chunk.chunk;
        }
        this.tail = null;
        this.head = null;
        this.size = 0;
    }

    /**
     * Links objArr as the new tail and adds its whole length to size, so it must be full when
     * passed in. A tail that already has a successor throws.
     */
    public Object[] appendChunk(Object[] objArr) {
        int length = objArr.length;
        Chunk<Object[]> chunk = new Chunk<>(objArr, (Chunk<Object[]>) null);
        if (this.head == null) {
            this.tail = chunk;
            this.head = chunk;
        } else {
            Chunk<Object[]> chunk2 = this.tail;
            if (chunk2.next == null) {
                chunk2.next = chunk;
                this.tail = chunk;
            } else {
                throw new IllegalStateException();
            }
        }
        this.size += length;
        // next chunk doubles small sizes and grows medium ones by a quarter
        if (length < 16384) {
            length += length;
        } else if (length < 262144) {
            length += length >> 2;
        }
        // For example, a 12-slot chunk yields a 24-slot array and a 20000-slot chunk a 25000-slot
        // one, while a chunk of 262144 or more yields an array of the same length.
        return new Object[length];
    }

    /**
     * Appends every chunk's entries to list, then the first i entries of objArr, and finally
     * resets for the next round.
     */
    public void drainTo(Object[] objArr, int i, List<Object> list) {
        for (Chunk<Object[]> chunk = this.head; chunk != null; chunk = chunk.next) {
            for (Object item : chunk.chunk) {
                list.add(item);
            }
        }
        int i2 = 0;
        while (i2 < i) {
            list.add(objArr[i2]);
            i2++;
        }
        reset();
    }

    public Object[] toArray(Object[] objArr, int i) {
        Object[] objArr2 = new Object[(this.size + i)];
        copyTo(objArr2, objArr2.length, objArr, i);
        reset();
        return objArr2;
    }

    public <T> T[] toTypedArray(Object[] objArr, int i, Class<T> cls) {
        Object[] typedArray = (Object[]) Array.newInstance(cls, (this.size + i));
        copyTo(typedArray, typedArray.length, objArr, i);
        reset();
        return (T[]) typedArray;
    }

    /**
     * Clears the chunk list and returns the kept buffer, or a new 12-slot array when there is
     * none.
     */
    public Object[] getBuffer() {
        reset();
        Object[] objArr = this.buffer;
        if (objArr != null) {
            return objArr;
        }
        Object[] objArr2 = new Object[12];
        this.buffer = objArr2;
        return objArr2;
    }

    /**
     * Clears the chunk list and copies the first i entries of objArr into the buffer. A missing or
     * too-short buffer is replaced by one with at least 12 slots, so i = 5 with no buffer gives 12
     * slots.
     */
    public Object[] copyIntoBuffer(Object[] objArr, int i) {
        reset();
        Object[] objArr2 = this.buffer;
        if (objArr2 == null || objArr2.length < i) {
            this.buffer = new Object[Math.max(12, i)];
        }
        System.arraycopy(objArr, 0, this.buffer, 0, i);
        return this.buffer;
    }
}
