/*
 * Lets the user enter and save a username, passing input to UsernameViewModel and reacting to its
 * LiveData. initViews wires the back button, the keyboard Done action, the save button and a text
 * view that triggers sign-out. observeEvents fills the field with the loaded username, navigates
 * up once the save succeeds, and opens the auth screen after sign-out.
 */
package com.pridavo.app.presentation.settings.username

import android.view.inputmethod.EditorInfo
import com.pridavo.app.R
import com.pridavo.app.databinding.FragmentUsernameBinding
import com.pridavo.app.util.navigateUp
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.navigation.ScreenNavigator
import app.ui.list.FocusRunnable

@AndroidEntryPoint
class UsernameFragment : UsernameFragmentBase<FragmentUsernameBinding, UsernameViewModel>() {

    @Inject
    lateinit var navigator: ScreenNavigator

    override fun initViews() {
        binding.toolbar.showBackNavigation { handleBack() }

        // Posted to the view's message queue, so the focus attempt runs after the current setup
        // work instead of inside initViews.
        binding.editText.post(FocusRunnable(binding.editText, 3))
        binding.editText.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener when (actionId) {
                // Returning true marks Done as handled. Any other action returns false and keeps
                // its default behaviour.
                EditorInfo.IME_ACTION_DONE -> {
                    submitUsername()
                    true
                }
                else -> false
            }
        }

        binding.button.setText(R.string.action_save)
        binding.button.setOnClickListener { submitUsername() }

        binding.textView.setOnClickListener {
            viewModel.loginClicked()
        }
    }

    override fun observeEvents() {
        super.observeEvents()
        viewModel.username.observe(viewLifecycleOwner) { data ->
            binding.editText.setText(data)
        }
        viewModel.usernameUpdated.observe(viewLifecycleOwner) { navigateUp() }
        // Runs only after sign-out reports success. Auth opens with new-task flags and
        // finishAfterLaunch set.
        viewModel.loggedOut.observe(viewLifecycleOwner) {
            navigator.openAuth().apply {
                withPendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                setNewTaskFlags()
                finishAfterLaunch = true
                launch()
            }
        }
    }

    /**
     * Base back handling runs first, then the back tap is sent to analytics.
     */
    override fun handleBack() {
        super.handleBack()
        viewModel.onBackTapped()
    }

    fun submitUsername() {
        val username = binding.editText.text.toString()

        // Whitespace-only input such as "   " never reaches the view model; it only shows an
        // error.
        if (username.isNotBlank()) {
            viewModel.updateUsername(username)
        } else {
            showError(getString(R.string.msg_empty_username))
        }
    }
}
