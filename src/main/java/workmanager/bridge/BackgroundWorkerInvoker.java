/*
 * Wraps a background worker as a one-argument Kotlin function that takes a kotlin.Result and
 * returns whatever one of two static worker methods returns, the method being chosen by the mode
 * fixed at construction.
 */
package workmanager.bridge;

import dev.fluttercommunity.workmanager.BackgroundWorker;

import kotlin.Result;
import kotlin.jvm.functions.Function1;

public final class BackgroundWorkerInvoker implements Function1 {
    public final int mode;

    public final BackgroundWorker worker;

    public BackgroundWorkerInvoker(BackgroundWorker worker, int mode) {
        this.mode = mode;
        this.worker = worker;
    }

    @Override
    public final Object invoke(Object value) {
        int currentMode = this.mode;
        BackgroundWorker currentWorker = this.worker;
        Result result = (Result)value;
        switch (currentMode) {
            case 0:
                return BackgroundWorker.e(currentWorker, result);
            default:
                // Every mode except 0 takes this branch.
                return BackgroundWorker.b(currentWorker, result);
        }
    }
}
