/*
 * Builds an AddSymptomsViewModel from seventeen collaborators: use cases for clearing calculated
 * data, period and calendar changes, logs by date and type, the user, app review and pregnancy
 * config, plus an analytics tracker. It keeps no state, and each call returns a new view model.
 */
package com.pridavo.app.presentation.main.addsymptoms;

import app.analytics.AnalyticsTracker;
import com.pridavo.app.domain.repository.appconfig.usecase.SetAskForAppReview;
import com.pridavo.app.domain.repository.appconfig.usecase.PostponeAppReview;
import com.pridavo.app.domain.repository.appconfig.usecase.ShowAppReview;
import com.pridavo.app.domain.repository.mylogs.usecase.ClearMyLogs;
import com.pridavo.app.domain.repository.mylogs.usecase.GetMyLogs;
import com.pridavo.app.domain.repository.mylogs.usecase.UpdateMyLogs;
import logs.GetLogsByTypeUseCase;
import period.CreatePeriodUseCase;
import period.GetUpdatedPeriods;
import period.SubscribeToPeriodChanges;
import period.UpdateLogsForDate;
import period.SubscribeToUpdatePeriodCalendarChanges;
import period.ClearCalculatedData;
import pregnancy.usecase.FetchPregnancyAppConfigUseCase;
import usecase.GetUserUseCase;
import usecase.SubscribeToUserUseCase;

/**
 * A final class whose only declared member is a static method, so it is used without an instance
 * and cannot be subclassed.
 */
public final class AddSymptomsViewModelFactory {
  /**
   * Arguments are passed positionally to the AddSymptomsViewModel constructor, in its order.
   */
  public static AddSymptomsViewModel newInstance(ClearCalculatedData clearCalculatedData,
      UpdateLogsForDate updateLogsForDate, SubscribeToPeriodChanges subscribeToPeriodChanges,
      SubscribeToUpdatePeriodCalendarChanges subscribeToUpdatePeriodCalendarChanges, GetUpdatedPeriods getUpdatedPeriods,
      GetLogsByTypeUseCase getLogsByTypeUseCase, GetMyLogs getMyLogs, UpdateMyLogs updateMyLogs,
      ClearMyLogs clearMyLogs, AnalyticsTracker analyticsTracker, CreatePeriodUseCase createPeriodUseCase,
      GetUserUseCase getUserUseCase, SubscribeToUserUseCase subscribeToUserUseCase,
      PostponeAppReview postponeAppReview, SetAskForAppReview setAskForAppReview,
      ShowAppReview showAppReview, FetchPregnancyAppConfigUseCase fetchPregnancyAppConfigUseCase) {
    // No argument is checked or copied here; each reference goes to the constructor exactly as
    // received, including any null.
    return new AddSymptomsViewModel(clearCalculatedData, updateLogsForDate, subscribeToPeriodChanges,
        subscribeToUpdatePeriodCalendarChanges, getUpdatedPeriods, getLogsByTypeUseCase, getMyLogs, updateMyLogs, clearMyLogs,
        analyticsTracker, createPeriodUseCase, getUserUseCase, subscribeToUserUseCase, postponeAppReview,
        setAskForAppReview, showAppReview, fetchPregnancyAppConfigUseCase);
  }
}
