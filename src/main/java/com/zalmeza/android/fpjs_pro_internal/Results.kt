package com.zalmeza.android.fpjs_pro_internal

/**
 * Written for this build from its callers: the SDK's one result type, a value (Ok) or an error (Err).
 * The other spellings the SDK's files use for the same two cases (Success, Failure) are aliases.
 */
sealed class Result2<out T, out E> : TimedOutcome

/** The spelling of a result that some Java callers cast to. */
interface TimedOutcome

object TimedOutcomes {
    @JvmStatic
    fun valueOrDefault(outcome: Any?, default: Any?): Any? = if (outcome is Ok<*>) outcome.value else default
}

class Ok<out T>(@JvmField val value: T) : Result2<T, Nothing>()

class Err<out E>(@JvmField val value: E) : Result2<Nothing, E>()

typealias Success<T> = Ok<T>

typealias Failure<E> = Err<E>

/** A kotlin.Result as the SDK's result: its value, or the Throwable it failed with. */
fun <T> Result<T>.toOutcome(): Result2<T, Throwable> =
    fold(onSuccess = { Ok(it) }, onFailure = { Err(it) })

fun <T> Result2<T, *>.getOrDefault(default: T): T = if (this is Ok) value else default
