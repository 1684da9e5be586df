package unnamed;

import android.content.Context;

import com.airbnb.lottie.network.FileExtension;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class NetworkCache {
    public final Context appContext;

    public NetworkCache(Context context) {
        // Keeps the application context so the cache does not hold an Activity alive.
        this.appContext = context.getApplicationContext();
    }

    /**
     * Writes the network stream to a cache file. It will be named after the url
     * and will have the file extension of the given filetype.
     */
    public File writeToCache(String url, InputStream is, FileExtension extension) throws IOException {
        String filename = getCacheFileName(url, extension, true);
        // Ensure the cache dir exists
        File parent = getNetworkCacheDir();
        // Try to create temporary file
        File file = new File(parent, filename);
        try {
            OutputStream output = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                int read;

                while ((read = is.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }

                output.flush();
            } finally {
                output.close();
            }
        } finally {
            // The input stream is closed even when opening the output file fails.
            is.close();
        }
        return file;
    }


    public static String getCacheFileName(String url, FileExtension extension, boolean isTemp) {
        return "lottie_cache_" +
                url.replaceAll("\\W+", "") +
                (isTemp ? extension.tempExtension() : extension.extension);
    }

    public final File getNetworkCacheDir() {
        File file = new File(appContext.getCacheDir(), "lottie_network_cache");
        // A plain file with this name is removed first, since mkdirs cannot make a directory over
        // it; both results are ignored.
        if (file.isFile()) {
            //noinspection ResultOfMethodCallIgnored
            file.delete();
        }
        if (!file.exists()) {
            //noinspection ResultOfMethodCallIgnored
            file.mkdirs();
        }
        return file;
    }

}
