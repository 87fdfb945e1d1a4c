/*
 * Base for screen view models: events passed to setEvent go through a shared flow that a coroutine
 * started at construction collects and hands to handleEvents. Subclasses change the
 * Compose-observed state with setState reducers and send one-off effects through a channel exposed
 * as effect.
 */
package com.peldalio.sdk.android.base

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peldalio.sdk.android.di.PeldaLioSdkKoinComponent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

abstract class BaseViewModel<S : ViewState, E : ViewEvent, SF : ViewSideEffect> : ViewModel(),
    PeldaLioSdkKoinComponent {

    /**
     * Read when _viewState is created during construction, so setInitialState runs before subclass
     * property initializers.
     */
    private val initialState: S by lazy { setInitialState() }
    abstract fun setInitialState(): S
    abstract fun handleEvents(event: E): Any

    private val _viewState: MutableState<S> = mutableStateOf(initialState)
    val viewState: State<S> = _viewState
    private val _event: MutableSharedFlow<E> = MutableSharedFlow()
    /**
     * Unbuffered, so each send suspends until a collector takes the effect, and receiveAsFlow
     * gives each effect to only one collector.
     */
    private val _effect: Channel<SF> = Channel()
    val effect = _effect.receiveAsFlow()

    init {
        subscribeToEvents()
    }

    private fun subscribeToEvents() {
        viewModelScope.launch {
            _event.collect {
                handleEvents(it)
            }
        }
    }

    /**
     * Runs block in viewModelScope; any Throwable it throws goes to error, which ignores it by
     * default.
     */
    fun execute(
        error: (Throwable) -> Unit = {},
        block: suspend () -> Unit,
    ) {
        viewModelScope.launch {
            try {
                block()
            } catch (th: Throwable) {
                error(th)
            }
        }
    }

    val currentState: S
        get() = viewState.value

    fun setState(reducer: S.() -> S) {
        val newState = reducer(currentState)
        _viewState.value = newState
    }

    fun setEffect(builder: () -> SF) {
        val effectValue = builder()
        viewModelScope.launch { _effect.send(effectValue) }
    }

    fun setEvent(event: E) {
        viewModelScope.launch {
            _event.emit(event)
        }
    }
}
