/*
 * Single-constant enum whose DISPOSED value serves as a terminal marker inside AtomicReference
 * slots; its own d() does nothing. Static helpers install, swap or clear a slot with
 * compare-and-set loops, so concurrent callers never overwrite DISPOSED. When a slot is DISPOSED
 * or already occupied, the incoming value has d() called on it instead of being stored.
 */
package tf;

import java.util.concurrent.atomic.AtomicReference;

import rf.c_2;

public enum a_2 implements qf.a_2 {
    DISPOSED;

    // Sets the reference only if it is still empty; otherwise the new one is disposed.
    public static boolean h(AtomicReference<qf.a_2> atomicReference, qf.a_2 disposable) {
        qf.a_2 current;
        if (disposable != null) {
            while (true) {
                // If the set fails but the slot reads null again, it was cleared in between, so
                // the loop retries.
                if (atomicReference.compareAndSet(null, disposable)) {
                    current = null;
                    break;
                }
                current = atomicReference.get();
                if (current != null) {
                    break;
                }
            }
            if (current == null) {
                return true;
            }
            disposable.d();
            // A new c_2 goes to bg.a_2.a only when the slot was occupied by something other than
            // DISPOSED.
            if (atomicReference.get() != DISPOSED) {
                bg.a_2.a(new c_2());
            }
            return false;
        }
        throw new NullPointerException("d is null");
    }

    // Marks the reference as disposed and disposes whatever it held before.
    public static void a(AtomicReference reference) {
        qf.a_2 current = (qf.a_2) reference.get();
        a_2 disposed = DISPOSED;
        // Skips the swap when the slot already holds DISPOSED; a null previous value has nothing
        // to call d() on.
        if (current != disposed) {
            qf.a_2 previous = (qf.a_2) reference.getAndSet(disposed);
            if (previous != disposed && previous != null) {
                previous.d();
            }
        }
    }

    /**
     * Replaces the slot's value without calling d() on the old one, retrying if another thread
     * changes the slot first. Once the slot is DISPOSED, the incoming value gets d() instead.
     */
    public static void b(AtomicReference atomicReference, qf.a_2 disposable) {
        while (true) {
            qf.a_2 current = (qf.a_2) atomicReference.get();
            if (current == DISPOSED) {
                if (disposable != null) {
                    disposable.d();
                    return;
                }
                return;
            } else if (atomicReference.compareAndSet(current, disposable)) {
                return;
            }
        }
    }

    /**
     * Returns true only when next is non-null and current is null. A non-null current makes next
     * get d() and reports a new c_2, returning false.
     */
    public static boolean i(qf.a_2 current, qf.a_2 next) {
        if (next == null) {
            bg.a_2.a(new NullPointerException("next is null"));
            return false;
        } else if (current == null) {
            return true;
        } else {
            next.d();
            bg.a_2.a(new c_2());
            return false;
        }
    }

    @Override
    public final void d() {
    }
}
