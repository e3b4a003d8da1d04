package callback;

import pay.request.ResponseListener;

/**
 * Base of the pay SDK's request callbacks: subclasses give onSuccess and onFailure.
 */
public abstract class DaifuCallback implements ResponseListener<Object> {
}
