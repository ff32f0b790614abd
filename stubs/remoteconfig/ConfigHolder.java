// Stand-in for the remote-config SDK's instance: it keeps the defaults it is given; no service is behind it.
package remoteconfig;

import android.content.Context;

import cache.ConfigValues;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import tasks.TaskUtils;

public final class ConfigHolder {

    /** One background thread for every holder, as the SDK shares its executors. */
    private static final Executor SHARED = Executors.newSingleThreadExecutor();

    public final Context context;
    public final Executor executor = SHARED;
    public final FetchClient fetchClient = new FetchClient();
    public volatile boolean started;

    public ConfigHolder(Context context) {
        this.context = context;
    }

    public void start() {
        started = true;
    }

    /** Holds the values that were loaded: the defaults, as nothing is fetched here. */
    public static final class FetchClient {
        public volatile ConfigValues values;

        public TaskUtils.Task load(ConfigValues loaded) {
            values = loaded;
            return TaskUtils.complete(loaded);
        }
    }
}
