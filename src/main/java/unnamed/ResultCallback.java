/*
 * Callback that receives either a typed success response or an exception; NO_OP_CALLBACK is a
 * shared instance that ignores both.
 */
package unnamed;

public interface ResultCallback<T> {
  ResultCallback NO_OP_CALLBACK = new NoOpCallback();

  void onSuccess(T response);

  void onFailure(Exception exception);

  class NoOpCallback implements ResultCallback<Object> {

    @Override
    public void onSuccess(Object response) {
    }

    @Override
    public void onFailure(Exception exception) {
    }
  }
}
