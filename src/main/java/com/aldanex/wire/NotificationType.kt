/*
 * Lists the kinds a NotificationReceipt can carry, each tied to a fixed integer that is written as
 * its wire value, numbered 0 through 32 with no gaps. fromValue maps an integer back to its
 * constant and returns null for anything else. ADAPTER delegates to it, so a number outside that
 * range makes the Wire enum adapter throw EnumConstantNotFoundException, which
 * NotificationReceipt's decoder turns into an unknown field. NewMessageNotification, value 0, is
 * both the adapter's identity value and the default a receipt leaves out when encoding.
 */
package com.aldanex.wire

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.ProtoAdapter
import kotlin.jvm.JvmField

public enum class NotificationType(
  override val `value`: Int,
) : WireEnum {
  /**
   * As the value-0 default, it is also what a decoded receipt holds when field 2 is absent.
   */
  NewMessageNotification(0),
  NewTrackingViewerNotification(1),
  NewWaypointNotification(2),
  NewHealthActivityNotification(3),
  NewSosSessionNotification(4),
  SosEventNotification(5),
  SosSessionResolvedNotification(6),
  UpdateUserAccountNotification(7),
  NewUserAccountNotification(8),
  UpdateUserIdentityNotification(9),
  UpdateDeviceNotification(10),
  NewDeviceSettingsEventNotification(11),
  UpdateUserLocationsNotification(12),
  NewTrackingLocationNotification(13),
  RouteDeletedNotification(14),
  WaypointUpdatedNotification(15),
  OrganizationMembershipChangeNotification(16),
  ArchiveWorkspaceNotification(17),
  UpdateWorkspaceNotification(18),
  LicenseUsageChangeNotification(19),
  GeofenceTraversalNotification(20),
  PingPongNotification(21),
  PackageNotification(22),
  NewFileUploadedNotification(23),
  UpdateIdentityNotification(24),
  IntegrationConnectionNotification(25),
  NewShapeNotification(26),
  UpdateShapeNotification(27),
  DeleteShapeNotification(28),
  TrafficKeyReportReceivedNotification(29),
  TrafficKeyStampNotification(30),
  NewWorkspaceRadioChannelNotification(31),
  UpdateWorkspaceRadioChannelNotification(32),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<NotificationType> = object : EnumAdapter<NotificationType>(
      NotificationType::class, 
      Syntax.PROTO_3, 
      NotificationType.NewMessageNotification
    ) {
      // Mapping goes through the companion's fromValue, so this adapter and Java callers share one
      // table.
      protected override fun fromValue(`value`: Int): NotificationType? = NotificationType.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): NotificationType? = when (value) {
      0 -> NotificationType.NewMessageNotification
      1 -> NotificationType.NewTrackingViewerNotification
      2 -> NotificationType.NewWaypointNotification
      3 -> NotificationType.NewHealthActivityNotification
      4 -> NotificationType.NewSosSessionNotification
      5 -> NotificationType.SosEventNotification
      6 -> NotificationType.SosSessionResolvedNotification
      7 -> NotificationType.UpdateUserAccountNotification
      8 -> NotificationType.NewUserAccountNotification
      9 -> NotificationType.UpdateUserIdentityNotification
      10 -> NotificationType.UpdateDeviceNotification
      11 -> NotificationType.NewDeviceSettingsEventNotification
      12 -> NotificationType.UpdateUserLocationsNotification
      13 -> NotificationType.NewTrackingLocationNotification
      14 -> NotificationType.RouteDeletedNotification
      15 -> NotificationType.WaypointUpdatedNotification
      16 -> NotificationType.OrganizationMembershipChangeNotification
      17 -> NotificationType.ArchiveWorkspaceNotification
      18 -> NotificationType.UpdateWorkspaceNotification
      19 -> NotificationType.LicenseUsageChangeNotification
      20 -> NotificationType.GeofenceTraversalNotification
      21 -> NotificationType.PingPongNotification
      22 -> NotificationType.PackageNotification
      23 -> NotificationType.NewFileUploadedNotification
      24 -> NotificationType.UpdateIdentityNotification
      25 -> NotificationType.IntegrationConnectionNotification
      26 -> NotificationType.NewShapeNotification
      27 -> NotificationType.UpdateShapeNotification
      28 -> NotificationType.DeleteShapeNotification
      29 -> NotificationType.TrafficKeyReportReceivedNotification
      30 -> NotificationType.TrafficKeyStampNotification
      31 -> NotificationType.NewWorkspaceRadioChannelNotification
      32 -> NotificationType.UpdateWorkspaceRadioChannelNotification
      else -> null
    }
  }
}
