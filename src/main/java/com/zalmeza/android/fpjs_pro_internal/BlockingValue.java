/*
 * Holds one value that a thread sets and other threads wait for: complete stores it and opens a
 * one-shot latch, and get blocks until that has happened.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.concurrent.CountDownLatch;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BlockingValue<T> implements Completable<T> {
    @NotNull
    private final CountDownLatch latch;
    @NotNull
    private final LockObject lock;
    @Nullable
    private volatile T value;

    public BlockingValue() {

        latch = new CountDownLatch(1);
        lock = new LockObject();
    }

    @Override
    public final void complete(T t) {
        // The lock makes the count check and the store one step, so only the first completion
        // writes the value and any later call leaves it unchanged.
        synchronized (lock) {
            if (latch.getCount() == 0) {
                return;
            }
            this.value = t;
            latch.countDown();
        }
    }

    /**
     * The Long argument is never read and the wait has no timeout; an interruption comes back out
     * through sneakyThrow as an undeclared exception.
     */
    public final T get(@Nullable Long l) {
        try {
            latch.await();
            if (latch.getCount() == 0) {
                return value;
            }
            throw new IllegalStateException("Check failed.");
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
