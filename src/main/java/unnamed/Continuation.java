package unnamed;

/**
 * Uma continuação encadeada a uma {@link Task}.
 * <p>
 * Possui um método, {@link #continueWith(Task)}, que recebe a {@link Task}.
 *
 * @param <TResult>             Tipo do resultado da Task.
 * @param <TContinuationResult> Tipo do resultado produzido por {@link #continueWith(Task)}.
 */
public interface Continuation<TResult, TContinuationResult> {
  /**
   * Recebe a {@link Task} como um argumento.
   *
   * @param task a Task
   * @return o resultado da continuação.
   */
  TContinuationResult continueWith(Task<TResult> task) throws Exception;
}
