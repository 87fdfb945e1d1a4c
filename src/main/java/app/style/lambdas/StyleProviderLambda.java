/*
 * Wraps a single DefaultStyleProvider as a no-argument Kotlin function that, on each invoke, calls
 * one of that class's static accessors chosen by the mode fixed at construction. Each case passes
 * the same stored provider, so instances built with different modes on one provider read different
 * styles from the same source.
 */
package app.style.lambdas;

import com.garvatro.components.rememberme.di.DefaultStyleProvider;

import kotlin.jvm.functions.Function0;

public final class StyleProviderLambda implements Function0 {
    public final /* synthetic */ int mode;
    /**
     * Every branch passes this same provider to the accessor it calls.
     */
    public final /* synthetic */ DefaultStyleProvider provider;

    public /* synthetic */ StyleProviderLambda(DefaultStyleProvider defaultStyleProvider, int n) {
        this.mode = n;
        this.provider = defaultStyleProvider;
    }

    public final Object invoke() {
        // Modes 0 to 23 have explicit cases, mode 24 falls through to P after the switch, and any
        // other number returns Y from default. For example, mode 5 returns C, mode 24 returns P,
        // and 25 or -1 return Y. The letters do not follow the mode order, so inserting or
        // renumbering a case changes what existing numbers return, and an unknown number never
        // fails but silently gets Y.
        switch (this.mode) {
            default: {
                return DefaultStyleProvider.Y(this.provider);
            }
            case 0: {
                return DefaultStyleProvider.X(this.provider);
            }
            case 1: {
                return DefaultStyleProvider.H(this.provider);
            }
            case 2: {
                return DefaultStyleProvider.O(this.provider);
            }
            case 3: {
                return DefaultStyleProvider.W(this.provider);
            }
            case 4: {
                return DefaultStyleProvider.L(this.provider);
            }
            case 5: {
                return DefaultStyleProvider.C(this.provider);
            }
            case 6: {
                return DefaultStyleProvider.K(this.provider);
            }
            case 7: {
                return DefaultStyleProvider.I(this.provider);
            }
            case 8: {
                return DefaultStyleProvider.F(this.provider);
            }
            case 9: {
                return DefaultStyleProvider.T(this.provider);
            }
            case 10: {
                return DefaultStyleProvider.N(this.provider);
            }
            case 11: {
                return DefaultStyleProvider.E(this.provider);
            }
            case 12: {
                return DefaultStyleProvider.R(this.provider);
            }
            case 13: {
                return DefaultStyleProvider.Q(this.provider);
            }
            case 14: {
                return DefaultStyleProvider.J(this.provider);
            }
            case 15: {
                return DefaultStyleProvider.B(this.provider);
            }
            case 16: {
                return DefaultStyleProvider.G(this.provider);
            }
            case 17: {
                return DefaultStyleProvider.M(this.provider);
            }
            case 18: {
                return DefaultStyleProvider.S(this.provider);
            }
            case 19: {
                return DefaultStyleProvider.U(this.provider);
            }
            case 20: {
                return DefaultStyleProvider.D(this.provider);
            }
            case 21: {
                return DefaultStyleProvider.A(this.provider);
            }
            case 22: {
                return DefaultStyleProvider.V(this.provider);
            }
            case 23: {
                return DefaultStyleProvider.Z(this.provider);
            }
            // This empty case must stay last so that mode 24 reaches the P accessor below rather
            // than another branch.
            case 24: 
        }
        return DefaultStyleProvider.P(this.provider);
    }
}
