/*
 * Scroll-change listener that passes a view and producer scope, both kept from construction, to
 * PipHintTrackerKt$trackPipAnimationHintView$flow$1.c on each scroll change, because the framework
 * callback carries no arguments.
 */
package androidx.activity;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlinx.coroutines.channels.ProducerScope;

public final class n implements ViewTreeObserver.OnScrollChangedListener {
    public final ProducerScope a;
    public final View b;

    public n(ProducerScope producerScope, View view) {
        this.a = producerScope;
        this.b = view;
    }

    @Override // android.view.ViewTreeObserver.OnScrollChangedListener
    public final void onScrollChanged() {
        PipHintTrackerKt$trackPipAnimationHintView$flow$1.c(this.a, this.b);
    }
}
