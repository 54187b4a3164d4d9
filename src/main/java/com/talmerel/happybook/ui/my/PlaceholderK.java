/*
 * Declares a final class in this package with no declared members.
 */
package com.talmerel.happybook.ui.my;

public final class PlaceholderK {
}
