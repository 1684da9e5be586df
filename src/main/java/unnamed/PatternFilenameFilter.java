/*
 * Accepts a file only when its whole name, not just part of it, matches the given regular
 * expression. The directory argument is ignored.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Objects;
import java.util.regex.Pattern;

public final class PatternFilenameFilter implements FilenameFilter {
   public final Pattern pattern;

   public PatternFilenameFilter(Pattern pattern) {
      Objects.requireNonNull(pattern);
      this.pattern = pattern;
   }

   @Override
   public final boolean accept(File dir, String filename) {
      return this.pattern.matcher(filename).matches();
   }
}
