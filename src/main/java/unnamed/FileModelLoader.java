/*
 * Lets Glide load File models by opening them into a data type chosen by a FileDataOpener: the
 * stream factory opens an InputStream and the descriptor factory a ParcelFileDescriptor. A
 * factory's build creates a loader that shares its opener. buildLoadData pairs a cache key made
 * from the File with a fetcher. The fetcher opens the file in loadData, keeps the opened object
 * and closes it in cleanup.
 */
package unnamed;

import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class FileModelLoader<Data> implements ModelLoader {
  /**
   * Passed to every fetcher this loader creates, so all loads from one factory produce the same
   * data type.
   */
  public final FileDataOpener<Data> opener;

  public static class FileDescriptorFactory extends FileLoaderFactory<ParcelFileDescriptor> {
    public FileDescriptorFactory() {
      super(new FileDataOpener<ParcelFileDescriptor>() {
        @Override
        public Class<ParcelFileDescriptor> getDataClass() {
          return ParcelFileDescriptor.class;
        }

        @Override
        public void close2(ParcelFileDescriptor data) throws IOException {
          data.close();
        }

        @Override
        public ParcelFileDescriptor open(File file) throws FileNotFoundException {
          // A missing or unreadable file throws FileNotFoundException, which the fetcher reports
          // to Glide as a load failure.
          return ParcelFileDescriptor.open(file, 268435456);
        }
      });
    }
  }

  public static class FileLoaderFactory<Data> implements ModelLoaderFactory<File, Data> {
    /**
     * Shared by every loader built by this factory.
     */
    public final FileDataOpener<Data> opener;

    public FileLoaderFactory(FileDataOpener<Data> opener) {
      this.opener = opener;
    }

    @Override
    public final ModelLoader<File, Data> build(ModelLoaderRegistry2 multiFactory) {
      return new FileModelLoader<>(this.opener);
    }
  }

  public static class FileStreamFactory extends FileLoaderFactory<InputStream> {
    public FileStreamFactory() {
      super(new FileDataOpener<InputStream>() {
        @Override
        public Class<InputStream> getDataClass() {
          return InputStream.class;
        }

        @Override
        public void close2(InputStream data) throws IOException {
          data.close();
        }

        @Override
        public InputStream open(File file) throws FileNotFoundException {
          return new FileInputStream(file);
        }
      });
    }
  }

  /**
   * Holds the opened data between loadData and cleanup. data stays null if opening failed, so
   * cleanup then has nothing to close.
   */
  public static final class FileDataFetcher<Data> implements DataFetcher<Data> {
    public Data data;
    public final File file;
    public final FileDataOpener<Data> opener;

    public FileDataFetcher(File file, FileDataOpener<Data> opener) {
      this.file = file;
      this.opener = opener;
    }

    @Override
    public void loadData(Priority priority, DataFetcher.DataCallback<? super Data> dataCallback) {
      try {
        // The opened object is stored before the callback runs, so cleanup can still close it if
        // the callback throws.
        Data open = this.opener.open(this.file);
        this.data = open;
        dataCallback.onDataReady(open);
      } catch (FileNotFoundException e) {
        // The debug message is written only when logging is enabled for this tag at that level.
        // The failure reaches the callback either way.
        if (Log.isLoggable("FileLoader", 3)) {
          Log.d("FileLoader", "Failed to open file", e);
        }
        dataCallback.onLoadFailed(e);
      }
    }

    @Override
    public void cleanup() {
      Data data = this.data;
      if (data != null) {
        try {
          // An IOException on close is dropped because the load has already finished and cleanup
          // has no way to report it.
          this.opener.close2(data);
        } catch (IOException ignored) {
        }
      }
    }

    @Override
    public void cancel() {
    }

    @Override
    public Class<Data> getDataClass() {
      // Delegates to the opener, so the reported class is InputStream or ParcelFileDescriptor
      // depending on the factory.
      return this.opener.getDataClass();
    }

    @Override
    public DataSource getDataSource() {
      // Files are read from the device, so Glide is told the data came from a local source.
      return DataSource.LOCAL;
    }
  }

  /**
   * Accepts every model passed in. The cast throws ClassCastException for a model that is not a
   * File.
   */
  @Override
  public boolean handles(Object obj) {
    File file = (File) obj;
    return true;
  }

  public interface FileDataOpener<Data> {
    void close2(Data data) throws IOException;

    Class<Data> getDataClass();

    Data open(File file) throws FileNotFoundException;
  }

  public FileModelLoader(FileDataOpener<Data> opener) {
    this.opener = opener;
  }

  @Override
  public ModelLoader.LoadData<Data> buildLoadData(Object model, int i, int i2, Options options) {
    File file = (File) model;
    // The cache key wraps the File itself, so requests for the same file share a key whatever size
    // or options are asked for.
    return new ModelLoader.LoadData<>(new ObjectKey(file), new FileDataFetcher<>(file, opener));
  }
}
