/*
 * Reports connectivity both on demand and as a stream. Constructing the object registers it for
 * default-network changes. Each change is sent as a NetworkStatus into statusChannel from a
 * coroutine on the main thread. isNetworkConnected checks the active network directly.
 */
package com.pridavo.app.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class NetworkHelper(val context: Context) : ConnectivityManager.NetworkCallback() {
    /**
     * Capacity is one. While one status waits unreceived, the next send suspends its coroutine
     * until a consumer takes the first, so no status is dropped.
     */
    val statusChannel = Channel<NetworkStatus>(1)
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    /**
     * This block runs after statusChannel and scope are initialised. That order matters because
     * registering may deliver a callback at once, and the handlers use both fields.
     */
    init {
        NotificationUtils.getConnectivityManager(context).registerDefaultNetworkCallback(this)
    }
    /**
     * Whether the device has a network with internet access right now.
     */
    @Suppress("DEPRECATION")
    fun isNetworkConnected(): Boolean {
        val connectivityManager = NotificationUtils.getConnectivityManager(context)
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        // Without capabilities for the active network, its connection state decides.
        return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            ?: (connectivityManager.activeNetworkInfo?.isConnected == true)
    }

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        scope.launch {
            statusChannel.send(NetworkStatus.AVAILABLE)
        }
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        scope.launch {
            statusChannel.send(NetworkStatus.UNAVAILABLE)
        }
    }

    override fun onUnavailable() {
        super.onUnavailable()
        scope.launch {
            statusChannel.send(NetworkStatus.UNAVAILABLE)
        }
    }
}
