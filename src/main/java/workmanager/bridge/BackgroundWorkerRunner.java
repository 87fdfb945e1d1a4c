/*
 * Defers one of two static calls on a background worker until run(): mode 0 calls c, any other
 * mode calls d, and each receives only the stored worker.
 */
package workmanager.bridge;

import dev.fluttercommunity.workmanager.BackgroundWorker;

public final class BackgroundWorkerRunner implements Runnable {
    public final int mode;

    public final BackgroundWorker worker;

    public BackgroundWorkerRunner(BackgroundWorker worker, int mode) {
        this.mode = mode;
        this.worker = worker;
    }

    @Override
    public final void run() {
        int currentMode = this.mode;
        BackgroundWorker currentWorker = this.worker;
        switch (currentMode) {
            case 0:
                BackgroundWorker.c(currentWorker);
                return;
            default:
                BackgroundWorker.d(currentWorker);
                return;
        }
    }
}
