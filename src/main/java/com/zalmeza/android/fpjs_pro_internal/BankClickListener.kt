/*
 * Declares a concrete subclass of Time that adds no members of its own.
 */
package com.zalmeza.android.fpjs_pro_internal

class BankClickListener : Time()
