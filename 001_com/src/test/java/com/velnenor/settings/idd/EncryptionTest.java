/*
 * Checks the EncryptionProbe protobuf message on the wire: the exact bytes of a full message,
 * parsing that skips an unknown field and an unknown enum number, and build refusing a message
 * with required fields unset.
 */
package com.velnenor.settings.idd;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.UninitializedMessageException;
import com.velnenor.settings.idd.Encryption.EncryptionProbe;

import org.junit.Test;

/** The encryption probe message on the wire. */
public class EncryptionTest {

    @Test
    public void roundTripSkipsUnknownFieldsAndUnknownNumbers() throws Exception {
        EncryptionProbe probe = EncryptionProbe.newBuilder()
                .setFunction(EncryptionProbe.EncryptionFunction.encryption_completed)
                .setInternalState(EncryptionProbe.InternalEncryptionState.internal_storage_encrypted)
                .setSdcardState(EncryptionProbe.SdcardEncryptionState.sdcard_storage_unencrypted)
                .build();
        byte[] bytes = probe.toByteArray();
        // Each pair is a tag, field number shifted left by 3 with varint wire type 0, then the
        // enum number: 8 is field 1, 16 field 2, 24 field 3.
        assertArrayEquals(new byte[] {8, 2, 16, 1, 24, 0}, bytes);

        // An unknown field 4 (a string) and an unknown enum number for field 3 are skipped.
        byte[] wire = {8, 2, 34, 2, 'h', 'i', 16, 1, 24, 9};
        // 34 is field 4 with wire type 2, followed by length 2 and "hi". Field 3 carries 9, which
        // is no known enum number, so it is left unset. buildPartial is used because that unset
        // required field would make build throw.
        EncryptionProbe parsed = EncryptionProbe.newBuilder()
                .mergeFrom(CodedInputStream.newInstance(wire), ExtensionRegistryLite.getEmptyRegistry())
                .buildPartial();
        assertEquals(EncryptionProbe.EncryptionFunction.encryption_completed, parsed.getFunction());
        assertEquals(EncryptionProbe.InternalEncryptionState.internal_storage_encrypted,
                parsed.getInternalState());
        assertFalse(parsed.hasSdcardState());
        // Parsing the encoded bytes through the default instance's parser gives back the same
        // function.
        assertEquals(probe.getFunction(), EncryptionProbe.getDefaultInstance().getParserForType()
                .parseFrom(bytes).getFunction());
    }

    @Test(expected = UninitializedMessageException.class)
    public void buildRefusesMissingRequiredField() {
        // Only function is set, so the required fields left unset make build throw.
        EncryptionProbe.newBuilder()
                .setFunction(EncryptionProbe.EncryptionFunction.start_encryption_internal)
                .build();
    }
}
