package io.spine.client;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.protobuf.Descriptors;

import io.spine.base.ConversionException;
import io.spine.core.Response;
import io.spine.validate.AbstractValidatingBuilder;
import io.spine.validate.ValidationException;

import java.util.List;

/**
 * Builds a SubscriptionUpdate with subscription at index 0, response at 1 and the repeated
 * entityStateUpdates at 2. Every add or set on the list validates the new elements before the list
 * changes. Removal and clearing do not validate.
 */
public final class SubscriptionUpdateVBuilder extends AbstractValidatingBuilder<SubscriptionUpdate, SubscriptionUpdate.Builder> {

    private SubscriptionUpdateVBuilder() {
    }

    public static SubscriptionUpdateVBuilder newBuilder() {
        return new SubscriptionUpdateVBuilder();
    }

    /**
     * Sets the value of the {@code subscription} field.
     *
     * <p>The value to set must be valid according to the Protobuf validation constraints.
     *
     * @see SubscriptionUpdate#getSubscription()
     * @throws ValidationException  if the new value for the field is invalid
     */
    @CanIgnoreReturnValue
    public SubscriptionUpdateVBuilder setSubscription(Subscription value) throws ValidationException {
        // Index 0 must stay subscription, the first field declared in SubscriptionUpdate.
        Descriptors.FieldDescriptor field = SubscriptionUpdate.getDescriptor()
                                                              .getFields()
                                                              .get(0);
        // Validation runs before the write, so a rejected value keeps the previous subscription.
        validate(field, value, "subscription");
        getMessageBuilder().setSubscription(value);
        return this;
    }

    /**
     * Sets the value of the {@code subscription} field.
     *
     * <p>The value, represented as string, will be converted into the
     * {@linkplain Subscription target} type for setting.
     *
     * <p>The provided value must be valid according to the Protobuf validation constraints.
     *
     * @param raw  a string representation of the new field value, provided according to the
     *             conversion rules used when parsing Protobuf-JSON
     * @throws ConversionException  if provided value cannot be converted to the target Java type
     * @throws ValidationException  if the new value for the field is invalid
     * @see SubscriptionUpdate#getSubscription()
     */
    @CanIgnoreReturnValue
    public SubscriptionUpdateVBuilder setSubscriptionRaw(String raw)
            throws ValidationException, ConversionException {
        Descriptors.FieldDescriptor field = SubscriptionUpdate.getDescriptor()
                                                              .getFields()
                                                              .get(0);
        // Parsing happens before validation. A ConversionException leaves the builder unchanged.
        Subscription value = convert(raw, Subscription.class);
        validate(field, value, "subscription");
        getMessageBuilder().setSubscription(value);
        return this;
    }

    /**
     * Returns the current value of the {@code subscription} field.
     *
     * @see SubscriptionUpdate#getSubscription()
     */
    public Subscription getSubscription() {
        return this.getMessageBuilder()
                   .getSubscription();
    }

    /**
     * Clears the {@code subscription} field.
     *
     * @see SubscriptionUpdate#getSubscription()
     */
    @CanIgnoreReturnValue
    public SubscriptionUpdateVBuilder clearSubscription() {
        getMessageBuilder().clearSubscription();
        return this;
    }

    /**
     * Sets the value of the {@code response} field.
     *
     * <p>The value to set must be valid according to the Protobuf validation constraints.
     *
     * @see SubscriptionUpdate#getResponse()
     * @throws ValidationException  if the new value for the field is invalid
     */
    @CanIgnoreReturnValue
    public SubscriptionUpdateVBuilder setResponse(Response value) throws ValidationException {
        // Index 1 must stay response, the second field declared in SubscriptionUpdate.
        Descriptors.FieldDescriptor field = SubscriptionUpdate.getDescriptor()
                                                              .getFields()
                                                              .get(1);
        validate(field, value, "response");
        getMessageBuilder().setResponse(value);
        return this;
    }

    /**
     * Sets the value of the {@code response} field.
     *
     * <p>The value, represented as string, will be converted into the
     * {@linkplain Response target} type for setting.
     *
     * <p>The provided value must be valid according to the Protobuf validation constraints.
     *
     * @param raw  a string representation of the new field value, provided according to the
     *             conversion rules used when parsing Protobuf-JSON
     * @throws ConversionException  if provided value cannot be converted to the target Java type
     * @throws ValidationException  if the new value for the field is invalid
     * @see SubscriptionUpdate#getResponse()
     */
    @CanIgnoreReturnValue
    public SubscriptionUpdateVBuilder setResponseRaw(String raw)
            throws ValidationException, ConversionException {
        Descriptors.FieldDescriptor field = SubscriptionUpdate.getDescriptor()
                                                              .getFields()
                                                              .get(1);
        // Parsing happens before validation. A ConversionException leaves the builder unchanged.
        Response value = convert(raw, Response.class);
        validate(field, value, "response");
        getMessageBuilder().setResponse(value);
        return this;
    }

    /**
     * Returns the current value of the {@code response} field.
     *
     * @see SubscriptionUpdate#getResponse()
     */
    public Response getResponse() {
        return this.getMessageBuilder()
                   .getResponse();
    }

