/*
 * Observer callback for the send-code request on the phone-login page. It hides loading. On
 * success it shows a fixed toast and switches the activity to the code-entry page in one
 * transaction: it hides every fragment the activity's manager holds, then shows the
 * PhoneLoginCodeFragment tagged "verification_code_login" if one exists. If none exists, it builds
 * a new one from the typed phone and this fragment's three callbacks and puts it in the container
 * with a back-stack entry. On error it shows the message. With no activity, a success does nothing
 * after the toast.
 */
package app.login.coroutines;

import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.ireading.feature.login.PhoneLoginCodeFragment;
import com.melvatra.ireading.feature.login.PhoneLoginFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import viewmodel.ApiResult;

public final class PhoneLoginStateHandler extends Lambda implements Function1 {

    public final PhoneLoginFragment fragment;

    public PhoneLoginStateHandler(PhoneLoginFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object result) {
        ApiResult result2 = (ApiResult) result;
        fragment.hideLoading();
        if (result2 instanceof ApiResult.Success) {
            PhoneLoginFragment fragment = this.fragment;
            fragment.showToast(0, "\u9a8c\u8bc1\u7801\u53d1\u9001\u6210\u529f");
            androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                androidx.fragment.app.FragmentManager fm = activity.getSupportFragmentManager();
                if (fm != null) {
                    androidx.fragment.app.FragmentTransaction transaction = fm.beginTransaction();
                    // Lets the manager reorder and optimize this transaction's hide, show and
                    // replace operations as one group.
                    transaction.setReorderingAllowed(true);
                    androidx.fragment.app.FragmentActivity activity1 = fragment.getActivity();
                    if (activity1 != null) {
                        androidx.fragment.app.FragmentManager fragmentManager = activity1.getSupportFragmentManager();
                        if (fragmentManager != null) {
                            Iterable<Fragment> fragments = fragmentManager.getFragments();
                            if (fragments != null) {
                                // Every fragment, this one included, is hidden first, so after
                                // commit the only fragment this transaction shows is the code
                                // page.
                                for (Fragment fragment2 : fragments) {
                                    transaction.hide(fragment2);
                                }
                            }
                        }
                    }
                    androidx.fragment.app.FragmentActivity activity2 = fragment.getActivity();
                    Fragment found = null;
                    if (!(activity2 == null || (fm = activity2.getSupportFragmentManager()) == null)) {
                        // Reusing the tagged fragment keeps its existing instance and state
                        // instead of adding a second fragment with the same tag.
                        found = fm.findFragmentByTag("verification_code_login");
                    }
                    PhoneLoginCodeFragment phoneLoginCodeFragment = null;
                    if (found instanceof PhoneLoginCodeFragment) {
                        phoneLoginCodeFragment = (PhoneLoginCodeFragment) found;
                    }
                    if (phoneLoginCodeFragment != null) {
                        transaction.show(phoneLoginCodeFragment);
                        VdsAgent.onFragmentShow(transaction, phoneLoginCodeFragment, transaction);
                    } else {
                        EditText editText = fragment.phoneEditor;
                        if (editText != null) {
                            // The phone text is read when the result arrives, so the new page gets
                            // whatever the editor holds at that moment.
                            String phone = editText.getText().toString();
                            PhoneLoginCodeFragment fragment3 = new PhoneLoginCodeFragment(phone, fragment.onLoginSuccess, fragment.onCancel, fragment.onUserLoggedIn);
                            transaction.replace(R.id.fragmentContainer, fragment3, "verification_code_login");
                            VdsAgent.onFragmentTransactionReplace(transaction, R.id.fragmentContainer, fragment3, "verification_code_login", transaction);
                            // Popping this entry reverses the hides and the replace together. The
                            // reuse branch adds no entry.
                            transaction.addToBackStack(null);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("phoneEditor");
                            throw null;
                        }
                    }
                    // commit schedules the transaction; it does not run it at once.
                    transaction.commit();
                }
            }
        } else if (result2 instanceof ApiResult.Error) {
            fragment.showToast(0, ((ApiResult.Error) result2).message);
        }
        return Unit.INSTANCE;
    }
}
