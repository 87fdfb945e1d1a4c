package com.garvatro.components.core.di.module

/** Provides the redirect delegate factory (RedirectDelegate.Factory.INSTANCE). */
internal class RedirectHandlerModule
