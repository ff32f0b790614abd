// Stand-in for the remote-config SDK's fetch: there is no remote-config service here, so it fetches nothing.
package remoteconfig;

import android.util.Log;

public final class ConfigFetchTask implements Runnable {

    public final ConfigHolder holder;
    public final long minimumInterval;
    public final ConfigSettings settings;

    public ConfigFetchTask(ConfigHolder holder, long minimumInterval, ConfigSettings settings) {
        this.holder = holder;
        this.minimumInterval = minimumInterval;
        this.settings = settings;
    }

    @Override
    public void run() {
        Log.i("RemoteConfig", "No remote-config service here: the defaults stay in force.");
    }
}
