/*
 * Declares an empty final class in the sls package, with no fields or methods.
 */
package com.talmerel.happybook.util.sls;

public final class SlsPlaceholder {
}
