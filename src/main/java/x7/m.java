// Tab-title strategies the compiled code merged into one class, picked by kind.
package x7;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class m implements TabLayoutMediator.TabConfigurationStrategy {
    private final int kind;

    public m(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        switch (kind) {
            // Audio course sheet: the player page, then the course text page.
            case 11:
                tab.setText(position == 0 ? "音频" : "文稿");
                break;
            default:
                break;
        }
    }
}
