/*
 * Fixed set of display modes, each with a visible and an interactive flag, listed in order in
 * VALUES.
 */
package app.ui.display;

public final class DisplayMode {
    public static final DisplayMode DEFAULT = new DisplayMode(0, true, false);
    public static final DisplayMode NONVISIBLE_BLACK;
    public static final DisplayMode COMPACT;
    public static final DisplayMode EXPANDED;
    public static final DisplayMode[] VALUES;

    public final boolean visible;
    public final boolean interactive;

    static {
        // This mode has no named field and is reachable only through VALUES.
        DisplayMode nonvisibleInteractive = new DisplayMode(1, true, true);
        NONVISIBLE_BLACK = new DisplayMode(2, false, false);
        COMPACT = new DisplayMode(3, true, false);
        EXPANDED = new DisplayMode(4, true, false);
        VALUES = new DisplayMode[]{DEFAULT, nonvisibleInteractive, NONVISIBLE_BLACK, COMPACT, EXPANDED};
    }

    /**
     * Only the two flags are kept, so DEFAULT, COMPACT and EXPANDED hold the same values and
     * differ only by reference.
     */
    public DisplayMode(int index, boolean visible, boolean interactive) {
        this.visible = visible;
        this.interactive = interactive;
    }
}
