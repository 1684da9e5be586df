package unnamed;

/**
 * Element that remembers the heap it is stored in and its index within that heap.
 */
public interface CurrentItemHolder {

    /**
     * Sets the heap this element belongs to.
     *
     * @param item The heap, or null.
     */
    void setCurrentItem(BinaryHeap<?> item);

    /**
     * Sets the current index of the element inside its heap.
     *
     * @param index The new index of the element in the heap.
     */
    void setCurrentIndex(int index);

    /**
     * Gets the heap this element belongs to.
     *
     * @return The heap.
     */
    BinaryHeap<?> getCurrentItem();

    /**
     * Gets the current index of the element inside its heap.
     *
     * @return The index.
     */
    int getCurrentIndex();
}
