package com.garmevo.ataklibs

import android.app.Application
import android.graphics.Color
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import com.aldanex.api.v1.ExternalTokenRequest
import com.aldanex.api.v1.JoinWorkspaceRequest
import com.aldanex.api.v1.PackageServiceGrpc
import com.aldanex.api.v1.PackageStreamRequest
import com.aldanex.api.v1.UserGrpc
import com.aldanex.gen.PackageProto
import com.atakmap.android.cot.CotMapComponent
import com.atakmap.android.maps.MapView
import com.atakmap.android.contact.k
import com.atakmap.android.maps.ar
import com.aldanex.gen.UserProto
import com.aldanex.tak.Metadata as TakMetadataProto
import com.aldanex.tak.wire.TakShape
import com.garmevo.ataklibs.model.CasevacCotWrapper
import com.garmevo.ataklibs.model.CasevacReportPayload
import com.garmevo.ataklibs.view.ToggleSwitch
import com.garmevo.somewearcore.api.FilePayload
import com.garmevo.somewearshared.core.api.DeviceTrackingState
import com.garmevo.somewearshared.core.api.PayloadInfo
import com.garmevo.somewearshared.core.util.TrackingUtil
import com.garmevo.swtak.model.toShapePayload
import com.garmevo.ataklibs.util.TakLiveLocationUtil
import com.garmevo.somewearshared.source.FeatureFlagSource
import com.garmevo.swtak.util.LoggingCommsLogger
import com.atakmap.comms.CommsMapComponent
import com.atakmap.coremap.cot.event.CotEvent
import com.atakmap.coremap.maps.coords.GeoPoint
import com.aldanex.gen.TrackingSessionProto
import com.garmevo.ataklibs.tracking.RouteViewModel
import com.garmevo.somewearcore.util.CoordinateMapper
import com.garmevo.backend.BackendServer
import com.garmevo.somewearcore.api.TrackingLocationPayload
import com.garmevo.somewearshared.core.common.Coordinate
import com.garmevo.swtak.HotspotStandIn
import com.garmevo.swtak.StartExample

import com.google.protobuf.ByteString

import io.grpc.ManagedChannel
import io.grpc.ManagedChannelBuilder
import io.grpc.Metadata
import io.grpc.stub.AbstractStub
import io.grpc.stub.MetadataUtils
import io.grpc.stub.StreamObserver

import java.time.Instant
import java.util.Date
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/**
 * Issue 18, map and CoT: the plug-in started as ATAK starts it and joined to a workspace; a second
 * member of the workspace talks to it through the backend stand-in; what reaches ATAK's map or CoT
 * dispatcher (or the second member) is read back. One class per job: the plug-in's singletons live
 * once per process and each test class runs in its own JVM, so each job gets a fresh start.
 */
abstract class MapCotCase {
    protected lateinit var server: BackendServer
    private val peers = mutableListOf<Peer>()

    @Before
    fun startBackend() {
        server = BackendServer(0).start()
    }

    @After
    fun stopBackend() {
        peers.forEach { it.channel.shutdownNow() }
        server.stop()
    }

    protected fun polyline(uid: String, name: String) =
        "<event version='2.0' uid='$uid' type='u-d-f' how='h-e' time='${Instant.now()}' start='${Instant.now()}' " +
            "stale='${Instant.now().plusSeconds(3600)}'><point lat='34.15' lon='-117.15' hae='0' ce='9999999' le='9999999'/>" +
            "<detail><link point='34.1,-117.1'/><link point='34.2,-117.2'/><strokeColor value='-65536'/>" +
            "<contact callsign='$name'/><remarks>shared</remarks></detail></event>"

    protected fun casevac(uid: String, title: String, lat: Double, lon: Double) =
        "<event version='2.0' uid='$uid' type='b-r-f-h-c' how='h-g-i-g-o' time='${Instant.now()}' start='${Instant.now()}' " +
            "stale='${Instant.now().plusSeconds(3600)}'><point lat='$lat' lon='$lon' hae='0' ce='9999999' le='9999999'/>" +
            "<detail><contact callsign='$title'/><_medevac_ title='$title' casevac='true' urgent='1' freq='0.0'/>" +
            "</detail></event>"

