/*
 * Reads the PastCycleDetailParams extra from an intent, returning null when it is absent.
 */
package com.pridavo.app.presentation.main.profiletab.cycledetail;

import android.content.Intent;

public final class PastCycleDetailArgs
{
  public static Object getPastCycleParams(Intent intent)
  {
    return intent.getParcelableExtra("past_cycle_params", PastCycleDetailParams.class);
  }
}
