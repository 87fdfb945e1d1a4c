/*
 * Shows picker content in a full-screen modal bottom sheet that removes itself from the navigation
 * back stack when closed. A system dismiss request (swipe, scrim tap or back) and the content's
 * own close callback both go through one routine, so they behave the same.
 */
package com.garvatro.components.ui.picker

import androidx.annotation.RestrictTo
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@Composable
fun PickerBottomSheetScreen(
    onBottomSheetDismissed: () -> Unit,
    navController: NavController,
    containerColor: Color,
    pickerScreenTestTag: String,
    pickerContentView: @Composable (() -> Unit) -> Unit,
) {
    // Skipping the partially expanded state means the sheet only opens fully and hides completely.
    val state = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    val radius = 24
    val shape = RoundedCornerShape(topEnd = radius.dp, topStart = radius.dp)
    val modifier = Modifier
        .fillMaxSize()
        .testTag(pickerScreenTestTag)
        .statusBarsPadding()

    ModalBottomSheet(
        onDismissRequest = { dismissBottomSheet(scope, state, navController, onBottomSheetDismissed) },
        modifier = modifier,
        sheetState = state,
        shape = shape,
        containerColor = containerColor,
        content = {
            pickerContentView {
                // The lambda given to pickerContentView lets the content close the sheet with the
                // same hide-then-pop sequence as a swipe.
                dismissBottomSheet(scope, state, navController, onBottomSheetDismissed)
            }
        },
    )
}

// Hides the sheet, then pops the picker route and notifies the caller.
@OptIn(ExperimentalMaterial3Api::class)
private fun dismissBottomSheet(
    scope: CoroutineScope,
    state: SheetState,
    navController: NavController,
    onDismiss: () -> Unit,
) {
    scope.launch {
        // hide() suspends until the animation ends, so the route is popped only after the sheet
        // has left the screen; if the scope is cancelled first, the pop and callback never run.
        state.hide()
        navController.popBackStack()
        onDismiss()
    }
}
