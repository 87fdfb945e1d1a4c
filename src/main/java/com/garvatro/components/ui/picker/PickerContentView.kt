/*
 * Draws a searchable picker sheet for any item type: a title row with a close button, the current
 * choice, a search field and a scrolling list. The sheet keeps only the typed query. Filtering is
 * left to the caller, which gets each edit through onQueryChanged and passes the matching rows
 * back as filteredItems. The sheet's reading direction follows the state's isRTL flag, not the
 * device's.
 */
package com.garvatro.components.ui.picker

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.garvatro.components.ui.model.PickerViewState

/**
 * A picker sheet's content: its title with a close button, the chosen item ([fieldValue]), a search
 * field whose text goes to [onQueryChanged], and a row per item of [filteredItems] drawn by [content].
 */
@Composable
fun <T> PickerContentView(
    selectedItem: T?,
    filteredItems: List<T>,
    onQueryChanged: (String) -> Unit,
    onDismiss: () -> Unit,
    fieldValue: (T) -> String,
    state: PickerViewState,
    content: @Composable (T) -> Unit,
) {
    // rememberSaveable keeps the typed query across configuration changes, but the caller hears
    // about the query only when it is edited.
    var query by rememberSaveable { mutableStateOf("") }
    // Sets the layout direction for everything inside, so the title row, search field and list
    // mirror when isRTL is true.
    CompositionLocalProvider(LocalLayoutDirection provides if (state.isRTL) LayoutDirection.Rtl else LayoutDirection.Ltr) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            Row {
                // Weight 1 gives the title all the leftover width, which pushes the close button
                // to the row's end.
                Text(state.title, color = state.textColor, fontWeight = FontWeight.SemiBold, modifier = Modifier.weight(1f).padding(vertical = 12.dp))
                TextButton(onClick = onDismiss) { Text("✕", color = state.textColor) }
            }
            // Nothing is drawn here while no item is chosen.
            selectedItem?.let { Text(fieldValue(it), color = state.textColor) }
            // The local query is updated before the caller is told, so the field shows the edit
            // even if the caller's filtering is slow.
            OutlinedTextField(
                value = query,
                onValueChange = { query = it; onQueryChanged(it) },
                placeholder = { Text(state.searchHint) },
                singleLine = true,
                modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp).testTag("picker_search"),
            )
            LazyColumn { items(filteredItems) { content(it) } }
        }
    }
}
