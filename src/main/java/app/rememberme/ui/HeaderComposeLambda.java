/*
 * Binds a title, a TopAppBarViewStyle and an ImageVector once. On each invoke it casts the
 * arguments to Composer and int and passes all five values to ScreenHeaderViewKt. Selector 0 picks
 * j and any other value picks h, and both receive the same arguments in the same order.
 */
package app.rememberme.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.garvatro.components.ui.model.TopAppBarViewStyle;
import com.garvatro.components.ui.view.ScreenHeaderViewKt;

import kotlin.jvm.functions.Function2;

public final class HeaderComposeLambda implements Function2 {
    // Chooses which target invoke forwards to.
    public final int selector;
    public final String title;
    public final TopAppBarViewStyle style;
    public final ImageVector icon;

    public HeaderComposeLambda(String title, TopAppBarViewStyle style, ImageVector icon, int selector) {
        this.selector = selector;
        this.title = title;
        this.style = style;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Unboxing throws NullPointerException if the second argument is null.
        int flags = (Integer) p2;
        switch (selector) {
            case 0:
                return ScreenHeaderViewKt.j(title, style, icon, composer, flags);
            default:
                return ScreenHeaderViewKt.h(title, style, icon, composer, flags);
        }
    }
}
