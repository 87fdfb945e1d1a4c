/*
 * Pairs the save-card check with an account lookup. The repository records the check at once, then
 * a coroutine in the view model's scope stores whether an account exists.
 */
package com.garvatro.components.rememberme.savecard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garvatro.components.interfaces.usecase.SuspendUseCase
import kotlinx.coroutines.launch

/** The save-card check: checking it also asks whether the customer has an account already. */
class SaveCardViewModel(
    private val checkIsAccountAvailableUseCase: SuspendUseCase<Unit, Boolean>,
    private val repository: SaveCardViewStateRepository,
) : ViewModel() {
    fun onCheckedChange(isChecked: Boolean) {
        repository.onCheckedChange(isChecked)
        if (isChecked) {
            viewModelScope.launch {
                // A failed lookup counts as no account, which leaves the phone row showing.
                // Unchecking launches nothing, so isAccountAvailable keeps its last value.
                repository.onAccountAvailable(runCatching { checkIsAccountAvailableUseCase.execute(Unit) }.getOrDefault(false))
            }
        }
    }
}
