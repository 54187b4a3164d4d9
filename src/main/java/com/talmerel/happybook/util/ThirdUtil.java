/*
 * Declares an empty class with no fields or methods.
 */
package com.talmerel.happybook.util;

public class ThirdUtil {
}
