/*
 * Reads and writes satellite, GPS and radio vitals records in the local store for the current
 * user. The two reads pick the store's DAO factory from `daoMap` by the reified type and return a
 * cold flow. That flow opens the store with the auth state current at collection time and emits
 * exactly one value. Writes branch on the command's vitals type to the matching factory; every
 * other type is only logged.
 */
package com.garmevo.somewearshared.vitals

import com.aldanex.wire.VitalsCheckUpdateCommand
import com.aldanex.wire.VitalsType
import com.garmevo.somewearshared.auth.HasUserContextUtil
import com.garmevo.somewearshared.database.DaoFactory
import com.garmevo.somewearshared.database.open
import com.garmevo.somewearshared.util.LoggerModule

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

import kotlin.reflect.KClass

class VitalsLocalSourceImpl(
  private val satVitalsFactory: DaoFactory<SatVitalsDao>,
  private val gpsVitalsFactory: DaoFactory<GpsVitalsDao>,
  private val radioVitalsFactory: DaoFactory<RadioVitalsDao>,
) : HasUserContextUtil {
  /**
   * Keys are the shared vital classes that `T` is matched against; a `T` with no entry makes the
   * non-null cast below fail when the method is called, before any flow is built.
   */
  val daoMap: Map<KClass<*>, DaoFactory<*>> = mutableMapOf<KClass<*>, DaoFactory<*>>(
    SharedSatVitalData::class to satVitalsFactory,
    SharedGpsVitalData::class to gpsVitalsFactory,
    SharedRadioVitalData::class to radioVitalsFactory,
  )

  @Suppress("UNCHECKED_CAST")
  inline fun <reified T : Any> findBySessionId(sessionId: Long): Flow<Result<Vital<T>>> {
    val dao = daoMap[T::class] as DaoFactory<*>
    // Nothing is read until the flow is collected, and each collector repeats the lookup with the
    // auth state of that moment.
    return flow {
      val value =
        dao.open(userContextUtil.userContext.value.authState) {
          (it as VitalsDao<*>).findBySessionId(sessionId)
        }
      // A record whose payload is not a `T` is treated the same as a missing record, so callers
      // get a failure result rather than a mistyped vital.
      if (value == null || value.vitals !is T) {
        LoggerModule.provider(FlowCollector::class.simpleName ?: "")
          .debug("findBySessionId: no value found for session: $sessionId")
        emit(Result.failure(IllegalStateException("No value found for session: $sessionId")))
      } else {
        emit(Result.success(value as Vital<T>))
      }
    }
  }

  @Suppress("UNCHECKED_CAST")
  inline fun <reified T : Any> findMostRecentVital(deviceId: String): Flow<Vital<T>?> {
    val dao = daoMap[T::class] as DaoFactory<*>
    // Like `findBySessionId`, the read happens per collection, but the payload type is not checked
    // here.
    return flow {
      val value =
        dao.open(userContextUtil.userContext.value.authState) {
          (it as VitalsDao<*>).findFirst()
        }

      // An empty store yields a single `null` emission rather than a failure, so collectors must
      // handle null.
      if (value != null) {
        emit(value as Vital<T>)
      } else {
        emit(null)
      }
    }
  }

  /**
   * Not a suspend function: the write runs on the caller's thread with the auth state read at call
   * time.
   */
  fun upsertVital(command: VitalsCheckUpdateCommand) {
    when (command.vitals_type) {
      VitalsType.VitalsTypeSatellite -> {
        satVitalsFactory.open(userContextUtil.userContext.value.authState) {
          it.upsert(command.toSatVital())
        }
      }
      VitalsType.VitalsTypeGps -> {
        gpsVitalsFactory.open(userContextUtil.userContext.value.authState) {
          it.upsert(command.toGpsVital())
        }
      }
      VitalsType.VitalsTypeRadio -> {
        radioVitalsFactory.open(userContextUtil.userContext.value.authState) {
          it.upsert(command.toRadioVital())
        }
      }
      // None, power and motion commands are dropped after a warning, so nothing is stored for
      // them.
      VitalsType.VitalsTypeNone -> LoggerModule.provider(VitalsLocalSourceImpl::class.simpleName ?: "").warn("${command.vitals_type} not supported")
      VitalsType.VitalsTypePower -> LoggerModule.provider(VitalsLocalSourceImpl::class.simpleName ?: "").warn("${command.vitals_type} not supported")
      VitalsType.VitalsTypeMotion -> LoggerModule.provider(VitalsLocalSourceImpl::class.simpleName ?: "").warn("${command.vitals_type} not supported")
    }
  }
}
