package s5;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the pay SDK's host activities for the third-party payments (WeChat, Alipay). They show
 * nothing of their own and report their outcome to the cashier desk through setResult.
 */
public class BasePayActivity extends AppCompatActivity {
    /** Result code of a payment that failed, the one PayWebActivity reads; the data carries "code" and "msg". */
    public static final int RESULT_PAY_FAILED = RESULT_FIRST_USER;

    public void onPayFinished(int code, String msg) {
        Intent data = new Intent();
        data.putExtra("code", code);
        data.putExtra("msg", msg);
        setResult(RESULT_PAY_FAILED, data);
        finish();
    }
}
