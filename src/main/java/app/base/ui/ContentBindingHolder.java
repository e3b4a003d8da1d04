package app.base.ui;

/**
 * Exposes the screen's xe.c_2 content binding to code that knows only this interface.
 */
public interface ContentBindingHolder {
    xe.c_2 getContentBinding();
}
