package app.keyboard;

import com.melvatra.feature.service.CustomerServiceActivity;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

/**
 * Shared keyboard listener; case 4: CustomerServiceActivity lifts its web view by the measured
 * keyboard height while the keyboard is open and drops it back when it closes.
 */
public final class KeyboardVisibilityCallback implements KeyboardVisibilityEventListener {
    public final int caseId;
    public final Object target;

    public KeyboardVisibilityCallback(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public void onVisibilityChanged(boolean isOpen) {
        CustomerServiceActivity activity = (CustomerServiceActivity) target;
        activity.nativeBackEnabled = isOpen;
        activity.animateBottomPadding(isOpen ? activity.keyboardHeight : 0);
    }
}
