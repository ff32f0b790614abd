package keys;

/** The attribution fields that are passed on to the link. */
public enum AttributionKeys {
    AF_STATUS("af_status"),
    AF_CHANNEL("af_channel"),
    CAMPAIGN("campaign"),
    MEDIA_SOURCE("media_source"),
    AF_AD("af_ad"),
    CAMPAIGN_ID("campaign_id"),
    ADSET_ID("adset_id"),
    AD_ID("ad_id"),
    ADSET("adset");

    public final String key;

    AttributionKeys(String key) {
        this.key = key;
    }
}
