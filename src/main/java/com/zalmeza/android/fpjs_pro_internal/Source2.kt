package com.zalmeza.android.fpjs_pro_internal

internal sealed class Source2 {
    object Default : Source2()

    class Named(
        val name: String?
    ) : Source2()

    internal companion object {
        /**
         * Composes a [Source2] depending on [name]
         * @param name a name, compared case-insensitively; null gives a [Named] with a null name
         */
        fun from(name: String?): Source2 {
            // Lowercasing makes the token match case-insensitive. A null name matches nothing and
            // becomes Named(null).
            return when (name?.lowercase()) {
                StateSlots.StringKeeper.lookupString() -> Default
                else -> Named(name)
            }
        }
    }
}
