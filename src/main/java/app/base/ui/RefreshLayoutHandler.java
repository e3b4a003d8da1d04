/*
 * Single hook through which a screen configures a given SmartRefreshLayout.
 */
package app.base.ui;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public interface RefreshLayoutHandler {
    void setupRefreshLayout(SmartRefreshLayout refreshLayout);
}
