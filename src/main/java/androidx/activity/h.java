/*
 * Runnable that runs ReportFullyDrawnExecutorImpl.a, ComponentDialog.a or FullyDrawnReporter.a on
 * the stored object, depending on a selector fixed at construction.
 */
package androidx.activity;

public final class h implements Runnable {
    // selects which target is run
    public final int a;
    /**
     * This object is cast only in run, so a type that does not fit the selector throws
     * ClassCastException there, not in the constructor.
     */
    public final Object b;

    public h(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                ComponentActivity.ReportFullyDrawnExecutorImpl.a((ComponentActivity.ReportFullyDrawnExecutorImpl) this.b);
                break;
            case 1:
                ComponentDialog.a((ComponentDialog) this.b);
                break;
            default:
                FullyDrawnReporter.a((FullyDrawnReporter) this.b);
                break;
        }
    }
}
