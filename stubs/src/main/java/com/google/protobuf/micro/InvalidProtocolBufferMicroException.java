// Replacement of the protobuf micro runtime (no registry serves it): the error that malformed wire
// bytes end in.
package com.google.protobuf.micro;

import java.io.IOException;

public class InvalidProtocolBufferMicroException extends IOException {
    public InvalidProtocolBufferMicroException(String message) {
        super(message);
    }
}
