/*
 * Robolectric test of ConversationSourceImpl against a real Realm. Proxies stand in for the
 * singletons the source reaches into. The test stores a workspace row, creates that workspace's
 * conversation and sends a message through it. It then checks that the plug-in's Realm queries
 * find the stored message linked to that conversation and workspace, and that a second lookup
 * returns the same conversation id.
 */
package com.garmevo.ataklibs.conversation

import com.garmevo.ataklibs.contact.ContactSource
import com.garmevo.ataklibs.db.RealmBuilderModule
import com.garmevo.ataklibs.db.RealmFactoryImpl
import com.garmevo.ataklibs.model.findConversation
import com.garmevo.ataklibs.model.findMessageByParcelId
import com.garmevo.ataklibs.service.TakRouter
import com.garmevo.ataklibs.user.Workspace
import com.garmevo.somewearcore.api.DevicePayload
import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearcore.util.TimeUtil
import com.garmevo.somewearshared.auth.AuthProvider
import com.garmevo.somewearshared.auth.AuthUtil
import com.garmevo.somewearshared.auth.UserContextUtil
import com.garmevo.somewearshared.core.api.SendOptions
import com.garmevo.somewearshared.core.util.MetricUtil
import com.garmevo.somewearshared.util.CommonStateFlow
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class ConversationStoreTest {

    /** A stand-in for an interface the job does not exercise: it answers only the named members. */
    private inline fun <reified T> answering(vararg answers: Pair<String, (Array<Any?>?) -> Any?>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
            when (method.name) {
                "toString" -> T::class.java.simpleName
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args!![0]
                else -> answers.toMap()[method.name]?.invoke(args) ?: throw UnsupportedOperationException(method.name)
            }
        } as T

    @Test
    fun messageSentInWorkspaceConversationIsFoundByThePluginQueries() {
        val context = RuntimeEnvironment.getApplication()
        val sent = mutableListOf<DevicePayload>()
        // The answering proxies handle toString, hashCode and equals themselves; any other method
        // without an answer, or whose answer returns null, throws UnsupportedOperationException
        // naming the method, so an unexpected call fails the test.
        AuthUtil.setInstanceProvider {
            answering("getAuthState" to { _ -> CommonStateFlow<AuthProvider.State>(AuthProvider.State.Unknown()) })
        }
        // Only appendInternalExtras and createEvent are answered on the metric util.
        MetricUtil.setInstanceProvider {
            answering("appendInternalExtras" to { _ -> false }, "createEvent" to { _ -> Unit })
        }
        // As AldanexCoreConfig.setup and AtakLibsConfig.setup do.
        LogModule.appID = context.packageName
        TimeUtil.setup()
        Realm.init(context)
        // Realm is initialised before RealmBuilderModule is set up and asked for an instance.
        RealmBuilderModule.setup(context, RealmFactoryImpl())
        val realm = RealmBuilderModule.getInstance().realm()
        // The workspace row must be stored before the conversation for "42" is created; the
        // message's conversation is later checked to point back at it.
        realm.executeTransaction {
            it.copyToRealmOrUpdate(Workspace().apply { id = "ws-row"; workspaceId = "42"; name = "Team" })
        }
        val source = ConversationSourceImpl(
            context,
            contactSource = answering<ContactSource>(),
            userSource = answering<UserContextUtil>(),
            takRouter = answering<TakRouter>("send" to { args -> sent.add(args!![0] as DevicePayload); Unit }),
        )

        val conversationId = source.findOrCreateWorkspaceConversation("42")!!
        val conversation = realm.findConversation(conversationId)!!
        source.sendMessage("hello team", conversation, SendOptions())

        assertEquals(1, sent.size)
        val stored = realm.findMessageByParcelId(sent[0].parcelId)
        assertNotNull(stored)
        assertEquals("hello team", stored!!.text)
        assertEquals(conversationId, stored.conversation!!.id)
        assertEquals("42", stored.conversation!!.workspace!!.workspaceId)
        // Asking again for "42" must return the same id, so no second conversation is created.
        assertEquals(conversationId, source.findOrCreateWorkspaceConversation("42"))
    }
}
