/*
 * Wraps a downstream observer so that while one thread is inside a downstream call, other or
 * reentrant calls are queued instead of entering it. The first caller sets emitting and calls
 * downstream outside the lock. Later callers append to queue under the object's lock, and the
 * emitting thread drains queue until it finds it empty. Once done is set, further values and
 * completions are dropped and late errors go to bg.a_2.a.
 */
package app.rx.serialized;

import pf.d_2;

import zf.e_2;

public final class SerializedObserver<T> implements d_2<T>, qf.a_2 {
    public final d_2<? super T> downstream;
    /**
     * Read and written only inside synchronized blocks; true while one thread owns delivery.
     */
    public boolean emitting;
    /**
     * Created lazily by the first call that arrives during delivery; the draining thread takes it
     * and resets it to null.
     */
    public zf.a_2<Object> queue;
    /**
     * Volatile so the unlocked early checks see a terminal call from another thread; each is
     * rechecked under the lock.
     */
    public volatile boolean done;
    /**
     * Set by b(); d() and the null-value path dereference it, so b() must run before either.
     */
    public qf.a_2 upstream;

    public SerializedObserver(d_2<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void d() {
        this.upstream.d();
    }

    @Override
    public final void a() {
        if (this.done) {
            return;
        }
        synchronized (this) {
            if (this.done) {
                return;
            }
            // During another thread's delivery, COMPLETE goes behind the values already queued, so
            // those are delivered first.
            if (this.emitting) {
                zf.a_2<Object> pending = this.queue;
                if (pending == null) {
                    pending = new zf.a_2<>();
                    this.queue = pending;
                }
                pending.a(e_2.COMPLETE);
                this.done = true;
                return;
            }
            this.done = true;
            this.emitting = true;
        }
        this.downstream.a();
    }

    @Override
    public final void onError(Throwable th) {
        if (this.done) {
            bg.a_2.a(th);
            return;
        }
        boolean alreadyDone = false;
        synchronized (this) {
            if (this.done) {
                alreadyDone = true;
            } else {
                // Worked case: with v1 and v2 queued, v1 is replaced by the error, so the drain
                // delivers the error and returns without reaching v2.
                if (this.emitting) {
                    this.done = true;
                    zf.a_2<Object> pending = this.queue;
                    if (pending == null) {
                        pending = new zf.a_2<>();
                        this.queue = pending;
                    }
                    // The error replaces the first queued entry so it is delivered next.
                    pending.a[0] = new e_2.b_2(th);
                    return;
                }
                this.done = true;
                this.emitting = true;
            }
        }
        if (alreadyDone) {
            bg.a_2.a(th);
            return;
        }
        this.downstream.onError(th);
    }

    @Override
    public final void e(T value) {
        if (this.done) {
            return;
        }
        // A null value calls upstream.d() and becomes a NullPointerException sent through onError,
        // so no null reaches downstream.e.
        if (value == null) {
            this.upstream.d();
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }
        synchronized (this) {
            if (this.done) {
                return;
            }
            if (this.emitting) {
                zf.a_2<Object> pending = this.queue;
                if (pending == null) {
                    pending = new zf.a_2<>();
                    this.queue = pending;
                }
                pending.a(value);
                return;
            }
            this.emitting = true;
        }
        // Called outside the lock, so a reentrant call from downstream sees emitting set and is
        // queued rather than nested.
        this.downstream.e(value);
        while (true) {
            zf.a_2<Object> pending;
            synchronized (this) {
                pending = this.queue;
                if (pending == null) {
                    // Clearing emitting in the same locked block that finds the queue empty means
                    // no producer can queue an item that nobody drains.
                    this.emitting = false;
                    return;
                }
                this.queue = null;
            }
            d_2<? super T> observer = this.downstream;
            // Queued items are stored in arrays of four; slot 4 links to the next array.
            Object[] items = pending.a;
            while (items != null) {
                for (int index = 0; index < 4; index++) {
                    Object item = items[index];
                    if (item == null) {
                        break;
                    }
                    // Terminal markers end the drain without clearing emitting; done is already
                    // true, so nothing further is delivered.
                    if (item == e_2.COMPLETE) {
                        observer.a();
                        return;
                    } else if (item instanceof e_2.b_2) {
                        observer.onError(((e_2.b_2) item).a);
                        return;
                    } else if (item instanceof e_2.a_2) {
                        observer.b(null);
                    } else {
                        observer.e((T) item);
                    }
                }
                items = (Object[]) items[4];
            }
        }
    }

    @Override
    public final void b(qf.a_2 disposable) {
        // Only when tf.a_2.i returns true is upstream stored and this wrapper handed to
        // downstream.b, so downstream holds this wrapper, whose d() forwards to the stored
        // upstream.
        if (tf.a_2.i(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.b(this);
        }
    }
}
