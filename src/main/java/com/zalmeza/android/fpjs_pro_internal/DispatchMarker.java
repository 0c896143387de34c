/*
 * Declares no members; ContinuationRouter implements it as a type with nothing to call.
 */
package com.zalmeza.android.fpjs_pro_internal;

public interface DispatchMarker
{
}
