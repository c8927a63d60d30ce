/*
 * Holds up to four optional nested messages and converts them to and from the protobuf micro wire
 * format. mergeFrom reads each known tag, stores the parsed message and sets its has flag. writeTo
 * emits only the fields whose flag is set. getSerializedSize sums those same fields and stores the
 * total in cachedSize, which getCachedSize reuses. The has flags, not null checks, decide what is
 * written, so a flag and its value are always set together.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class FeatureEntry
    extends MessageMicro
{

    /**
     * Set only by mergeFrom; while false, alpha stays null and both writeTo and getSerializedSize
     * skip field 50577878.
     */
    private boolean hasAlpha;
    private RouteDetails alpha;
    private boolean hasBeta;
    private RecordMessage beta;
    private boolean hasGamma;
    private Envelope5 gamma;
    private boolean hasDelta;
    private Message58485188 delta;
    /**
     * Byte total from the most recent getSerializedSize call, or -1 before any call.
     */
    private int cachedSize;

    public FeatureEntry()
    {
        alpha = null;
        beta = null;
        gamma = null;
        delta = null;
        cachedSize = -1;
    }

    /**
     * Reads tags until end of input (tag 0) or an unknown field that cannot be skipped. If a field
     * appears twice, the later message replaces the earlier one rather than being merged into it.
     */
    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input)
    {
        do
        {
            int tag = input.readTag();
            switch (tag)
            {
            case 0: // '\0'
                return this;

            // Each case label is the field number times 8 plus wire type 2 (length-delimited),
            // matching the numbers in writeTo; for example, 50577878 * 8 + 2 = 404623026.
            case 404623026: 
                RouteDetails parsedAlpha = new RouteDetails();
                input.readMessage(parsedAlpha);
                if (parsedAlpha == null)
                {
                    throw new NullPointerException();
                } else
                {
                    hasAlpha = true;
                    alpha = parsedAlpha;
                    break;
                }

            case 404722202: 
                RecordMessage parsedBeta = new RecordMessage();
                input.readMessage(parsedBeta);
                if (parsedBeta == null)
                {
                    throw new NullPointerException();
                } else
                {
                    hasBeta = true;
                    beta = parsedBeta;
                    break;
                }

            case 405858210: 
                Envelope5 parsedGamma = new Envelope5();
                input.readMessage(parsedGamma);
                if (parsedGamma == null)
                {
                    throw new NullPointerException();
                } else
                {
                    hasGamma = true;
                    gamma = parsedGamma;
                    break;
                }

            case 467881506: 
                Message58485188 parsedDelta = new Message58485188();
                input.readMessage(parsedDelta);
                if (parsedDelta == null)
                {
                    throw new NullPointerException();
                } else
                {
                    hasDelta = true;
                    delta = parsedDelta;
                    break;
                }

            default:
                // Unknown field: stop once it cannot be skipped
                if (!input.skipField(tag))
                {
                    return this;
                }
                break;
            }
        } while (true);
    }

    public final boolean hasAlpha()
    {
        return hasAlpha;
    }

    /**
     * Returns null until a field 50577878 message has been parsed; check hasAlpha first.
     */
    public final RouteDetails getAlpha()
    {
        return alpha;
    }

    public final boolean hasGamma()
    {
        return hasGamma;
    }

    public final Envelope5 getGamma()
    {
        return gamma;
    }

    /**
     * Writes fields in ascending field-number order, and omits entirely any field whose flag is
     * false.
     */
    @Override
    public final void writeTo(CodedOutputStreamMicro output)
        throws IOException
    {
        if (hasAlpha)
        {
            output.writeMessage(50577878, alpha);
        }
        if (hasBeta)
        {
            output.writeMessage(50590275, beta);
        }
        if (hasGamma)
        {
            output.writeMessage(50732276, gamma);
        }
        if (hasDelta)
        {
            output.writeMessage(58485188, delta);
        }
    }

    /**
     * Computes the size only while none is stored (-1); otherwise returns the total from the last
     * getSerializedSize call.
     */
    @Override
    public final int getCachedSize()
    {
        if (cachedSize < 0)
        {
            getSerializedSize();
        }
        return cachedSize;
    }

    /**
     * Must count exactly the fields and field numbers that writeTo writes. Each computeMessageSize
     * covers the tag, the length prefix and the nested body. size starts at 0, so the first
     * assignment equals adding to it.
     */
    @Override
    public final int getSerializedSize()
    {
        int size = 0;
        if (hasAlpha)
        {
            size = 0 + CodedOutputStreamMicro.computeMessageSize(50577878, alpha);
        }
        if (hasBeta)
        {
            size += CodedOutputStreamMicro.computeMessageSize(50590275, beta);
        }
        if (hasGamma)
        {
            size += CodedOutputStreamMicro.computeMessageSize(50732276, gamma);
        }
        if (hasDelta)
        {
            size += CodedOutputStreamMicro.computeMessageSize(58485188, delta);
        }
        cachedSize = size;
        return size;
    }
}
