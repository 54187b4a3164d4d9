/*
 * Declares an empty final class here, containing no fields or methods.
 */
package com.talmerel.happybook.ui.my;

public final class PlaceholderL {
}
