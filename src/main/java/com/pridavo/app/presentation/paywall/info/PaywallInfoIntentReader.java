/*
 * Reads the "paywall_params" extra of an intent as a PaywallParams parcelable and returns it as
 * Object, or null when no such extra is present.
 */
package com.pridavo.app.presentation.paywall.info;

import android.content.Intent;

import com.pridavo.app.presentation.paywall.PaywallParams;

/** Reads from an intent. */
public final class PaywallInfoIntentReader {
  public static Object getPaywallParams(Intent intent) {
    return intent.getParcelableExtra("paywall_params", PaywallParams.class);
  }
}
