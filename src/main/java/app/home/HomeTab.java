/*
 * Enum of four home tabs. Each tab holds its position, a display title, and the paths of a Lottie
 * animation file and its images folder under lottie/.
 */
package app.home;

public enum HomeTab {
    HOME(
            0,
            "首页",
            "lottie/tab_home/data.json",
            "lottie/tab_home/images"
    ),
    COURSE_PLAN(
            1,
            "积累",
            "lottie/tab_study/data.json",
            "lottie/tab_study/images"
    ),
    MATERIAL(
            2,
            "素材",
            "lottie/tab_material/data.json",
            "lottie/tab_material/images"
    ),
    MINE(
            3,
            "我的",
            "lottie/tab_mine/data.json",
            "lottie/tab_mine/images"
    );


    /**
     * Positions run from 0 to 3 in declaration order, so for every constant the position equals
     * ordinal(). Adding or reordering constants breaks that match unless the numbers are changed
     * with them.
     */
    HomeTab(int position, String title, String animationPath, String imagesPath) {
        this.position = position;
        this.title = title;
        this.animationPath = animationPath;
        this.imagesPath = imagesPath;
    }

    public static final Companion Companion = new Companion();

    public final int position;
    public final String title;
    public final String animationPath;
    public final String imagesPath;

    /**
     * Companion declares no members, and HomeTab.Companion is its only instance.
     */
    public static final class Companion {

        public Companion() {
        }

    }
}
