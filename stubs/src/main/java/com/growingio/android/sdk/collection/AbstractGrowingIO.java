// Stand-in for GrowingIO's vds-android-agent (AbstractGrowingIO, not served here): the user
// attributes the app reports. Analytics is off here, so nothing is sent.
package com.growingio.android.sdk.collection;

public class AbstractGrowingIO {
    private static final AbstractGrowingIO INSTANCE = new AbstractGrowingIO();

    public static AbstractGrowingIO getInstance() {
        return INSTANCE;
    }

    public AbstractGrowingIO setUserId(String userId) {
        return this;
    }

    public AbstractGrowingIO clearUserId() {
        return this;
    }

    public AbstractGrowingIO setPeopleVariable(String key, String value) {
        return this;
    }

    public AbstractGrowingIO track(String eventId, org.json.JSONObject variable) {
        return this;
    }
}
