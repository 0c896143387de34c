/*
 * A two-state outcome, granted or denied, with no data on either.
 */
package com.zalmeza.android.fpjs_pro_internal

internal sealed class Outcome {
    object Granted : Outcome()

    object Denied : Outcome()
}
