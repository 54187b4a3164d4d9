/*
 * Declares an empty final class in this package, holding nothing.
 */
package com.talmerel.happybook.ui.my;

public final class PlaceholderH {
}
