/*
 * On a network failure during a token refresh, grows the retry delay, records the next refresh
 * time and posts the refresh runnable after that delay; any other exception is ignored.
 */
package unnamed;

public final class TokenRefreshFailureListener implements FailureListener {
    public final TokenRefreshTask refresher;

    @Override
    public final void onFailure(Exception exception) {
        if (exception instanceof NetworkException) {
            TokenRefresher.logger.e("Failure to refresh token; scheduling refresh after failure");
            TokenRefresher tokenHelper = refresher.tokenHelper;
            // The delay is read as an int so it can be matched against the exact steps of the
            // doubling chain.
            int i = (int)tokenHelper.retryDelaySeconds;
            // Doubles the delay up to 960 seconds, which is kept; any other value restarts at 30
            tokenHelper.retryDelaySeconds = i == 30 || i == 60 || i == 120 || i == 240 || i == 480 ? tokenHelper.retryDelaySeconds * 2 : i == 960 ? 960L : 30L;
            long now = System.currentTimeMillis();
            // For example, a delay of 120 becomes 240 seconds, so the refresh is posted 240000 ms
            // from now.
            long delay = tokenHelper.retryDelaySeconds * 1000;
            tokenHelper.nextRefreshTime = delay + now;
            Logger logger = TokenRefresher.logger;
            long nextRefresh = tokenHelper.nextRefreshTime;
            logger.e(new StringBuilder(43).append("Scheduling refresh for ").append(nextRefresh).toString());
            tokenHelper.handler.postDelayed(tokenHelper.refreshRunnable, delay);
        }
    }

    public TokenRefreshFailureListener(TokenRefreshTask task) {
        refresher = task;
    }
}
