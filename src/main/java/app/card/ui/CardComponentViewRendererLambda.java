package app.card.ui;

import androidx.compose.runtime.Composer;

import com.garvatro.components.card.CardComponentViewRenderer;

import kotlin.jvm.functions.Function2;

/**
 * Function2 taking a Composer and an int that calls the CardComponentViewRenderer composable selected by kind
 * (0 = CardComponentViewRenderer.h, otherwise CardComponentViewRenderer.e) with the captured renderer.
 */
public final class CardComponentViewRendererLambda implements Function2 {

    public final int kind;
    public final CardComponentViewRenderer renderer;

    /**
     * The constructor takes the renderer before kind.
     */
    public CardComponentViewRendererLambda(CardComponentViewRenderer renderer, int kind) {
        this.kind = kind;
        this.renderer = renderer;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        // A non-Integer flagsArg fails this cast, and a null flagsArg throws on unboxing, before
        // either target runs.
        int flags = ((Integer) flagsArg).intValue();
        // Every kind other than 0, including negatives, calls CardComponentViewRenderer.e.
        switch (kind) {
            case 0:
                return CardComponentViewRenderer.h(renderer, composer, flags);
            default:
                return CardComponentViewRenderer.e(renderer, composer, flags);
        }
    }
}
