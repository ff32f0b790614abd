/*
 * Passes a file only when its name both starts with AnrFile's prefix and ends with its suffix.
 */
package report;

import java.io.File;
import java.io.FileFilter;

/** Accepts the report folder's ANR files. */
public final class AnrFileFilter implements FileFilter {

    @Override
    public boolean accept(File file) {
        String name = file.getName();
        return name.startsWith(AnrFile.PREFIX) && name.endsWith(AnrFile.SUFFIX);
    }
}