    /**
     * Phone tracking switched on for all in the backend; the plug-in started and joined; [beforeTracking]
     * runs on the map; the user turns tracking on in the Tracking screen and ATAK sends its self SA.
     */
    protected fun trackOwnPosition(beforeTracking: (MapView) -> Unit = {}): MapView {
        server.enableFeature("MobileCellTracking")
        val mapView = startAndJoin()
        beforeTracking(mapView)
        // The workspace's features arrive after the join; the switch turns phone tracking on only once they are in.
        StartExample.await("phone tracking never enabled for the workspace") {
            true.takeIf { FeatureFlagSource.getInstance().hasPhoneTracking.value }
        }
        trackingSwitch(mapView).performClick()
        StartExample.await("phone tracking not started") { true.takeIf { TakLiveLocationUtil.getInstance().isLiveLocationsEnabled.value } }
        val selfSa = CotEvent.parse(
            "<event version='2.0' uid='${MapView.getDeviceUid()}' type='a-f-G-U-C' how='m-g' time='${Instant.now()}' " +
                "start='${Instant.now()}' stale='${Instant.now().plusSeconds(60)}'>" +
                "<point lat='$SELF_LAT' lon='$SELF_LON' hae='10.0' ce='5.0' le='5.0'/>" +
                "<detail><contact callsign='${mapView.deviceCallsign}'/></detail></event>",
        )
        CommsMapComponent.c().sent(selfSa, "broadcast")
        return mapView
    }

    /** Home's Tracking row opened: the Tracking screen's switch. */
    protected fun trackingSwitch(mapView: MapView): ToggleSwitch =
        StartExample.openFromHome(mapView, R.id.tracking_row, R.id.toggleSwitchSettings)

    protected fun container(mapView: MapView): ViewGroup =
        (0 until mapView.childCount).map { mapView.getChildAt(it) }.firstNotNullOf { it.findViewById<ViewGroup>(R.id.container) }

    /** The plug-in started in the host and joined to workspace "Team" on the workspace-key screen. */
    protected fun startAndJoin(): MapView {
        val mapView = StartExample.startPlugin(server.port)
        val pane = StartExample.showPlugin(mapView)
        pane.findViewById<EditText>(R.id.nameEditText).setText(TEAM)
        pane.findViewById<EditText>(R.id.keyEditText).setText(TEAM_KEY)
        pane.findViewById<View>(R.id.submitButton).performClick()
        StartExample.await("no home screen in the drop-down") {
            (0 until mapView.childCount).map { mapView.getChildAt(it) }
                .mapNotNull { it.findViewById<ViewGroup>(R.id.container) }
                .firstOrNull { it.findViewById<View>(R.id.tracking_row) != null }
        }
        StartExample.awaitJoined(TEAM)
        return mapView
    }

    /** Another ATAK user, signed in and a member of workspace "Team", listening to its package stream. */
    protected fun peer(uid: String, callsign: String): Peer = Peer(server.port, uid, callsign).also { peers.add(it) }

    protected class Peer(port: Int, uid: String, callsign: String) {
        val channel: ManagedChannel = ManagedChannelBuilder.forAddress("127.0.0.1", port).usePlaintext().build()
        val received = CopyOnWriteArrayList<PackageProto.Package>()
        private val headers = Metadata()
        val accountId: String
        val workspaceId: String

        init {
            val token = UserGrpc.newBlockingStub(channel).createExternalToken(
                ExternalTokenRequest.newBuilder().setAtakUid(uid).setCallSign(callsign).setSecret("s-$uid").build(),
            ).token
            headers.put(Metadata.Key.of("Authorization", Metadata.ASCII_STRING_MARSHALLER), "Token $token")
            val workspace = authed(UserGrpc.newBlockingStub(channel))
                .joinWorkspace(JoinWorkspaceRequest.newBuilder().setName(TEAM).setSecret(TEAM_KEY).build())
            accountId = workspace.userAccountId
            workspaceId = workspace.id
            headers.put(Metadata.Key.of("x-user-account-id", Metadata.ASCII_STRING_MARSHALLER), accountId)
            authed(PackageServiceGrpc.newStub(channel)).getPackageStream(
                PackageStreamRequest.getDefaultInstance(),
                object : StreamObserver<PackageProto.Package> {
                    override fun onNext(value: PackageProto.Package) {
                        received.add(value)
                    }

                    override fun onError(t: Throwable) {}

                    override fun onCompleted() {}
                },
            )
        }

