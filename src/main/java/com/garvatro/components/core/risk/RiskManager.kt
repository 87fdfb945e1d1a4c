package com.garvatro.components.core.risk

/** The device-risk session a payment may carry (no device-risk service in this build). */
class RiskManager
