// Stand-in for com.github.faruktoptas:FancyShowCaseView (OnViewInflateListener, not served here):
// told when the showcase has inflated its custom layout.
package me.toptas.fancyshowcase.listener;

import android.view.View;

public interface OnViewInflateListener {
    void onViewInflated(View view);
}
