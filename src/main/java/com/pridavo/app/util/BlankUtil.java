/*
 * A final class with no members; it holds nothing and does nothing.
 */
package com.pridavo.app.util;

public final class BlankUtil {
}
