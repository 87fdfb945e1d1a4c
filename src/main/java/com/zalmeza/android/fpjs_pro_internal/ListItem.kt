package com.zalmeza.android.fpjs_pro_internal

/** One entry of the list that an [ItemsProvider] supplies; nothing in the tree reads a field of it. */
class ListItem
