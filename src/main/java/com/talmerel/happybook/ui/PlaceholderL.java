/*
 * Empty final class with no members, fields or methods declared.
 */
package com.talmerel.happybook.ui;

public final class PlaceholderL {
}
