package com.garmevo.ataklibs.contact;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
    @NonNull
    MutableStateFlow<Contact> getContactUpdateFlow();

    void createSelfContacts(@NonNull List<UserProto.WorkspaceResponse> list);

    @Nullable
    Contact findOrCreateContact(@NonNull Realm realm, @Nullable String userAccountId, @Nullable String userIdentityId, @NonNull String name);

    @NonNull
    List<Contact> findOrCreateContacts(@NonNull Realm realm, @NonNull List<UserResponse> list, @Nullable Workspace workspace);

    @Nullable
    Contact findContactByUserAccountId(@NonNull Realm realm, @NonNull String userAccountId);

    /**
     * Each received payload comes with its delivery status and the channel it arrived on.
     */
    void didReceiveUserIdentityPayload(@NonNull UserIdentityPayload userIdentityPayload, @NonNull DevicePayloadStatus devicePayloadStatus, @NonNull DevicePayloadChannel devicePayloadChannel);

    void didReceiveUserAccountPayload(@NonNull UserAccountPayload userAccountPayload, @NonNull DevicePayloadStatus devicePayloadStatus, @NonNull DevicePayloadChannel devicePayloadChannel);

    void didReceiveUpdateUserAccountPayload(@NonNull UpdateUserAccountPayload updateUserAccountPayload, @NonNull DevicePayloadStatus devicePayloadStatus, @NonNull DevicePayloadChannel devicePayloadChannel);
}
