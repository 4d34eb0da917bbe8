/*
 * Robolectric test that starts the plug-in against a local BackendServer and plays a teammate
 * through a raw gRPC client to the same server. Teammate signs in and joins the workspace. It can
 * send packages to the plug-in and collects the packages relayed to it in a queue. The test uses
 * sending to feed the plug-in an SOS and a heart rate, and the queue to read the SOS messages the
 * plug-in sends from its debug rows. All checks run in one sequence on a single plug-in start:
 * banner and pill, map centring, dismissal, detail pane, then the debug SOS and its cancel.
 */
package com.garmevo.ataklibs

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.aldanex.api.v1.ExternalTokenRequest
import com.aldanex.api.v1.JoinWorkspaceRequest
import com.aldanex.api.v1.PackageServiceGrpc
import com.aldanex.api.v1.PackageStreamRequest
import com.aldanex.api.v1.UserGrpc
import com.aldanex.gen.PackageProto
import com.aldanex.gen.SosMessageProto
import com.atakmap.android.contact.k
import com.atakmap.android.cot.CotMapComponent
import com.atakmap.android.maps.MapView
import com.atakmap.android.maps.ay
import com.atakmap.coremap.maps.coords.GeoPoint
import com.garmevo.backend.BackendServer
import com.garmevo.somewearcore.api.InboundHealthActivityPayload
import com.garmevo.somewearcore.api.SosMessagePayload
import com.garmevo.somewearshared.core.common.Coordinate
import com.garmevo.swtak.StartExample

import com.google.protobuf.ByteString

import io.grpc.ClientInterceptor
import io.grpc.ManagedChannel
import io.grpc.ManagedChannelBuilder
import io.grpc.Metadata
import io.grpc.stub.MetadataUtils
import io.grpc.stub.StreamObserver

