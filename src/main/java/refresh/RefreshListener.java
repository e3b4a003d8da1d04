// Pull-to-refresh listener of the home page: a pull reloads the home data.
package refresh;

import com.melvatra.ireading.feature.home.home.HomeFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class RefreshListener implements OnRefreshListener {
    public final int kind;
    public final Object target;

    public RefreshListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Kind 8 is the home page; the refresh header is closed once the data is bound (HomeRefreshRunnable).
        ((HomeFragment) this.target).loadData();
    }
}
