package com.zalmeza.android.fpjs_pro_internal

/** An option of a list that [StyleIdResolver] checks; the tree names only the selected one. */
sealed class Option {
    object Selected : Option()
}
