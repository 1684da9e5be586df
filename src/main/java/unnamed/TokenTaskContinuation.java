/*
 * Continuation for a token task: it returns the token string only when the provider's token
 * version still equals the version it was built with. Otherwise it fails with ABORTED, and a
 * failed task rethrows its own exception.
 */
package unnamed;

import com.google.firebase.firestore.FirebaseFirestoreException;

public final class TokenTaskContinuation implements TaskContinuation {
   public final TokenProvider owner;
   public final int expectedVersion;

   public TokenTaskContinuation(TokenProvider owner, int expectedVersion) {
      this.owner = owner;
      this.expectedVersion = expectedVersion;
   }

   @Override
   public Object continueWith(Task2 task) throws Exception {
      TokenProvider owner = this.owner;
      int expectedVersion = this.expectedVersion;
      // Holds the provider's lock from the version check to the read of the result.
      synchronized (owner) {
         if (expectedVersion != owner.tokenVersion) {
            throw new FirebaseFirestoreException("getToken aborted due to token change",
                    FirebaseFirestoreException.Code.ABORTED);
         }
         if (!task.isSuccessful()) {
            throw task.getException();
         }
         return ((TokenResult) task.getResult()).token;
      }
   }
}
