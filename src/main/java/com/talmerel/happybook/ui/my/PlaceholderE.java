/*
 * Declares a final class in this package with an empty body.
 */
package com.talmerel.happybook.ui.my;

public final class PlaceholderE {
}
