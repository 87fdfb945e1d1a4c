package com.garvatro.components.core.ui

/** Builds the Flow component, which lists every payment method of the session (not written yet). */
class FlowComponentFactory
