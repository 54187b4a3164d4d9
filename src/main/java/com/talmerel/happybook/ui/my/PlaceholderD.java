/*
 * Declares an empty final class here, holding no fields or methods.
 */
package com.talmerel.happybook.ui.my;

public final class PlaceholderD {
}
