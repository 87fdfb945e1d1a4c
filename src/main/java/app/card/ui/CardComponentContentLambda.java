package app.card.ui;

import androidx.compose.runtime.Composer;

import com.garvatro.components.card.CardComponent;

import kotlin.jvm.functions.Function2;

/**
 * Function2 taking a Composer and an int that calls the CardComponent composable selected by kind
 * (0 = CardComponent.j, otherwise CardComponent.i), passing the captured component and int.
 */
public final class CardComponentContentLambda implements Function2 {

    public final int kind;
    public final CardComponent component;
    /**
     * This captured int goes as the second argument of the target call. It is separate from the
     * int that invoke receives, which is passed last.
     */
    public final int changed;

    public CardComponentContentLambda(CardComponent component, int changed, int kind) {
        this.kind = kind;
        this.component = component;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = ((Integer) flagsArg).intValue();
        // Every kind other than 0, including negatives, calls CardComponent.i.
        switch (kind) {
            case 0:
                return CardComponent.j(component, changed, composer, flags);
            default:
                return CardComponent.i(component, changed, composer, flags);
        }
    }
}
