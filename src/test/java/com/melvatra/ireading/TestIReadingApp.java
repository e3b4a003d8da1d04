package com.melvatra.ireading;

import android.content.pm.PackageInfo;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Robolectric's host side for ARouter (Robolectric picks this class for the manifest's IReadingApp).
 * ARouter finds its route tables by scanning the APK's dex files, which this JVM has none of; when the
 * app's version is unchanged it reads their class names from its SharedPreferences cache instead, so the
 * generated com.alibaba.android.arouter.routes.* classes of the class path are handed in there.
 */
public class TestIReadingApp extends IReadingApp {
    private static final String ROUTES = "com/alibaba/android/arouter/routes/";

    @Override
    public void onCreate() {
        try {
            Set<String> tables = new HashSet<>();
            Enumeration<URL> places = getClassLoader().getResources(ROUTES);
            while (places.hasMoreElements()) {
                URL place = places.nextElement();
                if (place.getProtocol().equals("jar")) {
                    JarFile jar = ((JarURLConnection) place.openConnection()).getJarFile();
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        addTable(tables, e.nextElement().getName());
                    }
                } else {
                    for (String name : new File(place.toURI()).list()) {
                        addTable(tables, ROUTES + name);
                    }
                }
            }
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            getSharedPreferences("SP_AROUTER_CACHE", MODE_PRIVATE).edit()
                    .putStringSet("ROUTER_MAP", tables)
                    .putString("LAST_VERSION_NAME", info.versionName)
                    .putInt("LAST_VERSION_CODE", info.versionCode)
                    .commit();
            // ARouter keeps its first Application for the JVM; each test's new one is handed in again.
            java.lang.reflect.Field hasInit = com.alibaba.android.arouter.launcher.ARouter.class.getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            hasInit.set(null, false);
        } catch (Exception e) {
            throw new IllegalStateException("ARouter route tables not found", e);
        }
        // The app reads the app.baseUrl setting at start-up (the pay SDK's URLs), as a run gives it before the app starts.
        AppHost.server();
        super.onCreate();
    }

    private static void addTable(Set<String> tables, String path) {
        if (path.startsWith(ROUTES) && path.endsWith(".class") && path.indexOf('/', ROUTES.length()) < 0) {
            tables.add(path.substring(0, path.length() - 6).replace('/', '.'));
        }
    }
}
