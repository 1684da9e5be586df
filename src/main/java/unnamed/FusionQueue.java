/*
 * Task queue that can also negotiate a fusion mode through requestFusion.
 */
package unnamed;

public interface FusionQueue<T> extends TaskQueue<T> {
    int requestFusion(int mode);
}
