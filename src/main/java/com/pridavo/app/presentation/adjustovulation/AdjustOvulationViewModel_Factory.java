/*
 * Static factory that builds an AdjustOvulationViewModel. It passes the eight dependencies through
 * unchanged, in the order the constructor declares them: use cases for cycle length, period
 * length, saving cycle length, ovulation day updates, the user and user subscription, plus
 * GetUpdatedPeriods and an AnalyticsTracker. Nothing is cached, so each call makes a new
 * ViewModel.
 */
package com.pridavo.app.presentation.adjustovulation;

import app.analytics.AnalyticsTracker;

import periodusecase.GetCycleLengthUseCase;
import periodusecase.GetPeriodLengthUseCase;
import period.GetUpdatedPeriods;
import periodusecase.SaveCycleLengthUseCase;

import usecase.GetUserUseCase;
import usecase.SubscribeToUserUseCase;
import usecase.UpdateOvulationDayUseCase;

public final class AdjustOvulationViewModel_Factory {
  public static AdjustOvulationViewModel newInstance(GetCycleLengthUseCase getCycleLengthUseCase,
      GetPeriodLengthUseCase getPeriodLengthUseCase, SaveCycleLengthUseCase saveCycleLengthUseCase,
      GetUpdatedPeriods getUpdatedPeriods, AnalyticsTracker analyticsTracker,
      UpdateOvulationDayUseCase updateOvulationDayUseCase, SubscribeToUserUseCase subscribeToUserUseCase,
      GetUserUseCase getUserUseCase) {
    return new AdjustOvulationViewModel(getCycleLengthUseCase, getPeriodLengthUseCase, saveCycleLengthUseCase,
        getUpdatedPeriods, analyticsTracker, updateOvulationDayUseCase, subscribeToUserUseCase, getUserUseCase);
  }
}
