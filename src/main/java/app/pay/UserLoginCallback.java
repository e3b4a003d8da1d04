/*
 * Handles the User value delivered to this callback. A null user schedules another checkout
 * observation after 3 seconds. A real user is stored and the web page reloads. Then either the
 * activity closes because of payWhenSuccess, or the first popup keyed "paySuccessed" is shown as a
 * one- or two-button dialog built from its JSON button list. A shown popup is removed from the
 * activity's list, so it appears at most once.
 */
package app.pay;

import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.melvatra.common.bean.User;
import com.melvatra.common.bean.dialog.DialogButton;
import com.melvatra.common.bean.dialog.TargetPopup;
import com.melvatra.core.web.BridgeWebViewFragment;
import com.melvatra.ireading.feature.dialog.OneButtonDialog;
import com.melvatra.ireading.feature.dialog.TwoButtonDialog;
import com.melvatra.ireading.feature.pay.PayWebActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;

import app.audioplayer.LiveDataObserver;
import app.ui.JsonHolder;
import app.user.UserManager2;

import dialog.coroutines.PopupViewModel;
import dialog.coroutines.NoopDialogCallback;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KTypeProjection;
import kotlin.text.StringsKt;

import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.modules.SerializersModule;

import app.log.LogUtil;

public final class UserLoginCallback extends Lambda implements Function1 {
    public final PayWebActivity activity;

    public UserLoginCallback(PayWebActivity payWebActivity) {
        super(1);
        this.activity = payWebActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        User user2 = (User) obj;
        if (user2 != null) {
            PayWebActivity payWebActivity = this.activity;
            // Loading UI is hidden only on the success path; the null branch leaves it showing
            // while the retry waits.
            payWebActivity.hideLoadingFragment();
            UserManager2.Companion.getInstance().setUser(user2);
            BridgeWebViewFragment webFragment = payWebActivity.getWebFragment();
            // Without a web fragment nothing reloads, and a fragment whose webView was never set
            // throws UninitializedPropertyAccessException here.
            if (webFragment != null) {
                WebView webView = webFragment.webView;
                if (webView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("webView");
                    throw null;
                }
                webView.reload();
            }
            final PayWebActivity payWebActivity2 = this.activity;
            // payWhenSuccess takes priority: the activity finishes and no popup is shown, even if
            // one is pending.
            if (payWebActivity2.payWhenSuccess) {
                payWebActivity2.finish();
            } else if (true ^ payWebActivity2.popups.isEmpty()) {
                Object found = null;
                // The linear search keeps only the first match in list order, so later popups with
                // the same key are ignored.
                Iterator it = payWebActivity2.popups.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    if (Intrinsics.areEqual(((TargetPopup) next).targetKey, "paySuccessed")) {
                        found = next;
                        break;
                    }
                }
                final TargetPopup targetPopup = (TargetPopup) found;
                if (targetPopup != null) {
                    Object parsed = null;
                    Json json = JsonHolder.json;
                    String buttonsJson = targetPopup.buttonJsonData;
                    // Null or blank JSON skips decoding, which leaves parsed null and the dialog
                    // unshown.
                    if (buttonsJson != null && !StringsKt.isBlank(buttonsJson)) {
                        try {
                            SerializersModule module = json.getSerializersModule();
                            // Decodes a JSON array into List<DialogButton>; a parse error is
                            // logged with its stack trace and treated like missing data.
                            parsed = json.decodeFromString(SerializersKt.serializer(module, Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(DialogButton.class)))), buttonsJson);
                        } catch (Exception e10) {
                            LogUtil.e("Json", kotlin.ExceptionsKt.stackTraceToString(e10), null);
                        }
                    }
                    List list = (List) parsed;
                    if (list != null && (list.size() == 1 || list.size() == 2)) {
                        // Observes this popup's LiveData for the activity's lifecycle and drops
                        // each value it delivers.
                        new androidx.lifecycle.ViewModelProvider(payWebActivity2).get(PopupViewModel.class).getPopupLiveData(targetPopup.popupId).observe(payWebActivity2, new LiveDataObserver(DiscardBooleanCallback.INSTANCE, 8));
                        int size = list.size();
                        DialogFragment paySuccessDialog;
                        // Only one or two buttons are supported. Any other count, including zero,
                        // skips the dialog before the observer is attached.
                        if (size != 1) {
                            if (size != 2) {
                                // Cannot be reached, because the check above already limits the
                                // size to 1 or 2.
                                throw new IllegalArgumentException();
                            }
                            // Both actions get trackOnClose false, so a "close" button here sends
                            // no tracking event.
                            paySuccessDialog = new TwoButtonDialog(targetPopup.coverPic, new FirstDialogButtonAction(list, payWebActivity2, false), new SecondDialogButtonAction(list, payWebActivity2, false));
                        } else {
                            paySuccessDialog = new OneButtonDialog(targetPopup.coverPic, new SingleButtonAction(list, payWebActivity2), NoopDialogCallback.INSTANCE);
                        }
                        FragmentManager supportFragmentManager = payWebActivity2.getSupportFragmentManager();
                        // show is called first, and then the same fragment, manager and tag are
                        // also handed to VdsAgent.
                        paySuccessDialog.show(supportFragmentManager, "paySuccessDialog");
                        VdsAgent.showDialogFragment(paySuccessDialog, supportFragmentManager, "paySuccessDialog");
                        // Removing the popup stops the next successful login from showing this
                        // dialog again; popups whose buttons fail to parse or have the wrong count
                        // stay in the list.
                        payWebActivity2.popups.remove(targetPopup);
                    }
                }
            }
        } else {
            PayWebActivity payWebActivity3 = this.activity;
            PayWebActivity.Companion companion = PayWebActivity.Companion;
            // With no user yet, observeCheckout runs again on the main handler after 3000 ms, and
            // each null result schedules one more try.
            payWebActivity3.getMainHandler().postDelayed(new PayProcessRunnable(this.activity), 3000L);
        }
        return Unit.INSTANCE;
    }
}
