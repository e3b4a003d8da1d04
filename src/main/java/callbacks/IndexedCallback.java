/*
 * Routes a click to the handler chosen by kind, after first passing the clicked view to
 * VdsAgent.lambdaOnClick. The only handled kind is 2, the retry of a BridgeWebViewFragment; any
 * other kind throws IllegalArgumentException.
 */
package callbacks;

import android.view.View;

import com.kennyc.view.MultiStateView;
import com.melvatra.core.web.BridgeWebView;
import com.melvatra.core.web.BridgeWebViewFragment;

import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * R8-merged click callback; kind selects the owner's handler run on target.
 */
public final class IndexedCallback implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public IndexedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        VdsAgent.lambdaOnClick(view);
        switch (this.kind) {
            case 2:
                // Retry of BridgeWebViewFragment: back to the page and load its url again.
                BridgeWebViewFragment fragment = (BridgeWebViewFragment) this.target;
                // The state layout switches back to content before the reload starts, so the web
                // view is shown while it loads.
                fragment.stateLayout.setViewState(MultiStateView.ViewState.CONTENT);
                BridgeWebView web = fragment.webView;
                // The web view's own url and finished flag are reset to describe the new load
                // before loadUrl runs.
                web.webUrl = fragment.url;
                web.pageFinished = false;
                web.loadUrl(fragment.url);
                VdsAgent.loadUrl(web, fragment.url);
                return;
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
