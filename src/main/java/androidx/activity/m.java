/*
 * Layout-change listener that passes the changed view and its new, then old, left, top, right and
 * bottom bounds to PipHintTrackerKt$trackPipAnimationHintView$flow$1.a, together with the producer
 * scope captured at construction.
 */
package androidx.activity;

import android.view.View;

import kotlinx.coroutines.channels.ProducerScope;

public final class m implements View.OnLayoutChangeListener {
    public final ProducerScope a;

    public m(ProducerScope producerScope) {
        this.a = producerScope;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        PipHintTrackerKt$trackPipAnimationHintView$flow$1.a(this.a, view, i, i2, i3, i4, i5, i6, i7, i8);
    }
}
