package com.peldalio.shared.securevault.utils

import java.util.Calendar

fun getCurrentYear(): Int = Calendar.getInstance().get(Calendar.YEAR)

/**
 * 1 for January to 12 for December.
 */
fun getCurrentMonth(): Int = Calendar.getInstance().get(Calendar.MONTH) + 1
