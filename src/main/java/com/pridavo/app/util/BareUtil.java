/*
 * Declares an empty final class with no fields or methods, so it carries no state and no
 * behaviour.
 */
package com.pridavo.app.util;

public final class BareUtil {
}
