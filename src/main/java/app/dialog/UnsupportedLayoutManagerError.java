/*
 * An Error, rather than an Exception, with a fixed message about unsupported layout managers.
 */
package app.dialog;

public final class UnsupportedLayoutManagerError extends Error {
	public UnsupportedLayoutManagerError() {
		super("Material Dialogs currently only supports LinearLayoutManager. Please report any new layout managers.");
	}
}
