/*
 * Adapts one AddressViewModel to a one-argument function: selector 0 forwards a Boolean to an
 * AddressViewKt function, and any other selector forwards ContactData to an AddressViewModel
 * function, both with the captured model first.
 */
package app.compose.lambda;

import com.garvatro.components.card.ui.component.address.AddressViewKt;
import com.garvatro.components.card.ui.component.address.AddressViewModel;
import com.garvatro.components.interfaces.model.contact.ContactData;

import kotlin.jvm.functions.Function1;

// One-argument lambda over the captured address view model, chosen by the selector.
public final class ViewModelLambda implements Function1 {

    public final int selector;
    public final AddressViewModel model;

    public ViewModelLambda(AddressViewModel model, int selector) {
        this.selector = selector;
        this.model = model;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.selector) {
            case 0: {
                return AddressViewKt.k(this.model, (Boolean) p0);
            }
            // Any selector except 0 lands here, so p0 must then be ContactData or null.
            default: {
                return AddressViewModel.b(this.model, (ContactData) p0);
            }
        }
    }
}
