/*
 * Declares the operations for connecting, disconnecting and first-connecting a BLE push-to-talk
 * button, plus a companion Singleton. Its provider, when invoked, builds a
 * BlePttButtonCoordinatorImpl from the context and PTTRepository passed to setup.
 */
package com.garmevo.ataklibs.audio

import android.bluetooth.BluetoothDevice
import android.content.Context

import com.garmevo.somewearcore.audio.PTTRepository
import com.garmevo.somewearcore.util.Singleton
import com.garmevo.uicomponent.util.ViewPresenter

interface BlePttButtonCoordinator {
    val button: BlePttButton

    fun registerPresenter(viewPresenter: ViewPresenter)
    suspend fun connect(device: BluetoothDevice): BlePttButtonConnectResult
    suspend fun disconnect(): Boolean
    suspend fun initiateFirstConnect()

    companion object : Singleton<BlePttButtonCoordinator>() {
        // Being lateinit, this must be assigned by setup before anything reads it.
        override lateinit var instanceProvider: () -> BlePttButtonCoordinator

        fun setup(
            context: Context,
            pttRepository: PTTRepository
        ) {
            instanceProvider = {
                BlePttButtonCoordinatorImpl(
                    context,
                    pttRepository
                )
            }
        }
    }
}
