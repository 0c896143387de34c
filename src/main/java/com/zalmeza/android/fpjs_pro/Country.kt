package com.zalmeza.android.fpjs_pro

data class Country(
    /// country code
    val code: String,
    /// country name
    val name: String
)
