package com.zalmeza.android.fpjs_pro_internal

/** Written for this build from its caller (PhoneTypeSupplier): the four phone types the SDK maps. */
internal enum class PhoneType { None, Gsm, Cdma, Sip }
