/*
 * Unchecked exception that keeps the failed call alongside its cause.
 */
package unnamed;

public class ApiCallException extends RuntimeException {
   public ApiCallException(Call<?> call, Throwable cause) {
      super(cause);
      Intrinsics.e(call, "call");
      Intrinsics.e(cause, "cause");
      this.call = call;
   }

   public final Call<?> call;
}
