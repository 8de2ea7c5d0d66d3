package com.pridavo.app.presentation.pregnancy.birthtypes;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import app.pregnancy.data.BirthTeam;
import app.pregnancy.data.DeliveryType;

/**
 * The navigation actions that leave BirthTypesFragment, one per action of the navigation graph.
 */
public final class BirthTypesFragmentDirections {
  private BirthTypesFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionBirthTeam(@NonNull BirthTeam birthTeam) {
    return new ActionBirthTeam(birthTeam);
  }

  @NonNull
  public static NavDirections actionDeliveryType(@NonNull DeliveryType deliveryType) {
    return new ActionDeliveryType(deliveryType);
  }
}
