package com.zalmeza.android.fpjs_pro

data class Continent(
    /// Continent code
    val code: String,
    /// Name of continent
    val name: String
)
