// Pull-to-refresh listeners the compiled code merged into one class, picked by kind.
package x7;

import com.melvatra.feature.material.MaterialFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class CompositionViewModel implements OnRefreshListener {
    private final int kind;
    private final Object target;

    public CompositionViewModel(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        switch (kind) {
            // Material tab: load categories and recommendations again (the list handler ends the
            // refresh).
            case 4:
                ((MaterialFragment) target).loadData();
                break;
            default:
                break;
        }
    }
}
