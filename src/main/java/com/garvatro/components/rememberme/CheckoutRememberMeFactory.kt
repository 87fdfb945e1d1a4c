package com.garvatro.components.rememberme

/** Builds Remember Me for a payment component (not joined to the card flow yet). */
class CheckoutRememberMeFactory
