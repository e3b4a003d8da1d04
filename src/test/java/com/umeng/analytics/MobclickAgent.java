package com.umeng.analytics;

/**
 * Test-only stand-in for the analytics SDK's entry class, ahead of the SDK on the test class path: the SDK's
 * obfuscated class files (version 51) carry no stack map frames, so a JVM refuses to load them (VerifyError);
 * on a device they run as dex. Holds what the app calls: settings' logout signs the analytics profile off.
 */
public final class MobclickAgent {
    private MobclickAgent() {
    }

    public static void onProfileSignOff() {
    }
}
