/*
 * Callback that receives a refresh layout together with its state before and after a change.
 */
package app.base.ui;

public interface PageStateListener {
    void onLoadResult(com.scwang.smart.refresh.layout.api.RefreshLayout resourceData, com.scwang.smart.refresh.layout.constant.RefreshState prev, com.scwang.smart.refresh.layout.constant.RefreshState next);
}