        fun <S : AbstractStub<S>> authed(stub: S): S = stub.withInterceptors(MetadataUtils.newAttachHeadersInterceptor(headers))

        /** The first package of this type that reached this user and passes [test]. */
        fun awaitPackage(
            type: PackageProto.Package.PackageType,
            test: (PackageProto.Package) -> Boolean = { true },
        ): PackageProto.Package = try {
            StartExample.await("no such $type package reached the other member") {
                received.firstOrNull { it.type == type && test(it) }
            }
        } catch (e: IllegalStateException) {
            throw IllegalStateException("${e.message}; got ${received.map { it.type }}")
        }

        fun send(type: PackageProto.Package.PackageType, data: ByteArray) {
            authed(PackageServiceGrpc.newBlockingStub(channel)).sendPackage(
                PackageProto.Package.newBuilder()
                    .setType(type)
                    .setData(ByteString.copyFrom(data))
                    .setSourceUserId(accountId.toLong())
                    .setWorkspaceId(workspaceId.toLong())
                    .build(),
            )
        }
    }

    protected companion object {
        const val TEAM = "Team"
        const val TEAM_KEY = "team-key"
        const val SELF_LAT = 35.125
        const val SELF_LON = -116.5
        const val BRAVO_UID = "ANDROID-b0b0b0b0b0b0b0b0"
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MapCotTest : MapCotCase() {
    /** Job 34: a tracking location sent by another member places that member's marker on the map. */
    @Test
    fun teamMemberPositionFromNetworkShowsOnMap() {
        val bravo = peer(BRAVO_UID, "BRAVO")
        val mapView = startAndJoin()
        val coordinate = Coordinate.build(34.5, -117.25)!!
        bravo.send(
            PackageProto.Package.PackageType.TrackingLocation,
            TrackingLocationPayload(coordinate, Date(), null, 0L).serializedData,
        )
        val marker = StartExample.await("no marker of the other member on the map titled BRAVO") {
            (mapView.a(BRAVO_UID) as? ar)?.takeIf { it.title == "BRAVO" }
        }
        assertEquals(34.5, marker.point.latitude, 1e-4)
        assertEquals(-117.25, marker.point.longitude, 1e-4)
        assertEquals(marker.uid, CotMapComponent.i().dispatchedEvents.last { it.uid == BRAVO_UID }.uid)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MapCotOwnTrackingTest : MapCotCase() {
    /**
     * Jobs 35 and 36: with phone tracking on for the workspace, the user turns tracking on in the
     * Tracking screen; ATAK's own position (its outgoing self SA) then reaches the other member as a
     * tracking location.
     */
    @Test
    fun trackingTurnedOnSendsAtakSelfPositionToTeam() {
        val bravo = peer(BRAVO_UID, "BRAVO")
        trackOwnPosition()
        val sent = bravo.awaitPackage(PackageProto.Package.PackageType.TrackingLocation)
        val dto = TrackingSessionProto.TrackingLocationDto.parseFrom(sent.data)
        val coordinate = CoordinateMapper.coordinateFromDegreeMinuteDto(dto.latitude, dto.longitude)!!
        assertEquals(SELF_LAT, coordinate.latitude, 1e-3)
        assertEquals(SELF_LON, coordinate.longitude, 1e-3)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MapCotTrackingErrorTest : MapCotCase() {
    /**
     * Job 35 with neither a hotspot nor phone tracking: the toggle fails (Disconnected), so the
     * Tracking screen turns its switch back off and shows the device connection error.
     */
    @Test
    fun trackingWithoutHotspotOrPhoneTrackingTurnsBackWithError() {
        val mapView = startAndJoin()
        trackingSwitch(mapView).performClick()
        val title = RuntimeEnvironment.getApplication().getString(R.string.device_connection_error_dialog_title)
        StartExample.await("no device connection error") {
            ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing && shadowOf(it).title == title }
        }
        // The switch turns back off once the toggle has failed (a new Tracking screen if the old one was closed).
        StartExample.await("the tracking switch stays on") { trackingSwitch(mapView).takeIf { !it.isChecked } }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MapCotRouteHeadTest : MapCotCase() {
    /** Job 37: the own route's head marker is drawn in the team colour of ATAK's self marker. */
    @Test
    fun ownRouteHeadMarkerInTeamColour() {
        peer(BRAVO_UID, "BRAVO")
        val mapView = trackOwnPosition { it.selfMarker.setMetaString("team", "Red") }
        val head = StartExample.await("no red route head marker on the map") {
            (mapView.a(RouteViewModel.SelfRouteId) as? ar)?.takeIf { it.getMetaLong("color", 0L) == Color.RED.toLong() }
        }
        assertEquals("b-m-r", head.type)
        // ATAK's team changes: the head takes the new team colour.
        mapView.selfMarker.setMetaString("team", "Yellow")
        StartExample.await("the route head stays ${head.getMetaLong("color", 0L)}") {
            (mapView.a(RouteViewModel.SelfRouteId) as? ar)?.takeIf { it.getMetaLong("color", 0L) == Color.YELLOW.toLong() }
        }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MapCotDetailPaneTest : MapCotCase() {
    /** Job 38: ATAK's details of another member's marker get the plug-in's location pane. */
    @Test
    fun memberMarkerDetailsShowLocationPane() {
        val bravo = peer(BRAVO_UID, "BRAVO")
        val mapView = startAndJoin()
        bravo.send(
            PackageProto.Package.PackageType.TrackingLocation,
            TrackingLocationPayload(Coordinate.build(34.5, -117.25)!!, Date(), null, 0L).serializedData,
        )
        val marker = StartExample.await("no marker of the other member on the map") { mapView.a(BRAVO_UID) as? ar }
        // The host's details pane, on screen.
        val details = FrameLayout(mapView.context).also { mapView.addView(it) }
        k.showDetails(marker, details)
        val missing = mapView.context.getString(com.garmevo.uicomponent.R.string.swui_missing_value)
        val time = StartExample.await("no location time in the details pane") {
            details.findViewById<TextView>(R.id.locationTime)?.text?.toString()?.takeIf { it.isNotBlank() && it != missing }
        }
        assertNotEquals(missing, time)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MapCotShapeTest : MapCotCase() {
    /**
     * Job 39: a shape drawn in ATAK and sent to all reaches the other member; a shape the other
     * member shares is drawn on the map.
     */
    @Test
    fun shapesSharedWithTeamAndReceivedShapesDrawn() {
        val bravo = peer(BRAVO_UID, "BRAVO")
        val mapView = startAndJoin()
        val own = UUID.randomUUID().toString()
        CommsMapComponent.c().sent(CotEvent.parse(polyline(own, "Route A")), "broadcast")
        val shared = bravo.awaitPackage(PackageProto.Package.PackageType.TakShape)
        val shape = TakShape.ADAPTER.decode(shared.data.toByteArray())
        assertEquals("Route A", shape.name)
        assertEquals(UUID.fromString(own).leastSignificantBits, shape.uid_lsb)

        val theirs = UUID.randomUUID().toString()
        bravo.send(
            PackageProto.Package.PackageType.TakShape,
            CotEvent.parse(polyline(theirs, "Route B")).toShapePayload()!!.serializedData,
        )
        val drawn = StartExample.await("the other member's shape is not on the map as Route B") { mapView.a(theirs)?.takeIf { it.title == "Route B" } }
        assertEquals("u-d-f", drawn.type)
        assertEquals("Route B", drawn.title)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MapCotGeofenceTest : MapCotCase() {
    /** Job 39: a shape whose geofence elevations another client wrote as decimals is still shared. */
    @Test
    fun geofenceWithDecimalElevationsShared() {
        val bravo = peer(BRAVO_UID, "BRAVO")
        startAndJoin()
        val fence = polyline(UUID.randomUUID().toString(), "Fence")
            .replace("<remarks>", "<__geofence minElevation='12.5' maxElevation='40.75'/><remarks>")
        CommsMapComponent.c().sent(CotEvent.parse(fence), "broadcast")
        val shared = bravo.awaitPackage(PackageProto.Package.PackageType.TakShape)
        val geofence = TakShape.ADAPTER.decode(shared.data.toByteArray()).geofence!!
        assertEquals(12L, geofence.min_elevation)
        assertEquals(40L, geofence.max_elevation)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MapCotCasevacTest : MapCotCase() {
    /**
     * Job 40: a CASEVAC request ATAK sends to all reaches the other member as a preview and as a report
     * holding the request's CoT XML; a report the other member sends places its CASEVAC marker.
     */
    @Test
    fun casevacSharedWithTeamAndReceivedCasevacPlaced() {
        val bravo = peer(BRAVO_UID, "BRAVO")
        val mapView = startAndJoin()
        val own = UUID.randomUUID().toString()
        CommsMapComponent.c().sent(CotEvent.parse(casevac(own, "MED ONE", 34.25, -117.5)), arrayOf("broadcast"))
        bravo.awaitPackage(PackageProto.Package.PackageType.CasevacPreview)
        val report = bravo.awaitPackage(PackageProto.Package.PackageType.File)
        val xml = FilePayload.parse(report.data.toByteArray(), PayloadInfo.buildOutbound())!!.decompressedFileText
        val request = CotEvent.parse(xml)
        assertEquals(own, request.uid)
        assertEquals("MED ONE", request.detail.getFirstChildByName(0, "_medevac_").getAttribute("title"))

        val theirs = UUID.randomUUID().toString()
        val event = CotEvent.parse(casevac(theirs, "MED TWO", 34.75, -117.75))
        val payload = CasevacReportPayload(
            object : CasevacCotWrapper {
                override val decompressedFile: String = event.toString()
                override val timestamp: Date = Date(event.time.milliseconds)
                override val title: String = "MED TWO"
                override val uid: String = theirs
            },
            PayloadInfo.buildOutbound(),
        )
        bravo.send(payload.packageType, payload.serializedData)
        val placed = StartExample.await("the other member's CASEVAC is not on the map") { mapView.a(theirs) as? ar }
        assertEquals("b-r-f-h-c", placed.type)
        assertEquals(34.75, placed.point.latitude, 1e-4)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MapCotContactMetadataTest : MapCotCase() {
    /**
     * Job 41: the callsign, team and role another member's ATAK reports in its SA (received through
     * ATAK's server) are what the plug-in puts on that member's marker.
     */
    @Test
    fun memberCallsignTeamAndRoleFromCotShowOnTheirMarker() {
        val bravo = peer(BRAVO_UID, "BRAVO")
        val mapView = startAndJoin()
        bravo.send(
            PackageProto.Package.PackageType.TrackingLocation,
            TrackingLocationPayload(Coordinate.build(34.5, -117.25)!!, Date(), null, 0L).serializedData,
        )
        StartExample.await("no marker of the other member on the map") { mapView.a(BRAVO_UID) as? ar }
        val sa = CotEvent.parse(
            "<event version='2.0' uid='$BRAVO_UID' type='a-f-G-U-C' how='m-g' time='${Instant.now()}' " +
                "start='${Instant.now()}' stale='${Instant.now().plusSeconds(60)}'>" +
                "<point lat='34.5' lon='-117.25' hae='0' ce='5' le='5'/>" +
                "<detail><contact callsign='BRAVO MEDIC'/><__group name='Red' role='Medic'/></detail></event>",
        )
        // ATAK repeats a member's SA; a workspace sync may set the backend's name back in between.
        val marker = StartExample.await("the member's new callsign is not on their marker") {
            CommsMapComponent.c().received(sa, "", "tak.example.org:8089:ssl")
            bravo.send(
                PackageProto.Package.PackageType.TrackingLocation,
                TrackingLocationPayload(Coordinate.build(34.5, -117.25)!!, Date(), null, 0L).serializedData,
            )
            (mapView.a(BRAVO_UID) as? ar)?.takeIf { it.title == "BRAVO MEDIC" }
        }
        val group = StartExample.await("the member's team and role are not in their CoT") {
            CotMapComponent.i().dispatchedEvents.last { it.uid == marker.uid }.detail.getFirstChildByName(0, "__group")
                ?.takeIf { it.getAttribute("name") == "Red" && it.getAttribute("role") == "Medic" }
        }
        assertEquals("Red", group.getAttribute("name"))
        assertEquals("Medic", group.getAttribute("role"))
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MapCotOwnMetadataTest : MapCotCase() {
    /** Job 42: the user changes callsign, team and role in ATAK; the workspace is told. */
    @Test
    fun ownCallsignTeamAndRoleChangeReachesTeam() {
        val bravo = peer(BRAVO_UID, "BRAVO")
        val mapView = startAndJoin()
        // The join's own sync runs on after the home screen shows; the change comes after it, as a user's would.
        val settled = System.currentTimeMillis() + 3_000
        StartExample.await("no settle") { (System.currentTimeMillis() >= settled).takeIf { it } }
        PreferenceManager.getDefaultSharedPreferences(mapView.context).edit()
            .putString("locationCallsign", "ALPHA LEAD")
            .putString("locationTeam", "Red")
            .putString("atakRoleType", "Team Lead")
            .apply()
        bravo.awaitPackage(PackageProto.Package.PackageType.UpdateUserAccount) {
            val update = UserProto.UpdateUserAccount.parseFrom(it.data)
            update.fullName == "ALPHA LEAD" &&
                update.externalUserMetadata.takColor == TakMetadataProto.TakMetadata.Color.Red &&
                update.externalUserMetadata.takRole == TakMetadataProto.TakMetadata.Role.TeamLead
        }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MapCotOwnMetadataUnchangedTest : MapCotCase() {
    /**
     * Job 42, nothing changed: ATAK's own team and role are its defaults (Cyan, Team Member), which
     * the workspace already reads for a member without them; joining shares no update with the team.
     */
    @Test
    fun defaultTeamAndRoleShareNoUpdate() {
        val bravo = peer(BRAVO_UID, "BRAVO")
        startAndJoin()
        val settled = System.currentTimeMillis() + 5_000
        StartExample.await("no settle") { (System.currentTimeMillis() >= settled).takeIf { it } }
        assertEquals(emptyList<PackageProto.Package>(), bravo.received.filter { it.type == PackageProto.Package.PackageType.UpdateUserAccount })
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MapCotLoggingTest : MapCotCase() {
    /** Job 43: the CoT logging switch of the settings screen adds the CoT debug logger to ATAK's comms and takes it off again. */
    @Test
    fun cotLoggingSettingAddsAndRemovesCotLogger() {
        val mapView = startAndJoin()
        container(mapView).findViewById<View>(R.id.settings_row).performClick()
        val toggle = StartExample.openFromHome<ToggleSwitch>(mapView, R.id.settings_row, R.id.cot_logging_switch)
        assertFalse(CommsMapComponent.c().loggers.any { it is LoggingCommsLogger })
        toggle.toggle()
        StartExample.await("no CoT logger added") { CommsMapComponent.c().loggers.firstOrNull { it is LoggingCommsLogger } }
        toggle.toggle()
        StartExample.await("the CoT logger stays") { true.takeIf { CommsMapComponent.c().loggers.none { it is LoggingCommsLogger } } }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [HotspotStandIn.Modem::class])
class MapCotHotspotFeedTest : MapCotCase() {
    /**
     * Job 36, through a connected hotspot: with the hotspot tracking, it asks the phone for a fix and
     * the plug-in hands it ATAK's self position; the hotspot's own route head then sits there.
     */
    @Test
    fun hotspotTrackingGetsAtakSelfPosition() {
        val mapView = startAndJoin()
        mapView.selfMarker.point = GeoPoint(SELF_LAT, SELF_LON)
        HotspotStandIn.connect(mapView)
        // The hotspot has reported its tracking, off, and the Tracking screen shows it before the user turns it on.
        StartExample.await("the hotspot's tracking is not shown off") {
            trackingSwitch(mapView).takeIf { !it.isChecked && TrackingUtil.getInstance().trackingState.value == DeviceTrackingState.Disabled }
        }.performClick()
        val head = StartExample.await("no route head at ATAK's self position") {
            (mapView.a(RouteViewModel.SelfRouteId) as? ar)?.takeIf { Math.abs(it.point.latitude - SELF_LAT) < 1e-3 }
        }
        assertEquals(SELF_LON, head.point.longitude, 1e-3)
    }
}
