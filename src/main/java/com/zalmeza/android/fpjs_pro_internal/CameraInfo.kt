/*
 * Holds one camera's name, type and orientation as strings, with data-class value equality.
 */
package com.zalmeza.android.fpjs_pro_internal

data class CameraInfo(val cameraName: String, val cameraType: String, val cameraOrientation: String)
