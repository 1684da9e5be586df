package unnamed;

import io.reactivex.functions.Consumer;

public final class FetchParamsConsumer implements Consumer {
   public final AbstractPagingSource owner;
   public final BaseViewModel.LoadParams params;

   public FetchParamsConsumer(AbstractPagingSource owner, BaseViewModel.LoadParams params) {
      this.owner = owner;
      this.params = params;
   }

   /**
    * The emitted value is ignored. The same InitialLoading state goes to loadStates first and then
    * to initialLoadStates.
    */
   @Override
   public final void accept(Object value) {
      AbstractPagingSource owner = this.owner;
      BaseViewModel.LoadParams params = this.params;
      owner.loadStates.onNext(new PagingState.InitialState.InitialLoading<>(params));
      owner.initialLoadStates.onNext(new PagingState.InitialState.InitialLoading<>(params));
   }
}
