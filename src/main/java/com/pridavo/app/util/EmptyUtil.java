/*
 * Final and empty: there are no fields, constructors or methods declared here.
 */
package com.pridavo.app.util;

public final class EmptyUtil {
}
