/*
 * Static holder of the preference keys for the stored user and token strings ("user" and "token"),
 * and of a reflective reference to the userPrefs property, which is read from a Context and yields
 * a DataStore.
 */
package app.user;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class UserPreferencesHolder {
    public static final KProperty<Object>[] propertyDelegates;
    public static final Preferences.Key<String> userKey;
    public static final Preferences.Key<String> tokenKey;

    static {
        KProperty<Object>[] delegates = new KProperty[1];
        PropertyReference1Impl property = new PropertyReference1Impl(UserPreferencesHolder.class, "userPrefs", "getUserPrefs(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        // propertyDelegates holds one entry, at index 0, for that property.
        delegates[0] = Reflection.property1(property);
        propertyDelegates = delegates;
        userKey = PreferencesKeys.stringKey("user");
        tokenKey = PreferencesKeys.stringKey("token");
    }

}