    /**
     * Clears the {@code response} field.
     *
     * @see SubscriptionUpdate#getResponse()
     */
    @CanIgnoreReturnValue
    public SubscriptionUpdateVBuilder clearResponse() {
        // Clearing is not validated, so a constraint on response is not checked here.
        getMessageBuilder().clearResponse();
        return this;
    }

    /**
     * Returns the current value of the {@code entityStateUpdates} field.
     *
     * @see SubscriptionUpdate#getEntityStateUpdatesList()
     */
    public List<EntityStateUpdate> getEntityStateUpdates() {
        // Returns the builder's current elements. Changes go through the add, set and remove
        // methods below so that new elements get validated.
        return this.getMessageBuilder()
                   .getEntityUpdates().getEntityStateUpdatesList();
    }

    /**
     * Clears the {@code entityStateUpdates} field.
     *
     * @see SubscriptionUpdate#getEntityStateUpdatesList()
     */
    @CanIgnoreReturnValue
    public SubscriptionUpdateVBuilder clearEntityStateUpdates() {
        // Empties the whole list without validation.
        getMessageBuilder().getEntityUpdatesBuilder().clearEntityStateUpdates();
        return this;
    }

    /**
     * Adds the value of the {@code entityStateUpdates} field.
     *
     * <p>The value to add must be valid according to the Protobuf validation constraints.
     *
     * @see SubscriptionUpdate#getEntityStateUpdatesList()
     * @throws ValidationException  if the new value for the field is invalid
     */
    @CanIgnoreReturnValue
    public SubscriptionUpdateVBuilder addEntityStateUpdates(EntityStateUpdate value)
            throws ValidationException {
        // Index 2 must stay the repeated entityStateUpdates field. One element is validated
        // against the descriptor of the repeated field.
        Descriptors.FieldDescriptor field = SubscriptionUpdate.getDescriptor()
                                                              .getFields()
                                                              .get(2);
        validate(field, value, "entityStateUpdates");
        getMessageBuilder().getEntityUpdatesBuilder().addEntityStateUpdates(value);
        return this;
    }

    /**
     * Sets the value of the {@code entityStateUpdates} field.
     *
     * <p>The value to set must be valid according to the Protobuf validation constraints.
     *
     * @see SubscriptionUpdate#getEntityStateUpdatesList()
     * @throws ValidationException  if the new value for the field is invalid
     */
    @CanIgnoreReturnValue
    public SubscriptionUpdateVBuilder setEntityStateUpdates(int index, EntityStateUpdate value)
            throws ValidationException {
        // Validation runs before the index is used. An out-of-range index fails only after the
        // value has passed validation. The index must name an existing element, from 0 to size -
        // 1.
        Descriptors.FieldDescriptor field = SubscriptionUpdate.getDescriptor()
                                                              .getFields()
                                                              .get(2);
        validate(field, value, "entityStateUpdates");
        getMessageBuilder().getEntityUpdatesBuilder().setEntityStateUpdates(index, value);
        return this;
    }

    /**
     * Adds the elements to the {@code entityStateUpdates} field.
     *
     * <p>All the provided values must be valid according to the Protobuf validation constraints.
     *
     * @see SubscriptionUpdate#getEntityStateUpdatesList()
     * @throws ValidationException  if the new value for the field is invalid
     */
    @CanIgnoreReturnValue
    public SubscriptionUpdateVBuilder addAllEntityStateUpdates(List<EntityStateUpdate> value)
            throws ValidationException {
        // The whole list is validated as one value. If it is rejected, none of its elements are
        // added.
        Descriptors.FieldDescriptor field = SubscriptionUpdate.getDescriptor()
                                                              .getFields()
                                                              .get(2);
        validate(field, value, "entity_state_updates");
        getMessageBuilder().getEntityUpdatesBuilder().addAllEntityStateUpdates(value);
        return this;
    }

    /**
     * Adds the value to the {@code entityStateUpdates} field.
     *
     * <p>The value to set must be valid according to the Protobuf validation constraints.
     *
     * @see SubscriptionUpdate#getEntityStateUpdatesList()
     * @throws ValidationException  if the new value for the field is invalid
     */
    @CanIgnoreReturnValue
    public SubscriptionUpdateVBuilder addEntityStateUpdates(int index, EntityStateUpdate value)
            throws ValidationException {
        // Inserts at the index and shifts later elements right. The index may range from 0 to
        // size. For example, with 2 elements, index 2 appends and index 0 prepends.
        Descriptors.FieldDescriptor field = SubscriptionUpdate.getDescriptor()
                                                              .getFields()
                                                              .get(2);
        validate(field, value, "entityStateUpdates");
        getMessageBuilder().getEntityUpdatesBuilder().addEntityStateUpdates(index, value);
        return this;
    }

    /**
     * Removes the value from the {@code entityStateUpdates} field.
     *
     * @see SubscriptionUpdate#getEntityStateUpdatesList()
     */
    @CanIgnoreReturnValue
    public SubscriptionUpdateVBuilder removeEntityStateUpdates(int index) {
        // No validation on removal. The index must name an existing element, and later elements
        // shift left.
        getMessageBuilder().getEntityUpdatesBuilder().removeEntityStateUpdates(index);
        return this;
    }

