/*
 * Captures an icon size, a long tint and an int of flags. invoke forwards these with the Composer
 * and the boxed second argument to one of three targets. Selector 0 picks RotateIconViewKt.b, 1
 * picks the f method and any other value picks h.
 */
package app.rememberme.ui;

import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.runtime.Composer;

import com.garvatro.components.ui.view.RotateIconViewKt;

import kotlin.jvm.functions.Function2;

public final class IconComposeLambda implements Function2 {
    // Chooses which target invoke forwards to.
    public final int selector;
    public final int iconSize;
    public final long tint;
    public final int changedFlags;

    /**
     * Parameter order differs from the field order: selector comes third and tint last, so callers
     * pass size, flags, selector, then tint.
     */
    public IconComposeLambda(int iconSize, int changedFlags, int selector, long tint) {
        this.selector = selector;
        this.iconSize = iconSize;
        this.tint = tint;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (selector) {
            case 0:
                return RotateIconViewKt.b(iconSize, tint, changedFlags, (Composer) p1, (Integer) p2);
            case 1:
                return DefaultTextContextMenuDropdownProvider_androidKt.f(iconSize, tint, changedFlags, (Composer) p1, (Integer) p2);
            default:
                return DefaultTextContextMenuDropdownProvider_androidKt.h(iconSize, tint, changedFlags, (Composer) p1, (Integer) p2);
        }
    }
}
