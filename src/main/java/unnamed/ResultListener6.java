/*
 * Callback with one method that receives a DataMatrixEncoderContext.
 */
package unnamed;

public interface ResultListener6 {
    void onResult(DataMatrixEncoderContext context);
}
