/*
 * Given a Disposable, ignores it and passes the owner LiveData to StringUtils2.postLoading.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;

public final class ResultAcceptor3 implements Consumer {
  public final MutableLiveData owner;

  public ResultAcceptor3(MutableLiveData owner) {
    this.owner = owner;
  }

  @Override
  public final void accept(Object o) {
    Disposable it = (Disposable) o;
    StringUtils2.postLoading(this.owner, "$result", null,
        null, 3);
  }
}
