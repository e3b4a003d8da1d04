/*
 * Bridge handler contract: matches claims a request, handle answers it.
 */
package bridge.handler;

import com.melvatra.core.web.Request;
import com.melvatra.core.web.Response;

public interface BridgeHandler2 {

    boolean matches(Request request);

    Response handle(Request request);
}
