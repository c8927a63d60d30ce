/*
 * Protocol buffer message with eight optional nested-message fields at large field numbers, each
 * with its own presence flag. For each recognised tag, mergeFrom creates a new instance of that
 * field's type, reads into it and stores it. writeTo writes the set fields in ascending
 * field-number order. f() adds their sizes in the same order into cachedSize, which e() reuses.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class ExtendedRecord extends MessageMicro {

    /**
     * Each has* flag belongs to the field that follows it. mergeFrom sets a flag only together
     * with a non-null value, and writeTo and f() check only the flag.
     */
    private boolean hasLayout;

    private Location layout = null;
    private boolean hasCamera;

    private Timing camera = null;
    private boolean hasLight;

    private Source light = null;
    private boolean hasShape;

    private Target shape = null;
    private boolean hasText;

    private Card text = null;
    private boolean hasImage;

    private ContentBlock image = null;
    private boolean hasVideo;

    private ContentSection video = null;
    private boolean hasAudio;

    private DetailedRecord audio = null;
    private int cachedSize = -1;


    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Each tag is the field number << 3 | 2. For example, 405047834 = 50630979 * 8 +
                // 2, the number writeTo uses for layout. The other seven cases follow the same
                // rule, such as 482989002 = 60373625 * 8 + 2 for audio.
                case 405047834:
                    Location value = new Location();
                    input.readMessage(value);
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    hasLayout = true;
                    layout = value;
                    break;
                case 405941050:
                    Timing value2 = new Timing();
                    input.readMessage(value2);
                    if (value2 == null) {
                        throw new NullPointerException();
                    }
                    hasCamera = true;
                    camera = value2;
                    break;
                case 406354442:
                    Source value3 = new Source();
                    input.readMessage(value3);
                    if (value3 == null) {
                        throw new NullPointerException();
                    }
                    hasLight = true;
                    light = value3;
                    break;
                case 425366986:
                    Target value4 = new Target();
                    input.readMessage(value4);
                    if (value4 == null) {
                        throw new NullPointerException();
                    }
                    hasShape = true;
                    shape = value4;
                    break;
                // Tags 482988378 to 482989002 belong to fields 60373547 to 60373625, which are
                // close together. Each must stay in step with the numbers in writeTo and f(), or
                // the data falls into the default branch or is stored under the wrong field.
                case 482988378:
                    Card value5 = new Card();
                    input.readMessage(value5);
                    if (value5 == null) {
                        throw new NullPointerException();
                    }
                    hasText = true;
                    text = value5;
                    break;
                case 482988570:
                    ContentBlock value6 = new ContentBlock();
                    input.readMessage(value6);
                    if (value6 == null) {
                        throw new NullPointerException();
                    }
                    hasImage = true;
                    image = value6;
                    break;
                case 482988626:
                    ContentSection value7 = new ContentSection();
                    input.readMessage(value7);
                    if (value7 == null) {
                        throw new NullPointerException();
                    }
                    hasVideo = true;
                    video = value7;
                    break;
                case 482989002:
                    DetailedRecord value8 = new DetailedRecord();
                    input.readMessage(value8);
                    if (value8 == null) {
                        throw new NullPointerException();
                    }
                    hasAudio = true;
                    audio = value8;
                    break;
                // Any tag not matched above is passed to input.b(tag). If that returns false,
                // parsing stops and the fields read so far are kept.
                default:
                    if (!input.b(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Fields are written in ascending field-number order. f() adds sizes for exactly this set
        // of fields, so adding or renumbering a field means changing mergeFrom, writeTo and f()
        // together.
        if (this.hasLayout) {
            output.a(50630979, this.layout);
        }
        if (this.hasCamera) {
            output.a(50742631, this.camera);
        }
        if (this.hasLight) {
            output.a(50794305, this.light);
        }
        if (this.hasShape) {
            output.a(53170873, this.shape);
        }
        if (this.hasText) {
            output.a(60373547, this.text);
        }
        if (this.hasImage) {
            output.a(60373571, this.image);
        }
        if (this.hasVideo) {
            output.a(60373578, this.video);
        }
        if (this.hasAudio) {
            output.a(60373625, this.audio);
        }
    }

    // Returns the cached serialized size, computing it on first use.
    @Override
    public final int e() {
        // cachedSize starts at -1, so only the first call runs f(). Later calls return the stored
        // total.
        if (this.cachedSize < 0) {
            f();
        }
        return this.cachedSize;
    }

    // Computes the serialized size and caches it.
    @Override
    public final int f() {
        int size = 0;
        // The field numbers here mirror writeTo. If they differ, e() reports a size that does not
        // match the bytes writeTo produces.
        if (this.hasLayout) {
            size = 0 + CodedOutputStreamMicro.b(50630979, this.layout);
        }
        if (this.hasCamera) {
            size += CodedOutputStreamMicro.b(50742631, this.camera);
        }
        if (this.hasLight) {
            size += CodedOutputStreamMicro.b(50794305, this.light);
        }
        if (this.hasShape) {
            size += CodedOutputStreamMicro.b(53170873, this.shape);
        }
        if (this.hasText) {
            size += CodedOutputStreamMicro.b(60373547, this.text);
        }
        if (this.hasImage) {
            size += CodedOutputStreamMicro.b(60373571, this.image);
        }
        if (this.hasVideo) {
            size += CodedOutputStreamMicro.b(60373578, this.video);
        }
        if (this.hasAudio) {
            size += CodedOutputStreamMicro.b(60373625, this.audio);
        }
        this.cachedSize = size;
        return size;
    }
}
