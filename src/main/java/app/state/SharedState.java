/*
 * Holds a static enabled flag and a StateDelegate for the whole process.
 */
package app.state;

public final class SharedState {
	/**
	 * 使能
	 */
	public static boolean enabled;
	public static StateDelegate delegate;
}
