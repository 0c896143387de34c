package com.zalmeza.android.fpjs_pro_internal

/**
 * Written for this build from its callers: the SDK's cache of members it resolves by index into its
 * own class and name tables. Those tables are not part of this build, so nothing is ever cached and
 * resolve fails: a caller that needs such a member fails through its own error path.
 */
object ReflectionCache {
    @JvmStatic
    fun lookup(key: Int): Any? = null

    @JvmStatic
    fun cached(key: Int): Any? = null

    @JvmStatic
    fun resolve(id: Int, tag: Char, size: Int, key: Int, name: String, types: Array<Class<*>>): Any =
        throw NoSuchMethodException(name)
}
