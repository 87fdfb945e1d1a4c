/*
 * Builds a three-argument Kotlin function that takes a back stack entry, a Composer and an int. It
 * passes them to a static helper together with the stored nav controller and DI component. Mode 0
 * selects R0_2.a and any other mode selects s0.a; both receive the arguments in the same order.
 */
package app.rememberme.lambdas;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import com.garvatro.components.rememberme.R0_2;
import com.garvatro.components.rememberme.di.DiComponent;
import com.garvatro.components.rememberme.s0;

import kotlin.jvm.functions.Function3;

public final class NavDestinationDiLambda implements Function3 {
    public final /* synthetic */ int mode;
    public final /* synthetic */ NavHostController navController;
    public final /* synthetic */ DiComponent diComponent;

    public /* synthetic */ NavDestinationDiLambda(NavHostController navHostController, DiComponent diComponent, int n) {
        this.mode = n;
        this.navController = navHostController;
        this.diComponent = diComponent;
    }

    public final Object invoke(Object first, Object second, Object third) {
        // The empty case 0 jumps past the switch, so only an exact 0 reaches R0_2.a below.
        switch (this.mode) {
            default: {
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry)first;
                Composer composer = (Composer)second;
                // The third argument is unboxed from Integer, so null throws NullPointerException
                // and any other type throws ClassCastException.
                int n = (Integer)third;
                return s0.a(this.navController, this.diComponent, navBackStackEntry, composer, n);
            }
            case 0: 
        }
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry)first;
        Composer composer = (Composer)second;
        int n = (Integer)third;
        return R0_2.a(this.navController, this.diComponent, navBackStackEntry, composer, n);
    }
}
