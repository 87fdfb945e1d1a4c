package com.garvatro.components.interfaces.api

/** A component that needs no payment session, such as the address component. */
interface StandaloneComponent
