package com.garvatro.components.interfaces.model

/** What the API knows of a card from its BIN: its scheme and type (credit, debit...). */
data class CardMetadata(val bin: String, val scheme: String?, val cardType: String?)
