/*
 * Each provider returns a Mapper lambda composed from smaller mappers passed in for labels, input
 * fields and containers. A composite style is mapped by handing each of its parts to the matching
 * mapper and assembling the view style or state from the results.
 */
package com.garvatro.components.card.di.module

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.garvatro.components.interfaces.mapper.Mapper
import com.garvatro.components.ui.model.state.InputComponentState
import com.garvatro.components.ui.model.state.InputFieldState
import com.garvatro.components.ui.model.state.TextLabelState
import com.garvatro.components.ui.model.style.base.ButtonStyle
import com.garvatro.components.ui.model.style.base.ContainerStyle
import com.garvatro.components.ui.model.style.base.InputComponentStyle
import com.garvatro.components.ui.model.style.base.InputFieldStyle
import com.garvatro.components.ui.model.style.base.TextLabelStyle
import com.garvatro.components.ui.model.style.view.InputComponentViewStyle
import com.garvatro.components.ui.model.style.view.InputFieldViewStyle
import com.garvatro.components.ui.model.style.view.InternalButtonViewStyle
import com.garvatro.components.ui.model.style.view.TextLabelViewStyle

/** Maps the card form's styles to Compose values and to the fields' initial states. */
internal class StyleMapperModule {
    fun provideButtonStyleMapper(
        textLabelStyleMapper: Mapper<TextLabelStyle, TextLabelViewStyle>,
        containerStyleMapper: Mapper<ContainerStyle, Modifier>,
    ) = Mapper<ButtonStyle, InternalButtonViewStyle> {
        // containerColor is a Long holding ARGB, and toInt keeps its low 32 bits, which is the
        // ARGB int that Color(Int) takes.
        InternalButtonViewStyle(textLabelStyleMapper.map(it.text), Color(it.containerColor.toInt()), containerStyleMapper.map(it.container))
    }

    fun provideInputComponentStyleMapper(
        textLabelStyleMapper: Mapper<TextLabelStyle, TextLabelViewStyle>,
        inputFieldStyleMapper: Mapper<InputFieldStyle, InputFieldViewStyle>,
        containerStyleMapper: Mapper<ContainerStyle, Modifier>,
    ) = Mapper<InputComponentStyle, InputComponentViewStyle> {
        // A missing title stays null rather than being mapped, while the input field, error label
        // and container are always mapped.
        InputComponentViewStyle(
            it.title?.let(textLabelStyleMapper::map),
            inputFieldStyleMapper.map(it.inputField),
            textLabelStyleMapper.map(it.error),
            containerStyleMapper.map(it.container),
        )
    }

    /** A field starts with its title, an empty text and its error hidden. */
    fun provideInputComponentStyleToStateMapper(
        textLabelStateMapper: Mapper<TextLabelStyle, TextLabelState>,
        inputFieldStateMapper: Mapper<InputFieldStyle, InputFieldState>,
    ) = Mapper<InputComponentStyle, InputComponentState> {
        // apply sets the flag on the freshly mapped error state and returns that same object into
        // InputComponentState.
        InputComponentState(
            it.title?.let(textLabelStateMapper::map),
            inputFieldStateMapper.map(it.inputField),
            textLabelStateMapper.map(it.error).apply { isVisible.value = false },
        )
    }
}
