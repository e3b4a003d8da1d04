package app.base.ui;

/**
 * Exposes the screen's ViewBinding content binding to code that knows only this interface.
 */
public interface ContentBindingHolder {
    androidx.viewbinding.ViewBinding getContentBinding();
}
