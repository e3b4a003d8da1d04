/*
 * Resumption state for UserManager.fetchInitialPreferences: it carries the label and last result
 * across suspensions, and invokeSuspend re-enters that function with itself.
 */
package app.user;

import gg.Continuation;

import ig.ContinuationImpl;

import ig.DebugMetadata;

@DebugMetadata(c = "com.melvatra.common.manager.UserManager", f = "UserManager.kt", l = {119}, m = "fetchInitialPreferences")
public final class FetchInitialPreferencesContinuation extends ContinuationImpl {
	public UserManager caller;
    public int label;
    public Object result;
    public final UserManager manager;

    public FetchInitialPreferencesContinuation(UserManager manager, Continuation completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the label as a resume, which the suspend function reads to
        // reuse this object instead of wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        return UserManager.fetchInitialPreferences(this.manager, this);
    }
}
