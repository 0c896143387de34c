/*
 * Defines a closed type whose single instance carries no data and can serve as a marker.
 */
package com.zalmeza.android.fpjs_pro_internal

sealed class EmptyMarkerHolder {

    object EmptyMarkerHolderInstance : EmptyMarkerHolder()
}
