package com.garvatro.components.redirecthandler

/** Opens a payment's redirect (3DS) and reports where it ends (not joined to the card flow yet). */
class RedirectDelegate {
    class Factory {
        companion object {
            val INSTANCE = Factory()
        }
    }
}
