/*
 * Copies a collection's elements into an array by iterating, and treats size only as a first
 * guess. The buffer grows if the iterator yields more elements and is trimmed if it yields fewer.
 * The second overload reuses the caller's array when it is big enough, or else allocates one with
 * the same component type. When the caller's array has room to spare, it writes null just after
 * the last element.
 */
package unnamed

import java.util.Arrays

private const val MAX_ARRAY_SIZE = Int.MAX_VALUE - 2

/**
 * Shared zero-length result for empty collections, so no new array is allocated for them.
 */
val EMPTY: Array<Any?> = arrayOfNulls(0)
fun Collection<*>.toArray(): Array<Any?> {
    val size: Int = size
    val emptyResult = EMPTY
    if (size != 0) {
        val iterator = this.iterator()
        if (iterator.hasNext()) {
            var result: Array<Any?> = arrayOfNulls(size)
            var i = 0
            while (true) {
                val newSize = i + 1
                result[i] = iterator.next()
                if (newSize >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    // the collection yielded more than its size promised: grow by about half
                    var capacity = newSize * 3 + 1 ushr 1
                    // The growth expression parses as (newSize * 3 + 1) ushr 1, so newSize 4 gives
                    // 13 ushr 1 = 6. If the result does not exceed newSize, capacity jumps to
                    // MAX_ARRAY_SIZE. Once newSize has already reached that limit,
                    // OutOfMemoryError is thrown instead.
                    if (capacity <= newSize) {
                        if (newSize < MAX_ARRAY_SIZE) {
                            capacity = MAX_ARRAY_SIZE
                        } else {
                            throw OutOfMemoryError()
                        }
                    }
                    result = Arrays.copyOf(result, capacity)
                } else if (!iterator.hasNext()) {
                    // The iterator ended before size was reached, so only the filled prefix is
                    // returned. For example, size 5 with 3 elements gives a length-3 copy.
                    return Arrays.copyOf(result, newSize)
                }
                i = newSize
            }
        }
    }
    return emptyResult
}


@Suppress("UNCHECKED_CAST")
fun Collection<*>.toArray(os: Array<Any?>): Array<Any?> {
    val size: Int = this.size
    var result: Array<Any?>
    var i = 0
    if (size != 0) {
        val iterator = this.iterator()
        if (iterator.hasNext()) {
            result = if (size <= os.size) {
                os
            } else {
                // Reflection keeps the runtime element type of os, so a String array passed in
                // yields a String array back.
                java.lang.reflect.Array.newInstance(os.javaClass.componentType, size) as Array<Any?>
            }
            while (true) {
                val newSize = i + 1
                result[i] = iterator.next()
                if (newSize >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }

                    var capacity = newSize * 3 + 1 ushr 1
                    if (capacity <= newSize) {
                        if (newSize < MAX_ARRAY_SIZE) {
                            capacity = MAX_ARRAY_SIZE
                        } else {
                            throw OutOfMemoryError()
                        }
                    }

                    result = Arrays.copyOf(result, capacity)
                } else if (!iterator.hasNext()) {
                    if (result === os) {
                        // The null marks the end of the copied elements for callers that passed a
                        // longer array. The index is in range because this branch runs only while
                        // newSize < result.size.
                        os[newSize] = null
                        return os
                    }
                    return Arrays.copyOf(result, newSize)
                }
                i = newSize
            }
        }
    }
    // For an empty collection, the caller's array is returned with only its first slot cleared.
    if (os.isNotEmpty()) {
        os[0] = null
    }
    return os
}
