package com.pridavo.app.presentation.adjustovulation;

import app.analytics.AnalyticsTracker;

import cycle.GetCycleLengthUseCase;
import cycle.GetPeriodLengthUseCase;
import cycle.GetUpdatedPeriods;
import cycle.SaveCycleLengthUseCase;

import usecase.GetUserUseCase;
import usecase.SubscribeToUserUseCase;
import usecase.UpdateOvulationDayUseCase;

public final class AdjustOvulationViewModel_Factory implements Aa.d_2 {
  /**
   * Arguments are passed positionally to the AdjustOvulationViewModel constructor. Keep this
   * parameter order in step with the constructor's, or use cases get swapped.
   */
  public static AdjustOvulationViewModel newInstance(GetCycleLengthUseCase getCycleLengthUseCase,
      GetPeriodLengthUseCase getPeriodLengthUseCase, SaveCycleLengthUseCase saveCycleLengthUseCase,
      GetUpdatedPeriods getUpdatedPeriods, AnalyticsTracker analyticsTracker,
      UpdateOvulationDayUseCase updateOvulationDayUseCase, SubscribeToUserUseCase subscribeToUserUseCase,
      GetUserUseCase getUserUseCase) {
    return new AdjustOvulationViewModel(getCycleLengthUseCase, getPeriodLengthUseCase, saveCycleLengthUseCase,
        getUpdatedPeriods, analyticsTracker, updateOvulationDayUseCase, subscribeToUserUseCase, getUserUseCase);
  }
}
