package app.card.ui;

import com.garvatro.components.card.CardComponent;

import kotlin.jvm.functions.Function0;

/**
 * Function0 that calls the CardComponent method selected by kind
 * (0 = CardComponent.f, otherwise CardComponent.e) on the captured component.
 */
public final class CardComponentThunk implements Function0 {

    public final int kind;
    public final CardComponent component;

    /**
     * The constructor takes the component before kind.
     */
    public CardComponentThunk(CardComponent component, int kind) {
        this.kind = kind;
        this.component = component;
    }

    @Override
    public final Object invoke() {
        // Every kind other than 0, including negatives, calls CardComponent.e. The captured
        // component is passed on as stored.
        switch (kind) {
            case 0:
                return CardComponent.f(component);
            default:
                return CardComponent.e(component);
        }
    }
}
