package com.zalmeza.android.fpjs_pro

import java.util.LinkedList

data class IpLocation(
    /// Accuracy radius around the provided geographical coordinates.
    val accuracyRadius: Int,

    /// Latitude
    val latitude: Double,

    /// Longitude
    val longitude: Double,

    /// Postal code
    val postalCode: String,

    /// Timezone
    val timezone: String,

    /// Represents city-level location
    val city: City,

    val country: Country,

    /// Information about continent associated with ip-location
    val continent: Continent,

    /// Represents subdivisions location (e.g. states, provinces, etc.)
    val subdivisions: LinkedList<Subdivisions>
)
