/*
 * Declares an empty final class in this package, with no members.
 */
package com.talmerel.happybook.ui.my;

public final class PlaceholderC {
}
