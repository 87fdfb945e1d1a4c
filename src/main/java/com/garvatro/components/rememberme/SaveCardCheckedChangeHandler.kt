/*
 * Forwards each save-card checkbox change, as a Boolean callback, to
 * SaveCardViewModel.onCheckedChange.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.savecard.SaveCardViewModel

internal class SaveCardCheckedChangeHandler(private val model: SaveCardViewModel) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        model.onCheckedChange(isChecked)
    }
}
