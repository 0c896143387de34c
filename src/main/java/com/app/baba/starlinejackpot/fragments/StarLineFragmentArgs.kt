/*
 * Holds a fragment's single required string argument, home_type, and converts it to and from a
 * Bundle or a SavedStateHandle. Instances come from Builder or from the two companion factories.
 * Both factories throw IllegalArgumentException when the key is missing or its value is null.
 * Builder copies the map in both directions, so changing a Builder after build leaves the built
 * instance unchanged. equals, hashCode and toString look only at home_type.
 */
package com.app.baba.starlinejackpot.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

class StarLineFragmentArgs private constructor() {
    /**
     * Keyed by argument name; the map lets toBundle and equals check whether the key is present
     * separately from its value.
     */
    private val arguments: HashMap<String?, Any> = HashMap()

    private constructor(argumentsMap: HashMap<String?, Any>) : this() {
        arguments.putAll(argumentsMap)
    }

    @kotlin.jvm.JvmName("getHomeType")
    fun getHomeType(): String {
        // This is an unchecked cast of whatever value the Builder or a factory stored under
        // home_type.
        return arguments["home_type"] as String
    }

    fun toBundle(): Bundle {
        val __result = Bundle()
        // Only a key that is present is written, so the Bundle mirrors the map.
        if (arguments.containsKey("home_type")) {
            val homeType = arguments["home_type"] as String?
            __result.putString("home_type", homeType)
        }
        return __result
    }

    @Suppress("DEPRECATION")
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        // The same presence rule applies when filling the SavedStateHandle.
        if (arguments.containsKey("home_type")) {
            val homeType = arguments["home_type"] as String?
            __result.set("home_type", homeType)
        }
        return __result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The classes must match exactly, so an instance of a subclass never compares equal.
        if (javaClass != other?.javaClass) {
            return false
        }
        val that: StarLineFragmentArgs = other as StarLineFragmentArgs
        // Presence of the key is compared first, then its value.
        if (arguments.containsKey("home_type") != that.arguments.containsKey("home_type")) {
            return false
        }
        return getHomeType() == that.getHomeType()
    }

    override fun hashCode(): Int {
        var result = 1
        // 31 × 1 plus the string's hash; for example, "a" hashes to 97, which gives 128.
        result = 31 * result + (getHomeType().hashCode())
        return result
    }

    override fun toString(): String {
        return "StarLineFragmentArgs{" +
            "homeType=" + getHomeType() +
        "}"
    }

    class Builder {
        private val arguments: HashMap<String?, Any> = HashMap()

        constructor(args: StarLineFragmentArgs) {
            // The map is copied, so edits made through this builder leave args unchanged.
            this.arguments.putAll(args.arguments)
        }

        constructor(homeType: String) {
            arguments["home_type"] = homeType
        }

        fun build(): StarLineFragmentArgs {
            // The private constructor copies the map, so later setter calls on this builder do not
            // reach the returned instance.
            return StarLineFragmentArgs(arguments)
        }

        @kotlin.jvm.JvmName("setHomeType")
        fun `setHomeType`(homeType: String): Builder {
            arguments["home_type"] = homeType
            return this
        }

        @kotlin.jvm.JvmName("getHomeType")
        fun getHomeType(): String {
            return arguments["home_type"] as String
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StarLineFragmentArgs {
            val starLineFragmentArgs = StarLineFragmentArgs()
            // The Bundle uses this class loader when it unparcels its contents.
            bundle.classLoader = StarLineFragmentArgs::class.java.classLoader
            if (bundle.containsKey("home_type")) {
                // A key that is present with a null value and a key that is absent both throw,
                // with different messages.
                starLineFragmentArgs.arguments["home_type"] = bundle.getString("home_type") ?:
                    throw IllegalArgumentException("Argument \"home_type\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"home_type\" is missing and does not have an android:defaultValue")
            }
            return starLineFragmentArgs
        }

        @Suppress("DEPRECATION")
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StarLineFragmentArgs {
            val starLineFragmentArgs = StarLineFragmentArgs()
            if (savedStateHandle.contains("home_type")) {
                val homeType: Any? = savedStateHandle.get<Any?>("home_type")
                // A value of another type fails this cast with ClassCastException, not
                // IllegalArgumentException.
                starLineFragmentArgs.arguments["home_type"] = homeType as String?
                    ?: throw IllegalArgumentException("Argument \"home_type\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"home_type\" is missing and does not have an android:defaultValue")
            }
            return starLineFragmentArgs
        }
    }
}
