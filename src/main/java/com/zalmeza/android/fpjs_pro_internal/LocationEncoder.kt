/*
 * Holds one location fix, together with a caller-supplied id and permission pair, as an immutable
 * value and flattens it into a string-keyed map for reporting. The companion create method reads
 * the platform Location. It turns absent accuracy, altitude and vertical-accuracy readings into
 * null rather than a default value. The key names come from SignalKey.lookupString. equals and
 * hashCode cover every field, so encoders built from identical readings compare equal.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.location.Location
import java.util.Locale

internal class LocationEncoder(
    private val latitude: Double,
    private val longitude: Double,
    private val accuracy: Float?,
    private val altitude: Double?,
    private val verticalAccuracyMeters: Float?,
    private val fromMockProvider: Boolean,
    private val provider: String,
    private val locationTimestamp: Long,
    private val previousLocationsCount: Int,
    private val locationId: Long,
    private val permissionState: LongPair
) {
    /**
     * Each call builds a new map. Optional values that are null stay in the map as null entries
     * rather than being left out.
     */
    fun mapToMap(): Map<String, Any?> {
        // Both coordinates are joined into one string using Double.toString, so 51.5 and -0.12
        // give "51.5,-0.12".
        val coords = "$latitude,$longitude"
        // The two halves of permissionState go under separate keys: first under the
        // permission-granted key and second under the precise-location key.
        return mapOf(
            SignalKey.latitudeLongitudePair.lookupString() to coords,
            SignalKey.altitudeKey.lookupString() to altitude,
            SignalKey.horizontalAccuracyKey.lookupString() to accuracy,
            SignalKey.verticalAccuracyKey.lookupString() to verticalAccuracyMeters,
            SignalKey.isFromMockProviderKey.lookupString() to fromMockProvider,
            SignalKey.providerKey.lookupString() to provider,
            SignalKey.locationTimestampKey.lookupString() to locationTimestamp,
            SignalKey.previousLocationsNumberKey.lookupString() to previousLocationsCount,
            SignalKey.locationIdKey.lookupString() to locationId,
            SignalKey.isLocationPermissionGrantedKey.lookupString() to permissionState.first,
            SignalKey.isUsingPreciseLocationKey.lookupString() to permissionState.second
        )
    }

    companion object {
        /**
         * Of sensorList, only its getGSensorsCount result is used, and it is stored as the
         * previous-locations count.
         */
        fun create(
            location: Location,
            sensorList: List<SensorEntry>,
            locationId: Long,
            permissionState: LongPair
        ): LocationEncoder {
            val locationLatitudeLongitude = location.latitude
            val locationLongitude = location.longitude
            // The has* checks keep an unset accuracy or altitude as null instead of whatever value
            // Location returns when none was recorded.
            val locationAccuracy = if (location.hasAccuracy()) {
                location.accuracy
            } else null
            val locationAltitude = if (location.hasAltitude()) {
                location.altitude
            } else null
            val locationVerticalAccuracy = verticalAccuracyMeters(location)
            // The mock flag comes entirely from MockLocationDetector and is not worked out here.
            val locationIsFromMockProvider = MockLocationDetector.isMock(location)
            // A null provider becomes an empty string. Locale.ROOT keeps the lowercasing the same
            // on every device language, so "GPS" gives "gps".
            val locationProvider = location.provider?.lowercase(Locale.ROOT) ?: ""
            val locationTimestamp = location.getTime()
            val previousLocationsCount = sensorList.getGSensorsCount()
            return LocationEncoder(
                latitude = locationLatitudeLongitude,
                longitude = locationLongitude,
                accuracy = locationAccuracy,
                altitude = locationAltitude,
                verticalAccuracyMeters = locationVerticalAccuracy,
                fromMockProvider = locationIsFromMockProvider,
                provider = locationProvider,
                locationTimestamp = locationTimestamp,
                previousLocationsCount = previousLocationsCount,
                locationId = locationId,
                permissionState = permissionState
            )
        }

        /**
         * Vertical accuracy follows the same rule as accuracy and altitude: null when the fix does
         * not have one.
         */
        private fun verticalAccuracyMeters(location: Location): Float? =
            if (location.hasVerticalAccuracy()) location.verticalAccuracyMeters else null

    }

    /**
     * Coordinates are compared with compareTo rather than ==, so NaN equals NaN and 0.0 differs
     * from -0.0. This matches how Double.hashCode treats those values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocationEncoder) return false

        if (latitude.compareTo(other.latitude) != 0) return false
        if (longitude.compareTo(other.longitude) != 0) return false
        if (accuracy != other.accuracy) return false
        if (altitude != other.altitude) return false
        if (verticalAccuracyMeters != other.verticalAccuracyMeters) return false
        if (fromMockProvider != other.fromMockProvider) return false
        if (provider != other.provider) return false
        if (locationTimestamp != other.locationTimestamp) return false
        if (previousLocationsCount != other.previousLocationsCount) return false
        if (locationId != other.locationId) return false
        if (permissionState != other.permissionState) return false

        return true
    }

    /**
     * Fields are combined with the usual multiply-by-31 scheme over the same fields equals checks.
     * Null optionals add 0, and the Int count is added directly.
     */
    override fun hashCode(): Int {
        var result = latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + (accuracy?.hashCode() ?: 0)
        result = 31 * result + (altitude?.hashCode() ?: 0)
        result = 31 * result + (verticalAccuracyMeters?.hashCode() ?: 0)
        result = 31 * result + fromMockProvider.hashCode()
        result = 31 * result + provider.hashCode()
        result = 31 * result + locationTimestamp.hashCode()
        result = 31 * result + previousLocationsCount
        result = 31 * result + locationId.hashCode()
        result = 31 * result + permissionState.hashCode()
        return result
    }

    /**
     * Returns an empty string, so logging an encoder shows none of its field values.
     */
    override fun toString(): String {
        return ""
    }
}
