/*
 * Declares an empty final class with no fields or methods.
 */
package com.talmerel.happybook.util;

public final class UtilMarkerDelta {
}
