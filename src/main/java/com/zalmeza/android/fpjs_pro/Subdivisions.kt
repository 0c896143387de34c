package com.zalmeza.android.fpjs_pro

data class Subdivisions(
    /// ISO code
    val isoCode: String,
    /// name of subdivision
    val name: String
)