    /**
     * Adds the value of the {@code entityStateUpdates} field.
     *
     * <p>The value, represented as string, will be converted into the
     * {@linkplain EntityStateUpdate target} type for setting.
     *
     * <p>The provided value must be valid according to the Protobuf validation constraints.
     *
     * @param raw  a string representation of the new field value, provided according to the
     *             conversion rules used when parsing Protobuf-JSON
     * @throws ConversionException  if provided value cannot be converted to the target Java type
     * @throws ValidationException  if the new value for the field is invalid
     * @see SubscriptionUpdate#getEntityStateUpdatesList()
     */
    @CanIgnoreReturnValue
    public SubscriptionUpdateVBuilder addRawEntityStateUpdates(String raw)
            throws ValidationException, ConversionException {
        // Parsing comes first, so a ConversionException is thrown before any descriptor lookup or
        // validation.
        EntityStateUpdate convertedValue = convert(raw, EntityStateUpdate.class);
        Descriptors.FieldDescriptor field = SubscriptionUpdate.getDescriptor()
                                                              .getFields()
                                                              .get(2);
        validate(field, convertedValue, "entity_state_updates");
        getMessageBuilder().getEntityUpdatesBuilder().addEntityStateUpdates(convertedValue);
        return this;
    }

    /**
     * Sets the value of the {@code entityStateUpdates} field.
     *
     * <p>The value, represented as string, will be converted into the
     * {@linkplain EntityStateUpdate target} type for setting.
     *
     * <p>The provided value must be valid according to the Protobuf validation constraints.
     *
     * @param raw  a string representation of the new field value, provided according to the
     *             conversion rules used when parsing Protobuf-JSON
     * @throws ConversionException  if provided value cannot be converted to the target Java type
     * @throws ValidationException  if the new value for the field is invalid
     * @see SubscriptionUpdate#getEntityStateUpdatesList()
     */
    @CanIgnoreReturnValue
    public SubscriptionUpdateVBuilder setRawEntityStateUpdates(int index, String raw)
            throws ValidationException, ConversionException {
        // Converted and validated before the index is used. The index must name an existing
        // element.
        EntityStateUpdate convertedValue = convert(raw, EntityStateUpdate.class);
        Descriptors.FieldDescriptor field = SubscriptionUpdate.getDescriptor()
                                                              .getFields()
                                                              .get(2);
        validate(field, convertedValue, "entity_state_updates");
        getMessageBuilder().getEntityUpdatesBuilder().setEntityStateUpdates(index, convertedValue);
        return this;
    }

    /**
     * Adds all the values of the {@code entityStateUpdates} field.
     *
     * <p>All the provided values must be valid according to the Protobuf validation constraints.
     *
     * @param raw  a string representation of the new field value, provided according to the
     *             conversion rules used when parsing Protobuf-JSON collection
     * @throws ConversionException  if provided value cannot be converted to the target Java type
     * @throws ValidationException  if the new value for the field is invalid
     * @see SubscriptionUpdate#getEntityStateUpdatesList()
     */
    @CanIgnoreReturnValue
    public SubscriptionUpdateVBuilder addAllRawEntityStateUpdates(String raw)
            throws ValidationException, ConversionException {
        // The string is parsed as a Protobuf-JSON collection into a list of elements. The whole
        // list is validated together, so one rejected element means none are added.
        List<EntityStateUpdate> convertedValue = convertToList(raw, EntityStateUpdate.class);
        Descriptors.FieldDescriptor field = SubscriptionUpdate.getDescriptor()
                                                              .getFields()
                                                              .get(2);
        validate(field, convertedValue, "entity_state_updates");
        getMessageBuilder().getEntityUpdatesBuilder().addAllEntityStateUpdates(convertedValue);
        return this;
    }

    /**
     * Adds the value to the {@code entityStateUpdates} field.
     *
     * <p>The provided value must be valid according to the Protobuf validation constraints.
     *
     * @param raw  a string representation of an element, provided according to the conversion
     *             rules used when parsing Protobuf-JSON collection
     * @throws ConversionException  if provided value cannot be converted to the target Java type
     * @throws ValidationException  if the new value for the field is invalid
     * @see SubscriptionUpdate#getEntityStateUpdatesList()
     */
    @CanIgnoreReturnValue
    public SubscriptionUpdateVBuilder addRawEntityStateUpdates(int index, String raw)
            throws ValidationException, ConversionException {
        // Inserts the converted element at the index, from 0 to size, after it passes validation.
        EntityStateUpdate convertedValue = convert(raw, EntityStateUpdate.class);
        Descriptors.FieldDescriptor field = SubscriptionUpdate.getDescriptor()
                                                              .getFields()
                                                              .get(2);
        validate(field, convertedValue, "entity_state_updates");
        getMessageBuilder().getEntityUpdatesBuilder().addEntityStateUpdates(index, convertedValue);
        return this;
    }
}
