/*
 * Static factory that builds an AdjustOvulationParentViewModel from its single AnalyticsTracker
 * dependency, with no other setup.
 */
package com.pridavo.app.presentation.adjustovulation;

import app.analytics.AnalyticsTracker;

public final class AdjustOvulationParentViewModel_Factory {
  public static AdjustOvulationParentViewModel newInstance(AnalyticsTracker analyticsTracker) {
    return new AdjustOvulationParentViewModel(analyticsTracker);
  }
}
