package q4;

/**
 * The pay SDK's WeChat settings: the app id the WeChat API is registered with. It starts empty
 * and takes the id the pay server sends with the first WeChat payment.
 */
public final class BindingDelegates {
    public static String appId = "";

    private BindingDelegates() {
    }
}
