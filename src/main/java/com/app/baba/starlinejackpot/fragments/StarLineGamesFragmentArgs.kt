/*
 * Wraps one required string argument, title, for a fragment and moves it between this object, a
 * Bundle and a SavedStateHandle. fromBundle and fromSavedStateHandle reject a missing key or a
 * null value with IllegalArgumentException. Builder starts from a title or from an existing
 * instance and hands a copy of its map to build. Equality, hashing and the string form depend only
 * on title.
 */
package com.app.baba.starlinejackpot.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

class StarLineGamesFragmentArgs private constructor() {
    /**
     * Storing values by name lets the presence of title be checked apart from its value.
     */
    private val arguments: HashMap<String?, Any> = HashMap()

    private constructor(argumentsMap: HashMap<String?, Any>) : this() {
        arguments.putAll(argumentsMap)
    }

    @kotlin.jvm.JvmName("getTitle")
    fun getTitle(): String {
        // This is an unchecked cast of the value stored under "title" by the Builder or a factory.
        return arguments["title"] as String
    }

    fun toBundle(): Bundle {
        val __result = Bundle()
        // The key is written only if present, so the Bundle holds exactly what the map holds.
        if (arguments.containsKey("title")) {
            val title = arguments["title"] as String?
            __result.putString("title", title)
        }
        return __result
    }

    @Suppress("DEPRECATION")
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        // SavedStateHandle receives the same single entry under the same key.
        if (arguments.containsKey("title")) {
            val title = arguments["title"] as String?
            __result.set("title", title)
        }
        return __result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The classes must match exactly; comparing against a subclass or null returns false here.
        if (javaClass != other?.javaClass) {
            return false
        }
        val that: StarLineGamesFragmentArgs = other as StarLineGamesFragmentArgs
        // Two instances differ if only one holds a title, before values are compared.
        if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
            return false
        }
        return getTitle() == that.getTitle()
    }

    override fun hashCode(): Int {
        var result = 1
        // For a title of "b" (hash 98), the result is 31 + 98 = 129.
        result = 31 * result + (getTitle().hashCode())
        return result
    }

    override fun toString(): String {
        return "StarLineGamesFragmentArgs{" +
            "title=" + getTitle() +
        "}"
    }

    class Builder {
        private val arguments: HashMap<String?, Any> = HashMap()

        constructor(args: StarLineGamesFragmentArgs) {
            // The map is copied, so later setTitle calls leave the source instance untouched.
            this.arguments.putAll(args.arguments)
        }

        constructor(title: String) {
            arguments["title"] = title
        }

        fun build(): StarLineGamesFragmentArgs {
            // The new instance copies the map, so one builder can produce several independent
            // results.
            return StarLineGamesFragmentArgs(arguments)
        }

        @kotlin.jvm.JvmName("setTitle")
        fun `setTitle`(title: String): Builder {
            arguments["title"] = title
            // The builder is returned so setter calls can be chained.
            return this
        }

        @kotlin.jvm.JvmName("getTitle")
        fun getTitle(): String {
            return arguments["title"] as String
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StarLineGamesFragmentArgs {
            val starLineGamesFragmentArgs = StarLineGamesFragmentArgs()
            // The Bundle uses this class loader when it unparcels its contents.
            bundle.classLoader = StarLineGamesFragmentArgs::class.java.classLoader
            if (bundle.containsKey("title")) {
                // A null stored under "title" is rejected here; an absent key is rejected in the
                // else branch.
                starLineGamesFragmentArgs.arguments["title"] = bundle.getString("title") ?:
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            return starLineGamesFragmentArgs
        }

        @Suppress("DEPRECATION")
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StarLineGamesFragmentArgs {
            val starLineGamesFragmentArgs = StarLineGamesFragmentArgs()
            if (savedStateHandle.contains("title")) {
                val title: Any? = savedStateHandle.get<Any?>("title")
                // A non-string value stored under "title" fails this cast with ClassCastException
                // instead of the IllegalArgumentException message.
                starLineGamesFragmentArgs.arguments["title"] = title as String?
                    ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            return starLineGamesFragmentArgs
        }
    }
}
