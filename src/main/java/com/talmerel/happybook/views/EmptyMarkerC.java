/*
 * Declares an empty final class with no fields or methods of its own.
 */
package com.talmerel.happybook.views;

public final class EmptyMarkerC {
}
