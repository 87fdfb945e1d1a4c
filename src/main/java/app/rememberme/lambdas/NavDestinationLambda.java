/*
 * Does the same as the DI variant but captures only a nav controller. It becomes a three-argument
 * Kotlin function that forwards the controller, back stack entry, Composer and int to R0_2.a when
 * the mode is 0, and to s0.a otherwise.
 */
package app.rememberme.lambdas;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import com.garvatro.components.rememberme.R0_2;
import com.garvatro.components.rememberme.s0;

import kotlin.jvm.functions.Function3;

public final class NavDestinationLambda implements Function3 {
    public final /* synthetic */ int mode;
    public final /* synthetic */ NavHostController navController;

    public /* synthetic */ NavDestinationLambda(NavHostController navHostController, int n) {
        this.mode = n;
        this.navController = navHostController;
    }

    public final Object invoke(Object first, Object second, Object third) {
        // Case 0 is empty and falls through to the lines after the switch; all other mode values
        // go to default.
        switch (this.mode) {
            default: {
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry)first;
                Composer composer = (Composer)second;
                // Unboxing the third argument fails with NullPointerException on null.
                int n = (Integer)third;
                return s0.a(this.navController, navBackStackEntry, composer, n);
            }
            case 0: 
        }
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry)first;
        Composer composer = (Composer)second;
        int n = (Integer)third;
        return R0_2.a(this.navController, navBackStackEntry, composer, n);
    }
}
