/*
 * Declares the one method a component uses to inject PeriodDayDetailsBottomSheetFragment.
 */
package com.pridavo.app.presentation.main.periodtab.daydetails;

public interface PeriodDayDetailsBottomSheetFragmentInjector
{
    void injectFragment(PeriodDayDetailsBottomSheetFragment fragment);

}
