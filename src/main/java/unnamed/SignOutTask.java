package unnamed;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Signs the current user out of Firebase when called.
 */
public final class SignOutTask implements Callable<Unit> {
    public final AuthRepository repository;

    public SignOutTask(AuthRepository repository) {
        this.repository = repository;
    }

    @Override
    public Unit call() {
        repository.firebaseAuth.signOut();
        return Unit.INSTANCE;
    }
}
