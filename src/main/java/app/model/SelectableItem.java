// A list entry and whether it is selected.
package app.model;

public final class SelectableItem<T> {
    public final T value;
    public boolean selected;

    public SelectableItem(T value) {
        this(value, false);
    }

    public SelectableItem(T value, boolean selected) {
        this.value = value;
        this.selected = selected;
    }
}
