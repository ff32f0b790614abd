package files;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class FileConstants {

    public static final Charset charset = StandardCharsets.UTF_8;
    /** Report file names are ordered by this many leading characters. */
    public static final int prefixLength = 8;

    private FileConstants() {
    }
}
