/*
 * Wraps one of two no-argument calls as a Kotlin Function0, with the mode number fixed at
 * construction deciding which one runs. When invoked, it casts the two stored objects to the types
 * that branch expects and passes them to a static helper, returning whatever that helper returns.
 */
package app.address.lambdas;

import com.garvatro.address.AddressComponent;
import com.garvatro.address.model.AddressEditState;
import com.garvatro.address.ui.edit.AddressEditViewModel;
import com.garvatro.components.interfaces.mapper.Mapper;
import com.garvatro.components.interfaces.model.AddressComponentConfig;

import kotlin.jvm.functions.Function0;

public final class AddressLambda implements Function0 {
    public final /* synthetic */ int mode;
    public final /* synthetic */ Object dependency;
    public final /* synthetic */ Object input;

    /**
     * The constructor takes the mode first, then input, then dependency, in an order different
     * from the field declarations.
     */
    public /* synthetic */ AddressLambda(int n, Object input, Object dependency) {
        this.mode = n;
        this.input = input;
        this.dependency = dependency;
    }

    public final Object invoke() {
        // Mode 0 falls through the empty case to the code after the switch; every other value,
        // including negatives, takes the default branch.
        switch (this.mode) {
            default: {
                // A non-null object of the wrong type for the chosen mode fails here with
                // ClassCastException.
                AddressComponentConfig addressComponentConfig = (AddressComponentConfig)this.input;
                AddressComponent addressComponent = (AddressComponent)this.dependency;
                return AddressComponent.d(addressComponentConfig, addressComponent);
            }
            case 0: 
        }
        AddressEditState addressEditState = (AddressEditState)this.input;
        Mapper mapper = (Mapper)this.dependency;
        return AddressEditViewModel.b(addressEditState, mapper);
    }
}
