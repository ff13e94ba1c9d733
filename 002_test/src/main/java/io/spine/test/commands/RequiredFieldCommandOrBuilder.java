/*
 * Read access to both string fields, as text or UTF-8 bytes, shared by the message and its
 * Builder.
 */
package io.spine.test.commands;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface RequiredFieldCommandOrBuilder extends MessageOrBuilder {

    String getOptValue();

    ByteString getOptValueBytes();

    String getReqValue();

    ByteString getReqValueBytes();
}
