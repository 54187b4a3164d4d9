/*
 * Declares an empty final class with no fields or methods.
 */
package com.talmerel.happybook.ui.player;

public final class PlayerHelper {
}
