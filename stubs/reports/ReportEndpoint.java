// Stand-in for the ANR report endpoint: it keeps, in this process, the reports that are sent and accepts them.
package reports;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;

public final class ReportEndpoint {

    /** What was sent, oldest first. */
    public static final List<JSONArray> received = new CopyOnWriteArrayList<>();

    private ReportEndpoint() {
    }

    public static void send(String name, JSONArray reports, Callback callback) {
        received.add(reports);
        callback.onCompleted(true);
    }

    public interface Callback {
        void onCompleted(boolean success);
    }
}
