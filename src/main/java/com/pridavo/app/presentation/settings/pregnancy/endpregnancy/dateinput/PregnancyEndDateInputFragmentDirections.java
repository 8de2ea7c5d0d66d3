package com.pridavo.app.presentation.settings.pregnancy.endpregnancy.dateinput;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import com.pridavo.app.domain.repository.velvovel.model.VelvoVelType;
import java.util.Date;

/**
 * The navigation actions that leave PregnancyEndDateInputFragment, one per action of the navigation graph.
 */
public final class PregnancyEndDateInputFragmentDirections {
  private PregnancyEndDateInputFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionPregnancyOffboarding(@NonNull Date pregnancyEndDate, @NonNull VelvoVelType velvoVelType) {
    return new ActionPregnancyOffboarding(pregnancyEndDate, velvoVelType);
  }
}
