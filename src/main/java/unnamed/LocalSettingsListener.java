/*
 * Each time an auth token result arrives, refreshes the holder's current user from its uid source
 * under the holder's lock. It also bumps the change count and passes the new user to the listener,
 * if one is set.
 */
package unnamed;

public final class LocalSettingsListener implements ResultCallback18 {
    public final UserHolder holder;

    public LocalSettingsListener(UserHolder userHolder) {
        this.holder = userHolder;
    }

    @Override
    public void onResult(AuthToken authToken) {
        UserHolder holder = this.holder;
        synchronized (holder) {
            String uid = holder.uidSource.currentUid();
            // A null uid gives User.EMPTY rather than a user with a null id.
            User user = uid != null ? new User(uid) : User.EMPTY;
            holder.currentUser = user;
            holder.changeCount++;
            FirstTaskCallback<User> listener = holder.listener;
            if (listener != null) {
                listener.fulfill(user);
            }
        }
    }
}
