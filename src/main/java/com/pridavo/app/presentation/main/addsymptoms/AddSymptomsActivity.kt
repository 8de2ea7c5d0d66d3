/*
 * Hosts the add-symptoms navigation graph and sends every back press through it.
 */
package com.pridavo.app.presentation.main.addsymptoms

import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp

import com.pridavo.app.R
import com.pridavo.app.databinding.ActivityAddSymotomsBinding
import com.pridavo.app.presentation.base.BaseViewModel

class AddSymptomsActivity : AddSymptomsActivityBase<ActivityAddSymotomsBinding, BaseViewModel>() {
    private val navController by lazy {
        (supportFragmentManager.findFragmentById(R.id.add_symptoms_container)
                as NavHostFragment).navController
    }
    /**
     * With no top-level destinations set, navigateUp calls this fallback listener whenever the
     * controller cannot move up.
     */
    private val appBarConfiguration by lazy {
        AppBarConfiguration.Builder()
            .setFallbackOnNavigateUpListener(AddSymptomsCloseListener(this))
            .build()
    }


    override fun initViews() {
    }

    override fun onDialogClosed() {
    }

    /**
     * super is not called, so the system's default back handling never runs here.
     */
    override fun onBackPressed() {
        navController.navigateUp(appBarConfiguration)
    }
}
