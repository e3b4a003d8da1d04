/*
 * Both constants act as an always-empty vf.a_2: poll yields null, clear and d do nothing, and
 * offer throws. f keeps only bit 2 of the requested mode, so mode 3 returns 2 and mode 1 returns
 * 0.
 */
package tf;

public enum b_2 implements vf.a_2<Object> {
    INSTANCE,
    NEVER;

    @Override
    public final int f(int mode) {
        return mode & 2;
    }

    @Override
    public final void clear() {
    }

    @Override
    public final void d() {
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final Object poll() {
        return null;
    }
}
