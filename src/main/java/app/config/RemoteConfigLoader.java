/*
 * Sets up the remote configuration holder for each instance. It queues a fetch on the holder's
 * executor, reads key/value defaults from a bundled XML resource, and loads them through the
 * holder's fetch client before starting the holder. Parse errors are logged and drop only bad
 * entries or the rest of the file, so pairs already read still reach the map. If the map cannot
 * become config values, the load is skipped, but the holder is still started and stored.
 */
package app.config;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import tasks.TaskUtils;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import pl.draletec.Din.R;

import remoteconfig.ConfigComponent;
import remoteconfig.ConfigSettings;

public final class RemoteConfigLoader {

    /**
     * The built holder; both exit paths of the constructor assign it after start() has been
     * called.
     */
    public final remoteconfig.ConfigHolder config;

    public RemoteConfigLoader() {
        remoteconfig.ConfigHolder configHolder = platform.ConfigBuilderFactory.create().register(ConfigComponent.class).build();
        Intrinsics.checkNotNullExpressionValue(configHolder, "getInstance()");
        ConfigSettings.Builder builder = new ConfigSettings.Builder();
        builder.fetchTimeout = 120L;
        defaults.ConfigDefaults configDefaults = defaults.ConfigDefaults.INSTANCE;
        // The fetch is queued before the defaults are read, so it may run on the holder's executor
        // while parsing is still going on.
        TaskUtils.execute(configHolder.executor, new remoteconfig.ConfigFetchTask(configHolder, 0, new ConfigSettings(builder)));
        Context context = configHolder.context;
        HashMap defaultsMap = new HashMap();
        // Read the <entry><key/><value/></entry> pairs of the bundled defaults XML
        try {
            Resources res = context.getResources();
            if (res == null) {
                Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlPullParser parser = res.getXml(R.xml.luck_defaults);
                int eventType = parser.getEventType();
                // currentTag tracks the open element so that TEXT events can be routed; the key
                // and the value are collected until the closing entry tag.
                String currentTag = null;
                String currentKey = null;
                String currentValue = null;

                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        currentTag = parser.getName();
                    } else if (eventType == XmlPullParser.END_TAG) {
                        if (parser.getName().equals("entry")) {
                            // An entry missing its key or value text is logged and dropped; both
                            // are reset either way so text never carries into the next entry.
                            if (currentKey == null || currentValue == null) {
                                Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                            } else {
                                defaultsMap.put(currentKey, currentValue);
                            }
                            currentKey = null;
                            currentValue = null;
                        }
                        // Clearing the tag on every end tag stops whitespace between elements from
                        // overwriting a key or a value.
                        currentTag = null;
                    } else if (eventType == XmlPullParser.TEXT) {
                        if (currentTag != null) {
                            // c keeps its starting value unless the tag is key (0) or value (1);
                            // the hash test only narrows the candidates and equals confirms the
                            // match.
                            char c = 65535;
                            int hash = currentTag.hashCode();
                            if (hash != 106079) {
                                if (hash == 111972721 && currentTag.equals("value")) {
                                    c = 1;
                                }
                            } else if (currentTag.equals("key")) {
                                c = 0;
                            }

                            if (c != 0) {
                                if (c != 1) {
                                    // Text inside any other open tag is only logged and does not
                                    // stop parsing.
                                    Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                                } else {
                                    currentValue = parser.getText();
                                }
                            } else {
                                currentKey = parser.getText();
                            }
                        }
                    }

                    eventType = parser.next();
                }
            }
        } catch (XmlPullParserException | IOException ex) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", ex);
        }

        cache.ConfigValues values;
        try {
            // The defaults go in with the default fetch time and an empty JSON array and object,
            // so only the parsed pairs carry data.
            Date fetchTime = cache.ConfigValues.DEFAULT_FETCH_TIME;
            values = new cache.ConfigValues(
                    new JSONObject(defaultsMap),
                    fetchTime,
                    new JSONArray(),
                    new JSONObject()
            );
        } catch (JSONException ex) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", ex);
            TaskUtils.complete(null);
            configHolder.start();
            config = configHolder;
            return;
        }

        // The load result goes to a ResultHandler on the shared executor; start() follows without
        // waiting for it.
        configHolder.fetchClient.load(values)
                .addOnCompleteListener(handlers.ExecutorHolder.INSTANCE, new handlers.ResultHandler(11));

        configHolder.start();
        this.config = configHolder;
    }
}
