/*
 * Holds one Response, built at class load and shared by all users.
 */
package webbridge;

import com.melvatra.core.web.Response;

public final class DefaultResponse {
    public static final Response DEFAULT = new Response("", "");
}
