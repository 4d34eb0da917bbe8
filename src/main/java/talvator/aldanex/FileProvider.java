package talvator.aldanex;

import androidx.annotation.WorkerThread;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.File;
import java.util.List;
import java.util.Set;

/**
 * Provides the files and directory used for storage.
 */
@ProviderMarker
public interface FileProvider {
  /**
   * Returns a list containing all files that can be read from.
   */
  @WorkerThread
  @NotNull List<File> listReadableFiles();

  /**
   * Returns the name of the directory used to store files.
   */
  @Nullable String getDirectoryName();

  /**
   * Resolves a [file] to its actual location.
   * @param file The file to resolve.
   * @return The resolved file, or null.
   */
  @WorkerThread
  @Nullable File resolveFile(@NotNull File file);

  /**
   * Returns the writable file.
   */
  @WorkerThread
  @Nullable File getWritableFile(boolean force);

  /**
   * Returns a list containing all files that may be written to.
   */
  @WorkerThread
  @NotNull List<File> listWritableFiles();

  /**
   * Returns the storage directory used by this provider.
   */
  @WorkerThread
  @Nullable File getDirectory();

  /**
   * Returns a file that can be read from, chosen with respect to the given set.
   */
  @WorkerThread
  @Nullable File selectFile(@NotNull Set<? extends File> files);

  /**
   * Default argument helper for Kotlin default parameter values.
   */
  final class DefaultArgs {
    /**
     * Calls [getWritableFile] with a default value for [force] when bit 0 of
     * [mask] is set.
     */
    public static File getWritableFile(FileProvider provider, boolean force, int mask,
        Object extra) {
      // A non-null extra marks a super call with default arguments, which this helper rejects.
      if (extra != null) {
        throw new UnsupportedOperationException(
            "Super calls with default arguments not supported in this target, function: getWritableFile");
      }
      // Bit 0 of mask means force was omitted and defaults to false. Example: mask 1 with force
      // true calls getWritableFile(false); mask 0 passes force through.
      return provider.getWritableFile((mask & 1) != 0 ? false : force);
    }
  }
}
