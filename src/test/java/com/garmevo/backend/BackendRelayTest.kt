/*
 * Robolectric test that runs the plug-in's gRPC client stack against a local BackendServer. Two
 * users get tokens through the unauthenticated client. Each then gets its own started client and
 * joins the same workspace. BRAVO's package stream is opened and ALPHA sends one package, which
 * must arrive with the same data, source and workspace. Each client reads its auth and account
 * headers from proxies whose lambdas read local variables, so the account header stays null until
 * the join answers and the variable is set.
 */
package com.garmevo.backend

import android.content.Context
import com.aldanex.api.v1.JoinWorkspaceRequest
import com.aldanex.api.v1.wire.ExternalTokenRequest
import com.aldanex.gen.UserProto
import com.aldanex.wire.Package
import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearcore.api.okData
import com.garmevo.somewearcore.internal.service.AldanexGrpcClientImpl
import com.garmevo.somewearcore.util.UnauthenticatedGrpcClient
import com.garmevo.somewearshared.auth.AuthUtil
import com.garmevo.somewearshared.auth.UserContextUtil
import com.garmevo.somewearshared.config.SharedPreferencesConfig
import com.garmevo.somewearshared.core.api.AppStateProvider
import com.garmevo.somewearshared.core.internal.util.EnvironmentUtilImpl
import com.garmevo.somewearshared.core.util.Environment
import com.garmevo.somewearshared.core.util.EnvironmentUtil
import com.garmevo.somewearshared.service.SharedEnvironmentInfo
import com.garmevo.somewearshared.service.SharedGrpcClientImpl
import com.garmevo.somewearshared.service.SharedGrpcDelegate
import com.garmevo.somewearshared.service.SharedUnauthenticatedClient
import com.garmevo.somewearshared.util.Scopes
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okio.ByteString.Companion.encodeUtf8
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * Issue 11: through the plug-in's own gRPC client, two ATAK users sign in to the stand-in backend, join one
 * workspace, and a package that one sends reaches the package stream of the other.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class BackendRelayTest {
    /** Answers the named members only; the client asks these two objects for nothing else. */
    private inline fun <reified T> answering(vararg answers: Pair<String, () -> Any?>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answers.toMap()[method.name]?.invoke()
        } as T

    /**
     * Builds and starts a client whose auth proxy always answers with the given token and whose
     * user-context proxy evaluates account on every call; any other method on these proxies
     * returns null.
     */
    private fun client(context: Context, token: String, account: () -> String?) = AldanexGrpcClientImpl(
        context, "api-key", "1", "1",
        { answering<AuthUtil>("authHeaderForActiveUser" to { "Token $token" }) },
        { answering<UserContextUtil>("accountHeaderForActiveUser" to account, "getApplicationClientId" to { "client" }) },
        AppStateProvider.getInstance(),
        Scopes,
    ).also { it.start() }

    @Test
    fun packageSentInWorkspaceReachesOtherMember() = runBlocking {
        val server = BackendServer(0).start()
        try {
            val context: Context = RuntimeEnvironment.getApplication()
            // plaintext is set because the local server listens without TLS on 127.0.0.1.
            val environment = SharedEnvironmentInfo("127.0.0.1", server.port, "http://127.0.0.1:${server.port}", plaintext = true)
            // What the plug-in's set-up does before its first call (LogConfig, AtakConfig, AtakLibsConfig), with plain preferences.
            LogModule.appID = "relay-test"
            // Plain shared preferences are set up before the environment is chosen, as the
            // plug-in's own set-up does.
            SharedPreferencesConfig.setup(context.getSharedPreferences("relay", Context.MODE_PRIVATE))
            EnvironmentUtil.setInstanceProvider { EnvironmentUtilImpl() }
            // Selecting Environment.Custom with this info points the clients at the local server.
            EnvironmentUtil.getInstance().updateEnvironment(Environment.Custom, environment)

            val signIn = SharedUnauthenticatedClient(UnauthenticatedGrpcClient(context, "api-key", "1", "1", environment))
            // okData()!! fails the test at once if a sign-in returns no data.
            val alphaToken = signIn.createExternalAccessToken(ExternalTokenRequest(atakUid = "ALPHA-UID", callSign = "ALPHA", secret = "a")).okData()!!.token
            val bravoToken = signIn.createExternalAccessToken(ExternalTokenRequest(atakUid = "BRAVO-UID", callSign = "BRAVO", secret = "b")).okData()!!.token

            var alphaAccount: String? = null
            var bravoAccount: String? = null
            // The lambdas capture the variables, not their values, so accounts assigned after the
            // join reach later calls.
            val alpha = client(context, alphaToken) { alphaAccount }
            val bravo = client(context, bravoToken) { bravoAccount }

            val join = JoinWorkspaceRequest.newBuilder().setName("Team").setSecret("team-key").build()
            val alphaWorkspace: UserProto.WorkspaceResponse = alpha.joinWorkspace(join).okData()!!
            val bravoWorkspace: UserProto.WorkspaceResponse = bravo.joinWorkspace(join).okData()!!
            // Joining with the same name and secret must put both users in the same workspace.
            assertEquals(alphaWorkspace.id, bravoWorkspace.id)
            alphaAccount = alphaWorkspace.userAccountId
            bravoAccount = bravoWorkspace.userAccountId

            // The first package on BRAVO's stream is awaited in a coroutine started before the
            // send.
            val received = async { SharedGrpcClientImpl { bravo }.getPackageStream().first() }
            val sent = Package(
                type = Package.PackageType.TakMessage,
                data_ = "hello team".encodeUtf8(),
                source_user_id = alphaAccount!!.toLong(),
                workspace_id = alphaWorkspace.id.toLong(),
            )
            // The account id goes into SharedGrpcDelegate.Metadata for the send; okData()!! fails
            // if the send returns no data.
            SharedGrpcClientImpl { alpha }.sendPackage(sent, SharedGrpcDelegate.Metadata(alphaAccount)).okData()!!

            // The relay is given ten seconds to arrive.
            val pkg = withTimeout(10_000) { received.await() }
            assertEquals("hello team", pkg.data_.utf8())
            assertEquals(alphaAccount!!.toLong(), pkg.source_user_id)
            assertEquals(alphaWorkspace.id.toLong(), pkg.workspace_id)
            alpha.destroy()
            bravo.destroy()
        } finally {
            // The server is stopped in finally, so a failed assertion still shuts it down.
            server.stop()
        }
    }
}
