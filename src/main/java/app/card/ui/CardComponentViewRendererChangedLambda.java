/*
 * Turns a captured renderer and int into a function the Compose runtime calls with a Composer and
 * an int. Each call goes to one of three static CardComponentViewRenderer methods, chosen once by
 * kind.
 */
package app.card.ui;

import androidx.compose.runtime.Composer;

import com.garvatro.components.card.CardComponentViewRenderer;

import kotlin.jvm.functions.Function2;

/**
 * Function2 taking a Composer and an int that calls the CardComponentViewRenderer composable selected by kind
 * (0 = CardComponentViewRenderer.g, 1 = CardComponentViewRenderer.f, otherwise CardComponentViewRenderer.d),
 * passing the captured renderer and int.
 */
public final class CardComponentViewRendererChangedLambda implements Function2 {

    public final int kind;
    public final CardComponentViewRenderer renderer;
    public final int changed;

    public CardComponentViewRendererChangedLambda(CardComponentViewRenderer renderer, int changed, int kind) {
        this.kind = kind;
        this.renderer = renderer;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = ((Integer) flagsArg).intValue();
        // Only 0 and 1 have their own targets, and any other kind, including negatives, reaches d.
        // A null or non-Integer second argument fails in the unboxing above, before any target
        // runs.
        switch (kind) {
            case 0:
                return CardComponentViewRenderer.g(renderer, changed, composer, flags);
            case 1:
                return CardComponentViewRenderer.f(renderer, changed, composer, flags);
            default:
                return CardComponentViewRenderer.d(renderer, changed, composer, flags);
        }
    }
}
