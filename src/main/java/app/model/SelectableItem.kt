// A list entry and whether it is selected.
package app.model

class SelectableItem<T>(@JvmField val value: T, @JvmField var selected: Boolean = false)
