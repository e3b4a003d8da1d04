// Stand-in for the old support library's Fragment (not served; the app itself uses AndroidX):
// arouter-compiler looks this type up by name while it generates the route tables.
package android.support.v4.app;

public class Fragment {
}
