package com.garvatro.components.core.common.components

/** Factories of components loaded on demand (none in this build). */
class DynamicComponentFactoriesProvider
