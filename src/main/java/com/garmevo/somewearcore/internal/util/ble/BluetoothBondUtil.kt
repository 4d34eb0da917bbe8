/*
 * Tracks and changes Android Bluetooth bonds by turning bond-state broadcasts into BondState
 * values, creating bonds, removing them through reflection, and bulk-removing bonds for devices
 * whose names match. bondStateFlow registers a broadcast receiver only while it is collected.
 * createBond and removeBond each start an adapter operation and then relay that flow narrowed to
 * one address. forgetDevice runs one removal at a time under a mutex and maps the first emitted
 * state to a ForgetDeviceResult. removeAldanexBondedDevices launches removeBond for each matching
 * bonded device and forwards only failures.
 */
package com.garmevo.somewearcore.internal.util.ble

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.annotation.SuppressLint as SuppressLintWarning
import com.garmevo.somewearcore.api.LogModule
import java.lang.reflect.Method
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class BluetoothBondUtil(private val context: Context) {
  /**
   * Exact lowercase names, checked alongside the substring test in removeAldanexBondedDevices.
   */
  private val nodeNames = setOf("aldanex node", "aldanex v2")
  /** Name fragment identifying Aldanex bluetooth devices. */
  private val aldanexName = "aldanex"

  /**
   * Held for the whole removal in forgetDevice, so concurrent callers wait their turn instead of
   * removing bonds at the same time.
   */
  private val forgetDeviceMutex = Mutex()

  sealed class BondState {
    // The device is nullable because removeAldanexBondedDevices emits BondRemoved(null) as its
    // overall success signal.
    data class BondRemoved(val device: BluetoothDevice?) : BondState()

    // The error is an empty string when the value comes from a broadcast or from createBond. From
    // removeBond it is a failure message or an exception message, which can itself be null.
    data class Bonded(val device: BluetoothDevice, val error: String?) : BondState()
  }

  enum class ForgetDeviceErrorType {
    FAILURE_TO_FORGET_DEVICE,
    PRE_BONDING_REQUIRED,
  }

  data class ForgetDeviceResult(
    val status: ForgetDeviceResultStatus,
    val errorType: ForgetDeviceErrorType? = null,
  )

  enum class ForgetDeviceResultStatus {
    BONDED,
    BOND_REMOVED,
    ERROR,
    NO_DEVICE,
  }

  /**
   * The flow is cold, so each collector registers its own receiver. awaitClose unregisters that
   * receiver when collection ends.
   */
  internal fun bondStateFlow(): Flow<BondState> =
    callbackFlow {
        val receiver =
          object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
              if (BluetoothDevice.ACTION_BOND_STATE_CHANGED == intent.action) {
                val bondState =
                  intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR)
                val device =
                  intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                device?.let {
                  when (bondState) {
                    // BOND_BONDING and intents without a device produce nothing, so only settled
                    // states are emitted.
                    BluetoothDevice.BOND_BONDING -> {}
                    BluetoothDevice.BOND_BONDED -> trySend(BondState.Bonded(device, ""))
                    BluetoothDevice.BOND_NONE -> trySend(BondState.BondRemoved(device))
                  }
                }
              }
            }
          }
        val filter = IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
        context.registerReceiver(receiver, filter)

        awaitClose { context.unregisterReceiver(receiver) }
      }
      .flowOn(Dispatchers.Main)

  @SuppressLintWarning("MissingPermission")
  fun isBonded(address: String): Boolean {
    // getRemoteDevice throws IllegalArgumentException for a malformed address; the result reflects
    // only the bond state at the moment of the call.
    BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address).also { device ->
      return (device.bondState == BluetoothDevice.BOND_BONDED)
    }
  }

  @SuppressLintWarning("MissingPermission")
  fun createBond(address: String): Flow<BondState> =
    callbackFlow {
        BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address).also {
          // When createBond returns false, no broadcast is awaited: the current state is sent once
          // and the flow ends.
          if (!it.createBond()) {
            trySend(
              if (it.bondState == BluetoothDevice.BOND_BONDED) BondState.Bonded(it, "")
              else BondState.BondRemoved(it)
            )
            close()
            return@callbackFlow
          }
          // Relays events for this address and ignores those for other devices.
          bondStateFlow()
            .filter { newBondStatus ->
              when (newBondStatus) {
                is BondState.BondRemoved -> newBondStatus.device?.address == address
                is BondState.Bonded -> newBondStatus.device.address == address
              }
            }
            .collect { newBondStatus -> trySend(newBondStatus) }
        }
        awaitClose {}
      }
      .flowOn(Dispatchers.IO)

  @SuppressLintWarning("MissingPermission")
  suspend fun forgetDevice(device: BluetoothDevice?): ForgetDeviceResult {
    LogModule.logger("BluetoothBondUtil").debug("forgetDevice: start")
    if (device == null) {
      LogModule.logger("BluetoothBondUtil").error("forgetDevice found no devices to forget")
      return ForgetDeviceResult(
        ForgetDeviceResultStatus.NO_DEVICE,
        ForgetDeviceErrorType.FAILURE_TO_FORGET_DEVICE,
      )
    }
    forgetDeviceMutex.lock()
    try {
      // first() takes the first emitted state and cancels removeBond, which unregisters its
      // receiver. For example, a BOND_NONE broadcast for this device yields BondRemoved, which
      // maps to BOND_REMOVED. Exceptions from the flow, including an empty completion seen by
      // first(), map to ERROR.
      return when (val bondState = removeBond(device).first()) {
        is BondState.BondRemoved -> {
          LogModule.logger("BluetoothBondUtil").debug("forgetDevice: success")
          ForgetDeviceResult(ForgetDeviceResultStatus.BOND_REMOVED)
        }
        is BondState.Bonded -> {
          LogModule.logger("BluetoothBondUtil").debug("forgetDevice: failure")
          ForgetDeviceResult(
            ForgetDeviceResultStatus.BONDED,
            ForgetDeviceErrorType.FAILURE_TO_FORGET_DEVICE,
          )
        }
      }
    } catch (e: Exception) {
      LogModule.logger("BluetoothBondUtil").error("forgetDevice: exception $e")
      return ForgetDeviceResult(
        ForgetDeviceResultStatus.ERROR,
        ForgetDeviceErrorType.FAILURE_TO_FORGET_DEVICE,
      )
    } finally {
      forgetDeviceMutex.unlock()
    }
  }

  @SuppressLintWarning("MissingPermission")
  fun removeBond(device: BluetoothDevice): Flow<BondState> =
    callbackFlow {
        var removeBondInitiated = false
        try {
          // removeBond is not called as a public BluetoothDevice method here but looked up by
          // reflection. A missing method, an invocation failure or a non-Boolean result lands in
          // the catch block and is reported as Bonded with the exception message.
          val removeMethod: Method = device.javaClass.getMethod("removeBond")
          removeBondInitiated = removeMethod.invoke(device) as Boolean

          if (removeBondInitiated) {
            LogModule.logger("ProducerScope")
              .debug("removeSingleBond: Bond removal initiated for device: ${device.name}")
          } else {
            LogModule.logger("ProducerScope")
              .debug("removeSingleBond: Failed to initiate bond removal for device: ${device.name}")
            trySend(BondState.Bonded(device, "Failed to initiate bond removal"))
          }
        } catch (e: Exception) {
          LogModule.logger("ProducerScope")
            .error("removeSingleBond: Error removing bond: ${e.message}")
          trySend(BondState.Bonded(device, e.message))
        }

        // On failure a Bonded value has already been sent, so closing ends the flow after that
        // single value.
        if (!removeBondInitiated) {
          close()
          return@callbackFlow
        } else {
          // takeWhile relays events for this device and stops relaying at the first event for any
          // other device, whereas createBond filters such events out and keeps going.
          bondStateFlow()
            .takeWhile { newBondStatus ->
              when (newBondStatus) {
                is BondState.BondRemoved -> newBondStatus.device?.address == device.address
                is BondState.Bonded -> newBondStatus.device.address == device.address
              }
            }
            .collect { newBondStatus -> trySend(newBondStatus) }
        }
        // Reached only once the takeWhile collection above has finished.
        awaitClose {
          LogModule.logger("ProducerScope").debug("removeSingleBond: Flow cancelled or completed")
        }
      }
      .flowOn(Dispatchers.IO)

  @SuppressLintWarning("MissingPermission")
  fun removeAldanexBondedDevices(): Flow<BondState> =
    callbackFlow {
        LogModule.logger("ProducerScope").debug("removeBondMultiple: init")

        val bondedDevices: Set<BluetoothDevice> =
          BluetoothAdapter.getDefaultAdapter().bondedDevices
        val aldanexDevices: MutableList<BluetoothDevice> = mutableListOf()
        // Names are lowercased before matching, and devices with a null name are skipped. For
        // example, "Aldanex Node 12" becomes "aldanex node 12", which contains the fragment, so
        // the device is added.
        bondedDevices.forEach { device ->
          device.name?.lowercase()?.also { deviceName ->
            if (deviceName.contains(aldanexName) || deviceName in nodeNames) {
              aldanexDevices.add(device)
            }
          }
        }
        if (aldanexDevices.isEmpty()) {
          LogModule.logger("ProducerScope")
            .debug("removeBondMultiple: No Aldanex devices found to remove. Return success.")
          // Having nothing to remove counts as success, reported with a null device.
          trySend(BondState.BondRemoved(null))
          close()
          return@callbackFlow
        }

        for (device in aldanexDevices) {
          // Each bond is removed in its own coroutine; only failures are forwarded.
          launch {
            // The children run concurrently in this flow's scope. The first Bonded failure is sent
            // and closes the channel, so any later failure's trySend is dropped.
            removeBond(device).collect { bondState ->
              when (bondState) {
                is BondState.BondRemoved -> {}
                is BondState.Bonded -> {
                  trySend(bondState)
                  close()
                }
              }
            }
          }
        }

        // This value is sent without waiting for the launched removals, so it does not mean they
        // have finished; failures can still arrive after it.
        trySend(BondState.BondRemoved(null))
        awaitClose {
          LogModule.logger("ProducerScope").debug("removeBondMultiple: Flow cancelled or completed")
        }
      }
      .flowOn(Dispatchers.IO)
}
