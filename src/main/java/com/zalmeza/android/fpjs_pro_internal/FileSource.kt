package com.zalmeza.android.fpjs_pro_internal

/** Written for this build from its caller (FileWriteTask): the folder that the SDK's files are written into. */
internal interface FileSource {
    val path: String?
}
