package io.spine.client;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.protobuf.Descriptors;

import io.spine.base.ConversionException;
import io.spine.validate.AbstractValidatingBuilder;
import io.spine.validate.ValidationException;

/**
 * Builds a Subscription, validating each field before writing it. The id is at descriptor index 0
 * and topic at 1.
 */
public final class SubscriptionVBuilder extends AbstractValidatingBuilder<Subscription, Subscription.Builder> {

    private SubscriptionVBuilder() {
    }

    public static SubscriptionVBuilder newBuilder() {
        return new SubscriptionVBuilder();
    }

    /**
     * Sets the value of the {@code id} field.
     *
     * <p>The value to set must be valid according to the Protobuf validation constraints.
     *
     * @see Subscription#getId()
     * @throws ValidationException  if the new value for the field is invalid
     */
    @CanIgnoreReturnValue
    public SubscriptionVBuilder setId(SubscriptionId value) throws ValidationException {
        // Index 0 must stay id, the first field declared in Subscription. The value is validated
        // as a whole SubscriptionId message.
        Descriptors.FieldDescriptor field = Subscription.getDescriptor()
                                                        .getFields()
                                                        .get(0);
        // A rejected id leaves the previous one in place.
        validate(field, value, "id");
        getMessageBuilder().setId(value);
        return this;
    }

    /**
     * Sets the value of the {@code id} field.
     *
     * <p>The value, represented as string, will be converted into the
     * {@linkplain SubscriptionId target} type for setting.
     *
     * <p>The provided value must be valid according to the Protobuf validation constraints.
     *
     * @param raw  a string representation of the new field value, provided according to the
     *             conversion rules used when parsing Protobuf-JSON
     * @throws ConversionException  if provided value cannot be converted to the target Java type
     * @throws ValidationException  if the new value for the field is invalid
     * @see Subscription#getId()
     */
    @CanIgnoreReturnValue
    public SubscriptionVBuilder setIdRaw(String raw)
            throws ValidationException, ConversionException {
        Descriptors.FieldDescriptor field = Subscription.getDescriptor()
                                                        .getFields()
                                                        .get(0);
        // Parsing happens before validation. A ConversionException leaves the builder unchanged.
        SubscriptionId value = convert(raw, SubscriptionId.class);
        validate(field, value, "id");
        getMessageBuilder().setId(value);
        return this;
    }

    /**
     * Returns the current value of the {@code id} field.
     *
     * @see Subscription#getId()
     */
    public SubscriptionId getId() {
        return this.getMessageBuilder()
                   .getId();
    }

    /**
     * Clears the {@code id} field.
     *
     * @see Subscription#getId()
     */
    @CanIgnoreReturnValue
    public SubscriptionVBuilder clearId() {
        // Clearing skips validation, so id can be left unset even if its constraints require it.
        getMessageBuilder().clearId();
        return this;
    }

    /**
     * Sets the value of the {@code topic} field.
     *
     * <p>The value to set must be valid according to the Protobuf validation constraints.
     *
     * @see Subscription#getTopic()
     * @throws ValidationException  if the new value for the field is invalid
     */
    @CanIgnoreReturnValue
    public SubscriptionVBuilder setTopic(Topic value) throws ValidationException {
        // Index 1 must stay topic, the second field declared in Subscription.
        Descriptors.FieldDescriptor field = Subscription.getDescriptor()
                                                        .getFields()
                                                        .get(1);
        validate(field, value, "topic");
        getMessageBuilder().setTopic(value);
        return this;
    }

    /**
     * Sets the value of the {@code topic} field.
     *
     * <p>The value, represented as string, will be converted into the
     * {@linkplain Topic target} type for setting.
     *
     * <p>The provided value must be valid according to the Protobuf validation constraints.
     *
     * @param raw  a string representation of the new field value, provided according to the
     *             conversion rules used when parsing Protobuf-JSON
     * @throws ConversionException  if provided value cannot be converted to the target Java type
     * @throws ValidationException  if the new value for the field is invalid
     * @see Subscription#getTopic()
     */
    @CanIgnoreReturnValue
    public SubscriptionVBuilder setTopicRaw(String raw)
            throws ValidationException, ConversionException {
        Descriptors.FieldDescriptor field = Subscription.getDescriptor()
                                                        .getFields()
                                                        .get(1);
        // A parse failure leaves the current topic untouched.
        Topic value = convert(raw, Topic.class);
        validate(field, value, "topic");
        getMessageBuilder().setTopic(value);
        return this;
    }

    /**
     * Returns the current value of the {@code topic} field.
     *
     * @see Subscription#getTopic()
     */
    public Topic getTopic() {
        return this.getMessageBuilder()
                   .getTopic();
    }

    /**
     * Clears the {@code topic} field.
     *
     * @see Subscription#getTopic()
     */
    @CanIgnoreReturnValue
    public SubscriptionVBuilder clearTopic() {
        // Clearing is not validated, so a constraint on topic is not checked here.
        getMessageBuilder().clearTopic();
        return this;
    }
}
