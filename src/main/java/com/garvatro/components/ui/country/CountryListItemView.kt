/*
 * Renders one selectable country row. The row and its radio button call the same onClick, so a tap
 * anywhere on the row selects the country. Text styles and radio colours all arrive as parameters,
 * which CountryPickerViewState supplies in this code. The composable itself decides only the
 * layout direction and whether the dialing code shows.
 */
package com.garvatro.components.ui.country

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.garvatro.components.interfaces.model.contact.Country

/** A country row: radio button, flag, name and, for phone numbers, the dialing code. */
@Composable
fun CountryListItemView(
    country: Country,
    isSelected: Boolean,
    isPhone: Boolean,
    onClick: () -> Unit,
    emoji: TextStyle,
    itemName: TextStyle,
    dialingCode: TextStyle,
    isRTL: Boolean,
    selectedRadioButtonColor: Color,
    unSelectedRadioButtonColor: Color,
) {
    // Providing the direction locally flips the row's order for right-to-left use without
    // affecting the screen around it.
    CompositionLocalProvider(LocalLayoutDirection provides if (isRTL) LayoutDirection.Rtl else LayoutDirection.Ltr) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 4.dp),
        ) {
            RadioButton(
                selected = isSelected,
                onClick = onClick,
                colors = RadioButtonDefaults.colors(selectedColor = selectedRadioButtonColor, unselectedColor = unSelectedRadioButtonColor),
            )
            Text(country.emoji, style = emoji, modifier = Modifier.padding(end = 8.dp))
            // weight(1f) gives the name all the width that is left, which pushes the dialing code
            // to the row's end edge.
            Text(country.displayName(), style = itemName, modifier = Modifier.weight(1f))
            // Phone pickers show the dialing code; other pickers leave it out, and the name fills
            // the row.
            if (isPhone) Text(country.dialingCode, style = dialingCode)
        }
    }
}
