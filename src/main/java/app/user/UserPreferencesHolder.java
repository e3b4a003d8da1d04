package app.user;

import og.Reflection;

import og.q_2;

import r0.c_2;

import rx.types.KProperty;

public final class UserPreferencesHolder {
    public static final KProperty<Object>[] propertyDelegates;
    public static final c_2 userKey;

    static {
        // One slot per delegated property; index 0 is the userPrefs DataStore accessor described
        // by the signature below.
        KProperty<Object>[] delegates = new KProperty[1];
        q_2 property = new q_2(UserPreferencesHolder.class, "userPrefs", "getUserPrefs(Landroid/content/Context;)Landroidx/datastore/core/DataStore;");
        Reflection.factory.getClass();
        delegates[0] = property;
        propertyDelegates = delegates;
        userKey = d.a_2.A("user");
    }

}
