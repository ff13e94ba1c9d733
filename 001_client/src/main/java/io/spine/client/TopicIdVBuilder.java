/*
 * Guards writes to the single value field of TopicId: setValue checks the string with the
 * inherited validate against the first field descriptor before storing it, while getValue and
 * clearValue act on the underlying builder directly.
 */
package io.spine.client;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.protobuf.Descriptors;

import io.spine.validate.AbstractValidatingBuilder;
import io.spine.validate.ValidationException;

/**
 * The builder for the {@link TopicId} message with validating setters.
 */
public final class TopicIdVBuilder
      extends AbstractValidatingBuilder<TopicId, TopicId.Builder> {

    /**
     * Private, so builders are obtained only through newBuilder.
     */
    private TopicIdVBuilder() {
        super();
    }

    public static TopicIdVBuilder newBuilder() {
        return new TopicIdVBuilder();
    }

    @CanIgnoreReturnValue
    public TopicIdVBuilder setValue(String value) throws ValidationException {
        Descriptors.FieldDescriptor field = TopicId.getDescriptor().getFields().get(0);
        validate(field, value, "value");
        getMessageBuilder().setValue(value);
        return this;
    }

    public String getValue() {
        return getMessageBuilder().getValue();
    }

    @CanIgnoreReturnValue
    public TopicIdVBuilder clearValue() {
        getMessageBuilder().clearValue();
        return this;
    }
}
