package com.pridavo.app.presentation.main.addsymptoms;

import app.analytics.AnalyticsTracker;
import com.pridavo.app.domain.repository.appconfig.usecase.GetAppConfigCache;
import com.pridavo.app.domain.repository.appconfig.usecase.GetAppConfigFlags;
import com.pridavo.app.domain.repository.appconfig.usecase.GetAppConfigVersion;
import com.pridavo.app.domain.repository.mylogs.usecase.ClearMyLogs;
import com.pridavo.app.domain.repository.mylogs.usecase.GetMyLogs;
import com.pridavo.app.domain.repository.mylogs.usecase.UpdateMyLogs;
import logs.GetLogsByTypeUseCase;
import period.CreatePeriodUseCase;
import period.GetUpdatedPeriods;
import period.SubscribeToPeriodChanges;
import periodusecase.ClearPeriodsUseCase;
import periodusecase.ClearSelectionUseCase;
import periodusecase.LoadPeriodDataUseCase;
import pregnancy.usecase.FetchPregnancyAppConfigUseCase;
import usecase.GetUserUseCase;
import usecase.SubscribeToUserUseCase;

public final class AddSymptomsViewModelFactory {
  /**
   * Arguments are passed positionally to the AddSymptomsViewModel constructor, in its order.
   */
  public static AddSymptomsViewModel newInstance(LoadPeriodDataUseCase loadPeriodDataUseCase,
      ClearPeriodsUseCase clearPeriodsUseCase, SubscribeToPeriodChanges subscribeToPeriodChanges,
      ClearSelectionUseCase clearSelectionUseCase, GetUpdatedPeriods getUpdatedPeriods,
      GetLogsByTypeUseCase getLogsByTypeUseCase, GetMyLogs getMyLogs, UpdateMyLogs updateMyLogs,
      ClearMyLogs clearMyLogs, AnalyticsTracker analyticsTracker, CreatePeriodUseCase createPeriodUseCase,
      GetUserUseCase getUserUseCase, SubscribeToUserUseCase subscribeToUserUseCase,
      GetAppConfigFlags getAppConfigFlags, GetAppConfigCache getAppConfigCache,
      GetAppConfigVersion getAppConfigVersion, FetchPregnancyAppConfigUseCase fetchPregnancyAppConfigUseCase) {
    return new AddSymptomsViewModel(loadPeriodDataUseCase, clearPeriodsUseCase, subscribeToPeriodChanges,
        clearSelectionUseCase, getUpdatedPeriods, getLogsByTypeUseCase, getMyLogs, updateMyLogs, clearMyLogs,
        analyticsTracker, createPeriodUseCase, getUserUseCase, subscribeToUserUseCase, getAppConfigFlags,
        getAppConfigCache, getAppConfigVersion, fetchPregnancyAppConfigUseCase);
  }
}
