/*
 * Declares a final class here whose body contains no members.
 */
package com.talmerel.happybook.ui.my;

public final class PlaceholderI {
}