import java.util.Date
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * SOS and health (jobs 44-46): a teammate's SOS shown and dismissed, an SOS sent and cancelled from the
 * settings' debug rows, a teammate's health shown in ATAK's detail pane. The teammate is a second ATAK user
 * of the same workspace on the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SosHealthTest {
    /**
     * One team, one start (the plug-in keeps its records per process): BRAVO raises an SOS (job 44), the user
     * sends and cancels an SOS from the debug rows (job 45), BRAVO's health reaches the detail pane (job 46).
     */
    @Test
    fun teammateSosDebugSosAndHealth() {
        // The server belongs to this test alone and is stopped at its end, together with the
        // teammate's channel.
        val server = BackendServer(0).start()
        val mapView = StartExample.startPlugin(server.port)
        // BRAVO is in the team before the user joins it.
        val bravo = Teammate(server.port, "ANDROID-0b7e2a91c4d3", "BRAVO")
        val pane = StartExample.showPlugin(mapView)
        joinWorkspace(mapView, pane)
        // The package stream opens after the user's join; from then on everything relayed to BRAVO
        // queues up until nextSos reads it.
        val received = bravo.packages()

        // Job 44: banner and pill show BRAVO's SOS; a tap on the banner centres the map on BRAVO; dismiss hides both.
        val sos = SosMessagePayload(
            false,
            SosMessageProto.SosMessageDto.SosMessageType.Alarm,
            Date(),
            Coordinate.build(37.70, -122.40)!!,
            "4711",
            bravo.accountId,
        )
        // The payload's serialized bytes go out as the package data under the SosMessage type.
        bravo.send(PackageProto.Package.PackageType.SosMessage, sos.serializedData)
        // BRAVO's marker: the SOS carries BRAVO's position, which the plug-in hands to ATAK.
        val bravoEvent = StartExample.await("BRAVO not on the map") {
            // The last dispatched CoT event whose point lies at BRAVO's coordinate is kept; its
            // uid is used later for the detail pane.
            CotMapComponent.i().dispatchedEvents.lastOrNull { it.geoPoint?.let(::isBravoPoint) == true }
        }
        val banner = StartExample.await("no SOS banner from BRAVO") {
            pane.findViewById<View>(R.id.sosBanner).takeIf { it.isShown && StartExample.texts(it).any { text -> text.contains("BRAVO") } }
        }
        // The pill overlay is found by tag under the map view's grandparent; its circle border
        // carries the SOS state in its tint.
        val pillBorder = (mapView.parent.parent as ViewGroup).findViewWithTag<View>("SWPillOverlay")
            .findViewById<View>(R.id.circleBorderView)
        StartExample.await("the pill does not show the SOS") {
            // An active SOS turns the border's tint to the bright error accent colour.
            pillBorder.takeIf { it.backgroundTintList?.defaultColor == color(com.garmevo.uicomponent.R.color.swui_errorAccentBright) }
        }
        banner.performClick()
        StartExample.await("map not centred on BRAVO") { mapView.centerPoint?.takeIf { isBravoPoint(it) } }
        // After the tap the banner must still be showing before its dismiss button is pressed.
        StartExample.await("the SOS banner is gone") { banner.takeIf { it.isShown } }.findViewById<View>(R.id.sosBannerDismiss).performClick()
        StartExample.await("the SOS banner and pill did not clear") {
            // Both must clear in the same round: the banner hidden and the border tint back to the
            // surface colour.
            banner.takeIf { !it.isShown && pillBorder.backgroundTintList?.defaultColor == color(com.garmevo.uicomponent.R.color.swui_surface) }
        }

        // Job 46: BRAVO's heart rate, shown when ATAK opens the details of BRAVO's marker.
        bravo.send(
            PackageProto.Package.PackageType.HealthActivity,
            InboundHealthActivityPayload.createRawPayload(72, Date()).toByteArray(),
        )
        // A new frame is attached under the map view's grandparent so the details are drawn into a
        // view that is in the window.
        val details = FrameLayout(mapView.context)
        (mapView.parent.parent as ViewGroup).addView(details)
        k.showDetails(mapView.a(bravoEvent.uid) as ay, details)
        StartExample.await("no heart rate in BRAVO's details") {
            // The rate of 72 sent above must appear in the heartRateValue text.
            details.findViewById<TextView>(R.id.heartRateValue)?.takeIf { it.text.contains("72") }
        }

        // Job 45: the debug section opens with a long press on "Send logs"; its SOS rows reach BRAVO.
        val sendLogs = StartExample.openFromHome<View>(mapView, R.id.settings_row, R.id.send_logs_row)
        sendLogs.performLongClick()
        StartExample.await("no SOS debug row shown") { pane.findViewById<View>(R.id.send_fake_sos_row)?.takeIf { it.isShown } }.performClick()
        // nextSos skips any other package reaching BRAVO and parses the first SOS; the fake SOS
        // must be an Alarm.
        assertEquals(SosMessageProto.SosMessageDto.SosMessageType.Alarm, nextSos(received).type)
        StartExample.await("no cancel SOS debug row shown") { pane.findViewById<View>(R.id.cancel_fake_sos_row)?.takeIf { it.isShown } }.performClick()
        // The cancel row's SOS is read from the same queue after the Alarm and must be of type
        // Cancel.
        assertEquals(SosMessageProto.SosMessageDto.SosMessageType.Cancel, nextSos(received).type)
        bravo.close()
        server.stop()
    }

    /**
     * Both coordinates must be within 1e-4 degrees of 37.70, -122.40; the longitude check adds
     * 122.40, so -122.40003 gives -0.00003 and passes.
     */
    private fun isBravoPoint(point: GeoPoint): Boolean =
        Math.abs(point.latitude - 37.70) < 1e-4 && Math.abs(point.longitude + 122.40) < 1e-4

    private fun nextSos(received: LinkedBlockingQueue<PackageProto.Package>): SosMessageProto.SosMessageDto {
        // Each await polls the queue every 50 ms; a non-SOS package loops back for the next one
        // until the 60-second deadline, after which the AssertionError is thrown.
        val end = System.currentTimeMillis() + 60_000L
        while (System.currentTimeMillis() < end) {
            val pkg = StartExample.await("no package reached BRAVO") { received.poll(50, TimeUnit.MILLISECONDS) }
            if (pkg.type == PackageProto.Package.PackageType.SosMessage) {
                return SosMessageProto.SosMessageDto.parseFrom(pkg.data)
            }
        }
        throw AssertionError("no SOS reached BRAVO")
    }

    /**
     * Resolves a colour resource against the application so it can be compared with a view's tint.
     */
    private fun color(id: Int): Int = ContextCompat.getColor(RuntimeEnvironment.getApplication(), id)

    /**
     * The home screen is the first drop-down container that holds both the messages row and the
     * settings row.
     */
    private fun homeScreen(mapView: MapView): ViewGroup? =
        (0 until mapView.childCount).map { mapView.getChildAt(it) }
            .mapNotNull { it.findViewById<ViewGroup>(R.id.container) }
            .firstOrNull { it.findViewById<View>(R.id.messages_row) != null && it.findViewById<View>(R.id.settings_row) != null }

    /** The user joins the team's workspace by name and key on the first screen; the home screen follows. */
    private fun joinWorkspace(mapView: MapView, pane: View) {
        pane.findViewById<EditText>(R.id.nameEditText).setText(WORKSPACE)
        pane.findViewById<EditText>(R.id.keyEditText).setText(KEY)
        pane.findViewById<View>(R.id.submitButton).performClick()
        StartExample.await("no home screen in the drop-down") { homeScreen(mapView) }
    }

    /** Another ATAK user of the team, signed in to the backend and a member of the same workspace. */
    private class Teammate(port: Int, uid: String, callsign: String) {
        /**
         * A plaintext channel to the local server port, shared by every call this teammate makes.
         */
        private val channel: ManagedChannel = ManagedChannelBuilder.forAddress("127.0.0.1", port).usePlaintext().build()
        /**
         * The secret is built from the uid, so each uid signs in with its own fixed secret.
         */
        private val token: String = UserGrpc.newBlockingStub(channel).createExternalToken(
            ExternalTokenRequest.newBuilder().setAtakUid(uid).setCallSign(callsign).setSecret("$uid-secret").build(),
        ).token
        /**
         * The join carries only the authorization header, since the account id comes back in this
         * call's response.
         */
        private val workspace = UserGrpc.newBlockingStub(channel).withInterceptors(headers(null))
            .joinWorkspace(JoinWorkspaceRequest.newBuilder().setName(WORKSPACE).setSecret(KEY).build())
        val accountId: Long = workspace.userAccountId.toLong()

        /**
         * Every call sends the token as an Authorization header; the account header is added only
         * when an account is given.
         */
        private fun headers(account: String?): ClientInterceptor = MetadataUtils.newAttachHeadersInterceptor(
            Metadata().apply {
                put(Metadata.Key.of("Authorization", Metadata.ASCII_STRING_MARSHALLER), "Token $token")
                if (account != null) put(Metadata.Key.of("x-user-account-id", Metadata.ASCII_STRING_MARSHALLER), account)
            },
        )

        fun send(type: PackageProto.Package.PackageType, data: ByteArray) {
            // A new stub with the account header is made for each send; the package names this
            // teammate as its source and the joined workspace as its workspace.
            PackageServiceGrpc.newBlockingStub(channel).withInterceptors(headers(accountId.toString())).sendPackage(
                PackageProto.Package.newBuilder()
                    .setType(type)
                    .setData(ByteString.copyFrom(data))
                    .setSourceUserId(accountId)
                    .setWorkspaceId(workspace.id.toLong())
                    .build(),
            )
        }

        /** The packages relayed to this teammate, as they arrive. */
        fun packages(): LinkedBlockingQueue<PackageProto.Package> {
            // The observer fills the queue from the stream's thread; errors and completion are
            // ignored, so the queue simply stops growing.
            val queue = LinkedBlockingQueue<PackageProto.Package>()
            PackageServiceGrpc.newStub(channel).withInterceptors(headers(accountId.toString())).getPackageStream(
                PackageStreamRequest.getDefaultInstance(),
                object : StreamObserver<PackageProto.Package> {
                    override fun onNext(value: PackageProto.Package) {
                        queue.add(value)
                    }

                    override fun onError(t: Throwable) {}

                    override fun onCompleted() {}
                },
            )
            return queue
        }

        fun close() {
            // shutdownNow closes the channel at once, which also ends the open package stream.
            channel.shutdownNow()
        }
    }

    companion object {
        private const val WORKSPACE = "Search Team North"
        private const val KEY = "north-key-42"
    }
}
