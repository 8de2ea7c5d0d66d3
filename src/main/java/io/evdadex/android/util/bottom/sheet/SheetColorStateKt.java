/*
 * Wraps the long value in x_2 and returns a ParcelableSnapshotMutableState made by A0_2.d with the
 * caller's policy, after first calling A0_2.k.
 */
package io.evdadex.android.util.bottom.sheet;

import androidx.compose.runtime.A0_2;
import androidx.compose.runtime.J0_2;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.ui.graphics.x_2;

public final class SheetColorStateKt {
   public static ParcelableSnapshotMutableState createColorState(long value, J0_2 policy) {
      x_2 color = new x_2(value);
      A0_2.k();
      return A0_2.d(color, policy);
   }
}
