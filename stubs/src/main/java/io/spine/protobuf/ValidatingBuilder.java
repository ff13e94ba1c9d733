package io.spine.protobuf;

import com.google.protobuf.Message;

/**
 * A stand-in for the outside library's validating builder type.
 *
 * <p>A builder of the messages of type {@code M}.
 *
 * @param <M> the type of the built message
 */
public interface ValidatingBuilder<M extends Message> extends Message.Builder {
}
