package com.zalmeza.android.fpjs_pro_internal

/** One collected entry; nothing in the tree reads a field of it. */
class Entry
