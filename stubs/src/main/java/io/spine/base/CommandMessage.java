package io.spine.base;

import com.google.protobuf.Message;

/**
 * A stand-in for the outside library's command message type.
 *
 * <p>A message that tells the system to do something.
 */
public interface CommandMessage extends Message {
}
