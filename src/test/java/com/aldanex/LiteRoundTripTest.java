/*
 * Checks that messages built with the generated lite classes survive encoding to bytes and parsing
 * back unchanged, for a settings command and for a user response with nested metadata. Besides
 * whole-message equality, each test reads enum, nested and string fields after decoding. The
 * settings test also pins the exact two bytes of a message with only the tracking interval set: no
 * other field is set, so only that field is written, and 30 is under 128, so its varint is one
 * byte.
 */
package com.aldanex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.aldanex.gen.CommandProto.SettingsCommand;
import com.aldanex.gen.CommandPublicProto.RadioBandwidth;
import com.aldanex.gen.CommandPublicProto.RadioDataRateParameters;
import com.aldanex.gen.PrimitiveProto.OptionalBool;
import com.aldanex.gen.UserProto.ExternalUserMetadata;
import com.aldanex.gen.UserProto.UserResponse;
import com.aldanex.tak.Metadata.TakMetadata;

import org.junit.Test;

/** The protoc-generated lite classes encode and decode the bytes that the app stores and sends. */
public class LiteRoundTripTest {

    @Test
    public void settingsCommandRoundTrip() throws Exception {
        // SettingsUtilImpl stores the default settings as these bytes and reads them back with parseFrom.
        SettingsCommand settings = SettingsCommand.newBuilder()
                .setTrackingInterval(30)
                .setConnectionMode(SettingsCommand.ConnectionMode.LineIn)
                .setLedDisabled(OptionalBool.OptionalBoolTrue)
                .setLowSpeedDataRateParameters(RadioDataRateParameters.newBuilder()
                        .setBandwidth(RadioBandwidth.RadioBandwidth125KHz))
                .build();

        SettingsCommand decoded = SettingsCommand.parseFrom(settings.toByteArray());

        // Message equality compares every field, so a lost or changed field fails here; the named
        // asserts below show which one.
        assertEquals(settings, decoded);
        assertEquals(SettingsCommand.ConnectionMode.LineIn, decoded.getConnectionMode());
        assertEquals(OptionalBool.OptionalBoolTrue, decoded.getLedDisabled());
        // The nested bandwidth shows that a sub-message given through its builder is encoded and
        // read back too.
        assertEquals(RadioBandwidth.RadioBandwidth125KHz, decoded.getLowSpeedDataRateParameters().getBandwidth());
        // trackingInterval is field 1 (varint), as in the Wire twin.
        assertArrayEquals(new byte[] {0x08, 30},
                SettingsCommand.newBuilder().setTrackingInterval(30).build().toByteArray());
    }

    @Test
    public void userResponseRoundTrip() throws Exception {
        // Mixes a plain string, an enum and a nested message holding two enums and a string, so
        // each kind of field crosses the byte boundary.
        UserResponse user = UserResponse.newBuilder()
                .setId("u1")
                .setStatus(UserResponse.AccountStatus.Blocked)
                .setExternalUserMetadata(ExternalUserMetadata.newBuilder()
                        .setTakColor(TakMetadata.Color.Cyan)
                        .setTakRole(TakMetadata.Role.Medic)
                        .setTakType("a-f-G"))
                .build();

        // parseFrom throws on malformed bytes, and the method's throws clause lets that surface as
        // a test failure.
        UserResponse decoded = UserResponse.parseFrom(user.toByteArray());

        assertEquals(user, decoded);
        assertEquals(UserResponse.AccountStatus.Blocked, decoded.getStatus());
        assertEquals(TakMetadata.Role.Medic, decoded.getExternalUserMetadata().getTakRole());
        assertEquals("a-f-G", decoded.getExternalUserMetadata().getTakType());
    }
}
