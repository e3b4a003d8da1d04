package app.base.ui;

/**
 * Exposes the screen's ViewBinding to code that knows only this interface.
 */
public interface BindingHolder {
    androidx.viewbinding.ViewBinding getBinding();
}
