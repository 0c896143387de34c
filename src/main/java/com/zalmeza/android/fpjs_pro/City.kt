package com.zalmeza.android.fpjs_pro

data class City(
    /// City name
    val name: String
)
