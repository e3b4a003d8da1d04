/*
 * Resolves the operator name from the manager's app context once, at construction. This class
 * never refreshes it afterwards.
 */
package login.internal;

import android.content.Context;

import app.carrier.prefetch.OperatorInfoManager;
import app.carrier.prefetch.OperatorResolver;

public final class OperatorInfoHolder implements OperatorInfoManager.Listener {
    public final ShanYanManager manager;
    public String operatorName;

    public OperatorInfoHolder(ShanYanManager manager) {
        this.manager = manager;
        OperatorResolver resolver = OperatorResolver.getInstance();
        Context context = manager.appContext;
        resolver.getClass();
        this.operatorName = OperatorResolver.getOperator(context);
    }
}
