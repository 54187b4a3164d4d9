/*
 * Declares an empty final class in this package, without fields or methods.
 */
package com.talmerel.happybook.ui.my;

public final class PlaceholderJ {
}
