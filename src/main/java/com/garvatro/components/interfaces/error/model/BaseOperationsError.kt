package com.garvatro.components.interfaces.error.model

/** Why an operation's input was refused. */
interface BaseOperationsError
