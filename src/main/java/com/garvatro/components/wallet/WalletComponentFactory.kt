package com.garvatro.components.wallet

/** Builds the wallet (Google Pay) component (not offered in the card flow yet). */
class WalletComponentFactory
