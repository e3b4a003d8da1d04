package utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * App helpers: the API client's cookie jar.
 */
public final class LogUtil {
    private LogUtil() {
    }

    /**
     * The API client's cookie jar: cookies are kept per host in the "cookies" shared preferences,
     * so they outlive the process; expired ones are dropped.
     */
    public static CookieJar createCookieJar(Context context) {
        return new PrefsCookieJar(context.getSharedPreferences("cookies", Context.MODE_PRIVATE));
    }

    static final class PrefsCookieJar implements CookieJar {
        private final SharedPreferences prefs;

        PrefsCookieJar(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        @Override
        public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            final Map<String, Cookie> kept = read(url.host());
            for (Cookie cookie : cookies) {
                kept.put(key(cookie), cookie);
            }
            final long now = System.currentTimeMillis();
            final Set<String> lines = new HashSet<>();
            for (Cookie cookie : kept.values()) {
                if (cookie.expiresAt() > now) {
                    lines.add(cookie.toString());
                }
            }
            prefs.edit().putStringSet(url.host(), lines).apply();
        }

        @Override
        public synchronized List<Cookie> loadForRequest(HttpUrl url) {
            final long now = System.currentTimeMillis();
            final List<Cookie> cookies = new ArrayList<>();
            for (Cookie cookie : read(url.host()).values()) {
                if (cookie.expiresAt() > now && cookie.matches(url)) {
                    cookies.add(cookie);
                }
            }
            return cookies;
        }

        private Map<String, Cookie> read(String host) {
            final Map<String, Cookie> cookies = new HashMap<>();
            final HttpUrl url = new HttpUrl.Builder().scheme("http").host(host).build();
            for (String line : prefs.getStringSet(host, Collections.<String>emptySet())) {
                final Cookie cookie = Cookie.parse(url, line);
                if (cookie != null) {
                    cookies.put(key(cookie), cookie);
                }
            }
            return cookies;
        }

        private static String key(Cookie cookie) {
            return cookie.name() + ";" + cookie.domain() + ";" + cookie.path();
        }
    }

    /** Installs the default loading, error and empty views (mask 3: no minimum height). */
    public static void setElevation(com.kennyc.view.MultiStateView stateView, float minHeight, int mask) {
        com.melvatra.common.widget.StateViews.initStateViews(stateView, (mask & 1) != 0 ? 0f : minHeight);
    }

    /** The empty view's image; mask 1: the text keeps its default (none). */
    public static void setEmptyState(com.kennyc.view.MultiStateView stateView, String text, int imageRes, int mask) {
        com.melvatra.common.widget.StateViews.setEmptyState(stateView, (mask & 1) != 0 ? null : text, imageRes);
    }

    public static void setRetryListener(com.kennyc.view.MultiStateView stateView, android.view.View.OnClickListener listener) {
        com.melvatra.common.widget.StateViews.setOnRetryListener(stateView, listener);
    }
}
