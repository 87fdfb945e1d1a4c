package com.garvatro.components.core.featuregate.guard

/** Feature gate of forwarding the customer's e-mail. */
class ForwardingEmailsDisabledGuard
