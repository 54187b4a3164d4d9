/*
 * Declares a final class in this package that has no members.
 */
package com.talmerel.happybook.ui.my;

public final class PlaceholderG {
}
