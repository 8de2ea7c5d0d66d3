/*
 * A callback interface with one method that receives a UserState when it is invoked.
 */
package app.onesignal

interface UserStateListener{
    fun onUserStateChange(userState: UserState)
}
