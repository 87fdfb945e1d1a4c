@file:JvmName("ExpireYearValidatorKt")

package com.peldalio.shared.securevault.validators

import com.peldalio.shared.securevault.utils.getCurrentYear

/**
 * Returns the current year in two-digit format (YY).
 *
 * @return Current year's last two digits as an integer.
 */
fun getCurrentYearYY(): Int {
    // Only the last two digits are kept, as an Int, so a year ending in 07 gives 7.
    return getCurrentYear() % 100
}
