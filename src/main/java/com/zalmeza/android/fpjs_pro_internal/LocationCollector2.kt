/*
 * Builds a list of LocationLambda samples, one for each provider that yields a valid location plus
 * one from a current-location query, each tagged with its age. Every lookup is a query object run
 * through runQuery and unwrapped with CallResults.getOrDefault, which is given a fallback on each
 * call.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.location.Location
import android.location.LocationManager
import java.lang.reflect.Method

class LocationCollector2(val context: Context, val locationManager: LocationManager) {

    private companion object EmptyMarker

    fun collect(settings: LocationSettings): List<LocationLambda> {
        // Throwing when disabled turns the result into a failure, so a disabled setting and any
        // error during collection share the emptyList fallback below.
        val result = runCatching {
            if (!settings.enabled) {
                throw Exception()
            }
            // Only samples with an age below 5000 are kept
            (collectProviderLocations() + listOfNotNull(getLastLocation())).filter { it.age < 5000L }
        }
        return CallResults.getOrDefault(ResultAdapter.toCallResult(result), emptyList<LocationLambda>()) as List<LocationLambda>
    }

    fun getLastLocation(): LocationLambda? {
        // The current location is labelled with the primary provider's name, whatever source
        // supplied it.
        val location = CallResults.getOrDefault(runQuery(CurrentLocationQuery(this)), null) as Location?
        return describeLocation(location, LocationProviders.Entry.PRIMARY.providerName())
    }

    private fun collectProviderLocations(): List<LocationLambda> {
        val providers = CallResults.getOrDefault(runQuery(ProviderNamesQuery(this)), emptyList<String>()) as List<String>
        val locations = ArrayList<LocationLambda>()
        for (provider in providers) {
            // Providers with no location or an invalid one are skipped, so the list can be shorter
            // than the provider list.
            val location = CallResults.getOrDefault(runQuery(ProviderLocationQuery(this, provider)), null) as Location?
            val info = describeLocation(location, provider)
            if (info != null) {
                locations.add(info)
            }
        }
        return locations
    }

    private fun describeLocation(location: Location?, provider: String): LocationLambda? {
        if (location == null || !LocationChecks.isValid(location)) {
            return null
        }
        // When the 0L default is used, the sample counts as fresh and passes the age filter in
        // collect; the Number cast accepts any boxed numeric result.
        val age = (CallResults.getOrDefault(runQuery(LocationAgeQuery(location)), 0L) as Number).toLong()
        return LocationLambda(provider, age)
    }

    // Runs a query through the shared call helper, which is resolved by reflection;
    // the arguments fill its defaulted parameters and only pass the query itself.
    private fun runQuery(query: Function1<*, *>): CallResult {
        try {
            // The argument order must match the parameter types given to MethodRegistry.load.
            val args = arrayOf<Any?>(0L, false, false, query, 7, null)
            var method: Any? = MethodRegistry.find(942509419)
            if (method == null) {
                method = MethodRegistry.load(
                    848, '\u0000', 52, -1316401137, "setPivotYN16904",
                    arrayOf<Class<*>>(
                        java.lang.Long.TYPE,
                        java.lang.Boolean.TYPE,
                        java.lang.Boolean.TYPE,
                        Function1::class.java,
                        java.lang.Integer.TYPE,
                        Any::class.java
                    )
                )
            }
            // A null receiver means the loaded method is static.
            return (method as Method).invoke(null, *args) as CallResult
        } catch (e: Throwable) {
            // Reflection wraps the callee's exception in InvocationTargetException, and rethrowing
            // its cause lets callers see the original error.
            throw e.cause ?: e
        }
    }
}
