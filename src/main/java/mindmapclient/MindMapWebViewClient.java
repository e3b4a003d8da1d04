package mindmapclient;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melvatra.mindmap.MindMapView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Tells the mind-map view when its page fails to load, through the view's onError.
 */
public final class MindMapWebViewClient extends WebViewClient {
    public final MindMapView mindMapView;

    public MindMapWebViewClient(MindMapView mindMapView) {
        this.mindMapView = mindMapView;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Failed sub-resources (images, scripts) leave the page usable; only the page itself counts.
        Function0<Unit> onError = mindMapView.onError;
        if (request.isForMainFrame() && onError != null) {
            onError.invoke();
        }
    }
}
