package app.base.ui;

/**
 * Exposes the screen's xe.b_2 binding to code that knows only this interface.
 */
public interface BindingHolder {
    xe.b_2 getBinding();
}
