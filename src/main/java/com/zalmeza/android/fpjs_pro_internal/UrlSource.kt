package com.zalmeza.android.fpjs_pro_internal

internal sealed class UrlSource {
    object Default : UrlSource()

    class Named(
        val name: String?
    ) : UrlSource()

    internal companion object {
        /**
         * Composes a [UrlSource] depending on [name]
         * @param name a name, compared case-insensitively; null gives a [Named] with a null name
         */
        fun from(name: String?): UrlSource {
            // Lowercasing makes the token match case-insensitive. A null name matches nothing and
            // becomes Named(null).
            return when (name?.lowercase()) {
                StateSlots.StringKeeper.lookupString() -> Default
                else -> Named(name)
            }
        }
    }
}
