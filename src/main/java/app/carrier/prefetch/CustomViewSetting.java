package app.carrier.prefetch;

import android.widget.RelativeLayout;

/**
 * Holds a width, a height and two RelativeLayout rule constants. Width and height start at -1, and
 * the rules start as aligned to the parent's top and centered horizontally.
 */
public final class CustomViewSetting {
    public int width = -1;
    public int height = -1;
    public int verticalRule = RelativeLayout.ALIGN_PARENT_TOP;
    public int horizontalRule = RelativeLayout.CENTER_HORIZONTAL;

    @Override
    public final String toString() {
        // Only width, height and the two rules vary. Margins, isFinish, type, view and
        // shanYanCustomInterface are printed as fixed literals.
        return "CLCustomViewSetting{marginLeft=" + 0 + ", marginRight=" + 0 + ", marginTop=" + 0 + ", marginBottom=" + 0 + ", width=" + this.width + ", height=" + this.height + ", verticalRule=" + this.verticalRule + ", horizontalRule=" + this.horizontalRule + ", isFinish=" + false + ", type=" + false + ", view=" + null + ", shanYanCustomInterface=" + null + '}';
    }
}
