package io.spine.client;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.protobuf.Descriptors;

import io.spine.validate.AbstractValidatingBuilder;
import io.spine.validate.ValidationException;

/**
 * Builds a SubscriptionId, whose single field is a string. There is no raw setter because the
 * value already arrives as a string.
 */
public final class SubscriptionIdVBuilder extends AbstractValidatingBuilder<SubscriptionId, SubscriptionId.Builder> {

    private SubscriptionIdVBuilder() {
    }

    public static SubscriptionIdVBuilder newBuilder() {
        return new SubscriptionIdVBuilder();
    }

    /**
     * Sets the value of the {@code value} field.
     *
     * <p>The value to set must be valid according to the Protobuf validation constraints.
     *
     * @see SubscriptionId#getValue()
     * @throws ValidationException  if the new value for the field is invalid
     */
    @CanIgnoreReturnValue
    public SubscriptionIdVBuilder setValue(String value) throws ValidationException {
        // Index 0 is the only field. Validation runs first, so a rejected value leaves the
        // previous one in place.
        Descriptors.FieldDescriptor field = SubscriptionId.getDescriptor()
                                                          .getFields()
                                                          .get(0);
        validate(field, value, "value");
        getMessageBuilder().setValue(value);
        return this;
    }

    /**
     * Returns the current value of the {@code value} field.
     *
     * @see SubscriptionId#getValue()
     */
    public String getValue() {
        return this.getMessageBuilder()
                   .getValue();
    }

    /**
     * Clears the {@code value} field.
     *
     * @see SubscriptionId#getValue()
     */
    @CanIgnoreReturnValue
    public SubscriptionIdVBuilder clearValue() {
        // Clearing skips validation, so the field can be left empty.
        getMessageBuilder().clearValue();
        return this;
    }
}
