/*
 * Runs an external command and returns its standard output as Success, or any thrown error as
 * Failure. runAndRead starts the process, copies stdout on a background thread so the child cannot
 * stall on a full pipe, then polls waitForExit for up to one second. A timeout or a non-zero exit
 * code destroys the process and ends as Failure. Only a clean exit joins the reader before
 * decoding the collected bytes.
 */
@file:JvmName("ProcessRunner")

package com.zalmeza.android.fpjs_pro_internal

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.math.min
import com.zalmeza.android.fpjs_pro_internal.Result2 as Result

@Suppress("BlockingMethodInNonBlockingContext")
@JvmName("run")
fun runAndRead(
    command: List<String>
): Result<String, Throwable> {
    return try {
        val process = Runtime.getRuntime()
            .exec(command.toTypedArray())
        val output = ByteArrayOutputStream()
        val reader = Thread {
            try {
                process.inputStream.use { it.copyTo(output) }
            } catch (e: IOException) {
            }
        }
        reader.start()

        if (!process.waitForExit(1000L, TimeUnit.MILLISECONDS)) {
            process.destroy()
            throw TimeoutException()
        } else if (process.exitValue() != 0) {
            process.destroy()
            throw Exception()
        } else {
            // Joining first ensures every byte the reader copied is in output before it is
            // decoded.
            reader.join()
            process.destroy()
            Success(
                String(output.toByteArray())
            )
        }
    } catch (t: Throwable) {
        Failure(t)
    }
}

/**
 * Wait for the process to finish until a timeout.
 * Returns true if the process finished before the timeout was reached.
 */
private fun Process.waitForExit(
    timeout: Long,
    timeUnit: TimeUnit
): Boolean {
    val startTime = System.nanoTime()
    var timeRemaining = timeUnit.toNanos(timeout)
    do {
        try {
            // Non-Blocking way to wait for process to finish, will throw exception if process is still running
            this.exitValue()
            return true
        } catch (t: IllegalThreadStateException) {
            // Process still running
            if (timeRemaining > 0) {
                // The inc() keeps a sub-millisecond remainder from becoming a zero sleep; with 250
                // ms left this sleeps min(251, 100) = 100 ms.
                Thread.sleep(
                    min(
                        TimeUnit.NANOSECONDS.toMillis(timeRemaining).inc(),
                        100L
                    )
                )
            }
        }
        // Recomputed from real elapsed time, so sleep overshoot cannot stretch the total wait.
        timeRemaining = timeUnit.toNanos(timeout) - (System.nanoTime() - startTime)
    } while (timeRemaining > 0)
    return false
}
