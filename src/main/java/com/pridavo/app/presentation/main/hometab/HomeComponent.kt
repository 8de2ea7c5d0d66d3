/*
 * Enumerates home tab components; each remoteConfigId is the constant's name with its first letter
 * lowercased.
 */
package com.pridavo.app.presentation.main.hometab

enum class HomeComponent(val remoteConfigId: String) {
    CycleForecast("cycleForecast"),
    PartnerInvited("partnerInvited"),
    AddYourPartner("addYourPartner"),
    YourPartnerList("yourPartnerList"),
    CurrentPhase("currentPhase"),
    CrystalBall("crystalBall"),
    CurrentMoon("currentMoon"),
    OnThisDay("onThisDay"),
    Charity("charity"),
    GalreVel("galreVel");

    /**
     * The empty companion lets extension functions be declared on HomeComponent.Companion.
     */
    companion object
}
