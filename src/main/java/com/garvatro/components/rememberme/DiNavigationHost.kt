/*
 * Draws the "get to know us" dialog from the component's design tokens and its Remember Me
 * instance. It closes itself by popping the navigation back stack it was given, and it holds no
 * state of its own.
 */
package com.garvatro.components.rememberme

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.garvatro.components.rememberme.di.DiComponent

/** The "get to know us" dialog: what Remember Me does with the customer's card; closing it pops the dialog. */
@Composable
internal fun DiNavigationHost(navController: NavHostController, component: DiComponent) {
    val tokens = component.designTokens()
    Surface(color = tokens.background) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("Remember Me", color = tokens.text, fontWeight = FontWeight.SemiBold)
            // The email is read from kmpRememberMe when this text composes, so the sentence names
            // the customer that the component's Remember Me instance was built for.
            Text(
                "Your card is saved securely for ${component.kmpRememberMe().email}. Next time, pay with it by entering its security code.",
                color = tokens.secondaryText,
            )
            // Popping returns to the destination that lay beneath the dialog, and nothing else
            // needs resetting.
            TextButton(onClick = { navController.popBackStack() }) { Text("Close", color = tokens.primary) }
        }
    }
}
