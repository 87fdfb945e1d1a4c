/*
 * Turns the shared style models into Compose values. Text label styles become a view style or
 * plain text state, and container styles become a modifier chain. Colours arrive as numbers and
 * are converted with toInt and Color(Int), which reads them as packed ARGB.
 */
package com.garvatro.components.ui.mapper

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garvatro.components.interfaces.mapper.Mapper
import com.garvatro.components.ui.model.state.TextLabelState
import com.garvatro.components.ui.model.style.base.ContainerStyle
import com.garvatro.components.ui.model.style.base.TextLabelStyle
import com.garvatro.components.ui.model.style.view.TextLabelViewStyle

class TextLabelStyleToViewStyleMapper : Mapper<TextLabelStyle, TextLabelViewStyle> {
    /**
     * fontSize becomes sp. Because the colour is read as ARGB, a top byte of zero gives fully
     * transparent text.
     */
    override fun map(from: TextLabelStyle) =
        TextLabelViewStyle(from.text, TextStyle(color = Color(from.color.toInt()), fontSize = from.fontSize.sp))
}

class TextLabelStyleToStateMapper : Mapper<TextLabelStyle, TextLabelState> {
    /**
     * Only the text is kept; the colour and size are dropped.
     */
    override fun map(from: TextLabelStyle) = TextLabelState(from.text)
}

class ContainerStyleToModifierMapper : Mapper<ContainerStyle, Modifier> {
    override fun map(from: ContainerStyle): Modifier {
        val shape = RoundedCornerShape(from.cornerRadius.dp)
        // Order matters here. Background and border are drawn on the rounded shape first, and the
        // padding then insets the content inside them; padding placed first would leave the padded
        // area unpainted. The border is always 1dp wide, whatever the style says.
        return Modifier
            .background(Color(from.backgroundColor.toInt()), shape)
            .border(1.dp, Color(from.borderColor.toInt()), shape)
            .padding(from.padding.dp)
    }
}

/** The card form's image-style mapper (built by its StyleMapperModule). */
class ImageStyleToComposableImageMapper
