package com.garvatro.components.ui.data

/** The card types (credit, debit, prepaid...) the merchant accepts, as CardTypeValidator is given them. */
class SupportedTypesRepository
