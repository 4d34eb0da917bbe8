/*
 * Sealed set of four singleton outcomes of an NFC bond-and-connect attempt, so a when over them
 * can be exhaustive.
 */
package com.garmevo.somewearshared.core.api

sealed class NfcBondConnectResult {
  object BondedAndConnected : NfcBondConnectResult()
  object BluetoothConnectPermissionRequired : NfcBondConnectResult()
  object NoDeviceFound : NfcBondConnectResult()
  object ConnectionError : NfcBondConnectResult()
}
