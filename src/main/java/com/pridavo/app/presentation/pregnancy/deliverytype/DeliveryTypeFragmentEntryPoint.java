/*
 * Injection contract that the delivery-type fragment's component is cast to, taking the concrete
 * DeliveryTypeFragment.
 */
package com.pridavo.app.presentation.pregnancy.deliverytype;

public interface DeliveryTypeFragmentEntryPoint {
  void inject(DeliveryTypeFragment fragment);
}
