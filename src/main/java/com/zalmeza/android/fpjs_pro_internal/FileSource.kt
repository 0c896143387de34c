package com.zalmeza.android.fpjs_pro_internal

/** Written for this build from its callers: the directory the SDK keeps its files in. */
class FileSource(val path: String?)
