/*
 * Reduces AppsFlyer conversion data to a map of selected attribution fields, URL-encoded as UTF-8
 * strings, and passes it to the callback. Failures and app-open attribution report null instead,
 * so null means no usable conversion result.
 */
package app.attribution;

import kotlin.jvm.internal.Intrinsics;

import com.appsflyer.AppsFlyerConversionListener;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import keys.AttributionKeys;
import callback.Callback;
import callback.ResultCallback;

public final class ConversionDataListener implements AppsFlyerConversionListener {
    /**
     * Gets one onResult call per listener event.
     */
    public final Callback<Map<String, String>> callback;

    public ConversionDataListener(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onConversionDataSuccess(Map<String, Object> data) {
        // LinkedHashMap keeps the source map's iteration order, and null data still yields this
        // empty map rather than null.
        Map<String, String> result = new LinkedHashMap<>();
        if (data != null) {
            for (Map.Entry<String, Object> entry : data.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();
                // Only the listed attribution keys are passed on
                if (!Intrinsics.areEqual(key, AttributionKeys.AF_STATUS.key)
                        && !Intrinsics.areEqual(key, AttributionKeys.AF_CHANNEL.key)
                        && !Intrinsics.areEqual(key, AttributionKeys.CAMPAIGN.key)
                        && !Intrinsics.areEqual(key, AttributionKeys.MEDIA_SOURCE.key)
                        && !Intrinsics.areEqual(key, AttributionKeys.AF_AD.key)
                        && !Intrinsics.areEqual(key, AttributionKeys.CAMPAIGN_ID.key)
                        && !Intrinsics.areEqual(key, AttributionKeys.ADSET_ID.key)
                        && !Intrinsics.areEqual(key, AttributionKeys.AD_ID.key)
                        && !Intrinsics.areEqual(key, AttributionKeys.ADSET.key)) {
                    continue;
                }
                // Values become text through toString, so numbers arrive in their textual form,
                // and a null value stays null.
                String strValue = value != null ? value.toString() : null;
                String safeValue = null;
                if (strValue != null) {
                    try {
                        // Form-style encoding turns "summer sale" into "summer+sale" and "a&b"
                        // into "a%26b".
                        safeValue = URLEncoder.encode(strValue, StandardCharsets.UTF_8.name());
                    } catch (Exception e) {
                        // A failed encoding stores null rather than the raw value.
                        safeValue = null;
                    }
                }
                // The key is kept even when its value is null, so consumers must allow null map
                // values.
                result.put(key, safeValue);
            }
        }
        callback.onResult(result);
    }

    @Override
    public void onAppOpenAttribution(Map<String, String> data) {
        callback.onResult(null);
    }

    @Override
    public void onAttributionFailure(String error) {
        callback.onResult(null);
    }

    @Override
    public void onConversionDataFail(String error) {
        callback.onResult(null);
    }
}
