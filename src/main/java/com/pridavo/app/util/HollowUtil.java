/*
 * Empty final class: it declares no members and performs no work.
 */
package com.pridavo.app.util;

public final class HollowUtil {
}
