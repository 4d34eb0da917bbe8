package com.garmevo.ataklibs.contact;

import atak.core.aqp;
import atak.core.aqq;

import com.aldanex.gen.UserProto;
import com.aldanex.wire.UserResponse;
import com.garmevo.ataklibs.model.Contact;
import com.garmevo.ataklibs.user.Workspace;
import com.garmevo.somewearcore.api.UpdateUserAccountPayload;
import com.garmevo.somewearcore.api.UserAccountPayload;
import com.garmevo.somewearcore.api.UserIdentityPayload;
import com.garmevo.somewearshared.config.Source;
import com.garmevo.somewearshared.core.api.DevicePayloadChannel;
import com.garmevo.somewearshared.core.api.DevicePayloadStatus;

import io.realm.Realm;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Looks up, creates and updates contacts in Realm from server responses and device payloads.
 */
public interface ContactSource extends Source {
    @aqp
    MutableStateFlow<Contact> getContactUpdateFlow();

    void createSelfContacts(@aqp List<UserProto.WorkspaceResponse> list);

    @aqq
    Contact findOrCreateContact(@aqp Realm realm, @aqq String userAccountId, @aqq String userIdentityId, @aqp String name);

    @aqp
    List<Contact> findOrCreateContacts(@aqp Realm realm, @aqp List<UserResponse> list, @aqq Workspace workspace);

    @aqq
    Contact findContactByUserAccountId(@aqp Realm realm, @aqp String userAccountId);

    /**
     * Each received payload comes with its delivery status and the channel it arrived on.
     */
    void didReceiveUserIdentityPayload(@aqp UserIdentityPayload userIdentityPayload, @aqp DevicePayloadStatus devicePayloadStatus, @aqp DevicePayloadChannel devicePayloadChannel);

    void didReceiveUserAccountPayload(@aqp UserAccountPayload userAccountPayload, @aqp DevicePayloadStatus devicePayloadStatus, @aqp DevicePayloadChannel devicePayloadChannel);

    void didReceiveUpdateUserAccountPayload(@aqp UpdateUserAccountPayload updateUserAccountPayload, @aqp DevicePayloadStatus devicePayloadStatus, @aqp DevicePayloadChannel devicePayloadChannel);
}
