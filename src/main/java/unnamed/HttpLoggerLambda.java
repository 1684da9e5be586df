package unnamed;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Writes the lines of the store client's HTTP log (level BASIC: request line, status, size) to the Android log.
 */
public final class HttpLoggerLambda implements HttpLoggingInterceptor.Logger {
    @Override
    public void log(String message) {
        Log.d("StoreApiClient", message);
    }
}
