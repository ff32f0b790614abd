/*
 * A report is either made new, stamped with the current time and named after it, then written by
 * save, or read back from a file by the File constructor. toString produces the JSON that save
 * writes and the reader parses. Fields set to null are left out of that JSON and read back as
 * null.
 */
package report;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONException;
import org.json.JSONObject;

/** One ANR report as a JSON file (message, stack, time) in the report folder. */
public final class AnrFile implements Comparable<AnrFile> {

    public static final String PREFIX = "anr_log_";
    public static final String SUFFIX = ".json";

    public final File file;
    public String message;
    public String stack;
    public Long time;

    public AnrFile(String message, String stack) {
        this.message = message;
        this.stack = stack;
        this.time = System.currentTimeMillis();
        // For a time of 1234 the file is anr_log_1234.json; two reports made in the same
        // millisecond get the same name.
        this.file = new File(AnrReports.reportDir(), PREFIX + time + SUFFIX);
    }

    /** Reads a saved report; a file that cannot be read or parsed gives an invalid report. */
    public AnrFile(File file) {
        this.file = file;
        try {
            JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            message = json.optString("message", null);
            stack = json.optString("stack", null);
            time = json.has("time") ? json.getLong("time") : null;
        } catch (IOException | JSONException e) {
            message = null;
            stack = null;
            time = null;
        }
    }

    public boolean isValid() {
        return stack != null && time != null;
    }

    public void save() throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    public boolean delete() {
        return file.delete();
    }

    /** Newest first. */
    @Override
    public int compareTo(AnrFile other) {
        // The arguments are reversed to put the newest first: times 9 and 5 sort as 9, then 5. A
        // null time cannot be unboxed, so only valid reports may be compared.
        return Long.compare(other.time, time);
    }

    @Override
    public String toString() {
        try {
            return new JSONObject().put("message", message).put("stack", stack).put("time", time).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
