/*
 * Abstract base that only keeps a replaceable reference to a MatrixZoomState host.
 */
package unnamed;

public abstract class ViewModelHolder {

    public MatrixZoomState host;

    public ViewModelHolder(MatrixZoomState host) {
        this.host = host;
    }
}
