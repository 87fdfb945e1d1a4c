package com.garvatro.components.core.featuregate.guard

/** Feature gate of opening redirects in custom tabs rather than a WebView. */
class CustomTabsEnabledGuard
