/*
 * Declares an empty final utility-package class with no fields or methods.
 */
package com.app.baba.utils;

public final class FingerprintSkipList {
}
