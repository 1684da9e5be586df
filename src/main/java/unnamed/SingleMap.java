/*
 * Single operator that transforms the one success value of an upstream source. Subscribing wraps
 * the downstream observer in MapSingleObserver, which applies mapper to the value and passes
 * onSubscribe and onError through unchanged.
 */
package unnamed;

import java.util.Objects;

public final class SingleMap<T, R> extends ReactiveSingle<R> {

   public final SingleSource<? extends T> source;

   public final ThrowingFunction<? super T, ? extends R> mapper;

   public SingleMap(SingleSource<? extends T> source, ThrowingFunction<? super T, ? extends R> mapper) {
      this.source = source;
      this.mapper = mapper;
   }

   @Override
   public void subscribeActual(SingleObserver<? super R> t) {
      source.subscribe(new SingleMap.MapSingleObserver<>(t, mapper));
   }

   public static final class MapSingleObserver<T, R> implements SingleObserver<T> {

      public final SingleObserver<? super R>             downstream;

      public final ThrowingFunction<? super T, ? extends R> mapper;

      public MapSingleObserver(SingleObserver<? super R> t, ThrowingFunction<? super T, ? extends R> mapper) {
         this.downstream = t;
         this.mapper = mapper;
      }

      @Override
      public void onSubscribe(Disposable d) {
         downstream.onSubscribe(d);
      }

      @Override
      public void onSuccess(T value) {
         R v;
         try {
            // A null mapper result becomes a NullPointerException with this message. Like any
            // exception that throwIfFatal lets through, it goes to downstream.onError instead of
            // onSuccess.
            v = Objects.requireNonNull(mapper.apply(value), "The mapper function returned a null value.");
         } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            downstream.onError(e);
            return;
         }

         // downstream.onSuccess sits outside the try, so an exception thrown by the downstream is
         // not reported back to it as onError after a success.
         downstream.onSuccess(v);
      }

      @Override
      public void onError(Throwable e) {
         downstream.onError(e);
      }
   }
}
