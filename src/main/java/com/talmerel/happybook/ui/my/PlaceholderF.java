/*
 * Declares an empty final class, with no fields, constructors or methods.
 */
package com.talmerel.happybook.ui.my;

public final class PlaceholderF {
}
