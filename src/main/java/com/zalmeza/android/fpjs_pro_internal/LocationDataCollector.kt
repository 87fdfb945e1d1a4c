/*
 * Turns a location snapshot outcome into a ResultHolder tagged with the Constants.LocationData
 * label. From a successful snapshot it takes the location, permission flag, timestamp and details,
 * plus two lists from LocationSnapshot.dispatch: one used as entries, and one whose non-emptiness
 * counts as location services being enabled. With permission, services and a location it returns
 * Data built by LocationEncoder. With no location it returns Mixed built by ExplicitSettings with
 * LocationMissing, and otherwise it returns Mixed with a null map and a status for what is
 * lacking.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object LocationDataCollector {

    private val tag = Constants.LocationData.lookupString()

    /**
     * Composes the collected location data into a result holder.
     */
    @JvmStatic
    fun collect(outcome: Outcome<LocationSnapshot, Throwable>): ResultHolder<Map<String, Any?>> = when (outcome) {
        is Success -> {
            val snapshot = outcome.value

            val location = snapshot.location
            val hasPermission = snapshot.hasPermission

            val entriesKey = LocationSnapshot.nextTimestamp()
            // The key drawn just before is passed third, and the result must be a List or the cast
            // throws.
            val entries = LocationSnapshot.dispatch(
                1553949276, LocationSnapshot.nextTimestamp(), entriesKey, -1553949274,
                LocationSnapshot.nextTimestamp(), LocationSnapshot.nextTimestamp(),
                arrayOf<Any?>(snapshot)
            ) as List<*>
            val timestamp = snapshot.timestamp
            val details = snapshot.details

            val servicesKey = LocationSnapshot.nextTimestamp()
            val servicesEnabled = (LocationSnapshot.dispatch(
                -1732212312, LocationSnapshot.nextTimestamp(), servicesKey, 1732212315,
                LocationSnapshot.nextTimestamp(), LocationSnapshot.nextTimestamp(),
                arrayOf<Any?>(snapshot)
            ) as List<*>).isNotEmpty()

            // Branches are tested in order, so permission with services off gives
            // ProvidersDisabled, services without permission gives PermissionMissing, and neither
            // gives NotCollected, the same status as a Failure outcome.
            when {
                hasPermission && servicesEnabled && location != null -> {
                    val encoded = LocationEncoder.encode(location, entries, timestamp, details)

                    // Three keys are drawn here and a fourth inline, then passed to toMap in a
                    // different order, so reordering these lines changes which key lands in which
                    // argument.
                    val firstKey = LocationKeys.nextKey()
                    val secondKey = LocationKeys.nextKey()
                    val thirdKey = LocationKeys.nextKey()

                    ResultHolder.Data(
                        tag,
                        LocationEncoder.toMap(
                            LocationKeys.nextKey(), arrayOf<Any?>(encoded), -136420442,
                            thirdKey, firstKey, secondKey, 136420442
                        ) as Map<String, Any?>
                    )
                }
                hasPermission && servicesEnabled -> {
                    val encoded = ExplicitSettings.create(entries, timestamp, details)

                    val firstKey = SettingsKeys.nextKey()
                    val secondKey = SettingsKeys.nextKey()
                    val thirdKey = SettingsKeys.nextKey()

                    ResultHolder.Mixed(
                        tag,
                        ExplicitSettings.toMap(
                            secondKey, -1778301862, 1778301862, SettingsKeys.nextKey(),
                            firstKey, thirdKey, arrayOf<Any?>(encoded)
                        ) as Map<String, Any?>,
                        CollectionStatus.LocationStatus.LocationMissing
                    )
                }
                hasPermission -> ResultHolder.Mixed(tag, null, CollectionStatus.LocationStatus.ProvidersDisabled)
                servicesEnabled -> ResultHolder.Mixed(tag, null, CollectionStatus.LocationStatus.PermissionMissing)
                else -> ResultHolder.Mixed(tag, null, CollectionStatus.LocationStatus.NotCollected)
            }
        }
        is Failure -> ResultHolder.Mixed(tag, null, CollectionStatus.LocationStatus.NotCollected)
    }
}
