/*
 * Builds NavDirections for leaving the ovulation adjustment screen. Each static factory returns a
 * new action object, and the ovulation-length route carries the period, cycle and ovulation
 * lengths as arguments.
 */
package com.pridavo.app.presentation.adjustovulation;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

/**
 * The navigation actions that leave AdjustOvulationFragment, one per action of the navigation graph.
 */
public final class AdjustOvulationFragmentDirections {
  /**
   * The private constructor leaves the static factories as the only way to use the class.
   */
  private AdjustOvulationFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionAdjustOvulationFragmentToUpdateCycleLengthFragment() {
    return new AdjustOvulationToUpdateCycleLengthAction();
  }

  @NonNull
  public static NavDirections actionAdjustOvulationFragmentToUpdateOvulationLengthFragment(int periodLength, int cycleLength, int ovulationLength) {
    return new AdjustOvulationToUpdateOvulationLengthAction(periodLength, cycleLength, ovulationLength);
  }
}
