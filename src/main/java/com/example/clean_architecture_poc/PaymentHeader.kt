package com.example.clean_architecture_poc

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The header over the payment form: a back button, which hands the back action to [onBack], and
 * [title], on the primary colour (hex without "#", RRGGBB or AARRGGBB; default blue when malformed).
 */
@Composable
fun PaymentHeader(primaryColorHex: String, title: String, onBack: () -> Unit) {
    val color: Color = try {
        Color(android.graphics.Color.parseColor("#$primaryColorHex"))
    } catch (e: Exception) {
        Color(0xFF007AFF)
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color)
            .padding(horizontal = 4.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        TextButton(onClick = onBack, modifier = Modifier.semantics { contentDescription = "Back" }) {
            Text("←", color = Color.White, fontSize = 20.sp)
        }
        Text(title, color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
    }
}
