/*
 * Links Android layout callbacks to Compose state. On each global layout pass of the observed view
 * tree, the listener hands the captured produce-state scope and view to a helper in
 * ModifierExtensionsKt.
 */
package com.garvatro.components.ui.utils.extensions;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.runtime.ProduceStateScope;

public final class KeyboardOpenStateListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ProduceStateScope<Boolean> scope;
    public final View view;

    public KeyboardOpenStateListener(ProduceStateScope<Boolean> produceStateScope, View view) {
        this.scope = produceStateScope;
        this.view = view;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        // Both values are fixed at construction, so every callback passes the same pair.
        ModifierExtensionsKt$rememberKeyboardOpenState$1$1$1.a(this.scope, this.view);
    }
}
