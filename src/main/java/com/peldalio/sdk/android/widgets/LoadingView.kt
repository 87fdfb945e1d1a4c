/*
 * Draws a full-screen loading overlay: a transparent box that takes clicks and focus, with a
 * spinner and a localized caption centred inside it. It keeps no state of its own. The caption is
 * read from LocalizationManager.strings each time the composable runs, so it shows whatever text
 * that object holds at that moment.
 */
package com.peldalio.sdk.android.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.peldalio.shared.localization.LocalizationManager

@Composable
fun LoadingView() {
    // The background is transparent, so the screen behind stays visible. fillMaxSize makes the
    // overlay cover the whole area its parent gives it, so every touch in that area lands on this
    // box.
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .background(Color.Transparent)
                // Swallows clicks so the content underneath stays unreachable while loading
                .clickable { }
                .focusable(),
        contentAlignment = Alignment.TopStart
    ) {
        // Alignment.Center on the column overrides the box's TopStart contentAlignment, so this
        // child is centred both ways.
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(64.dp), color = Color(0xFFFBD1A2),
                strokeWidth = 8.dp
            )
            // Leaves a 16 dp gap between the 64 dp spinner and the caption.
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = LocalizationManager.strings.swapping_time_environment_client,
                color = Color.Black,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }
}
