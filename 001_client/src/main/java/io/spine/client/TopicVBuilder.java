/*
 * Builds Topic messages from an id, a target, a field mask and an actor context, validating each
 * value before it reaches the underlying protobuf builder. Each field has a typed setter and a Raw
 * setter. The Raw form converts a string into the field's message type with the inherited convert.
 * It then shares the typed path: descriptor lookup, validate, then write. Getters and clear
 * methods bypass validation, and all mutators return this for chaining.
 */
package io.spine.client;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.protobuf.Descriptors;
import com.google.protobuf.FieldMask;

import io.spine.base.ConversionException;
import io.spine.core.ActorContext;
import io.spine.validate.AbstractValidatingBuilder;
import io.spine.validate.ValidationException;

/**
 * The builder for the {@link Topic} message with validating setters.
 */
public final class TopicVBuilder extends AbstractValidatingBuilder<Topic, Topic.Builder> {

    /**
     * Private, so instances are made only through newBuilder.
     */
    private TopicVBuilder() {
        super();
    }

    public static TopicVBuilder newBuilder() {
        return new TopicVBuilder();
    }

    @CanIgnoreReturnValue
    public TopicVBuilder setId(TopicId value) throws ValidationException {
        // Indexes 0 to 3 follow the declaration order of Topic's fields (id, target, field_mask,
        // context), and the name string passed to validate must match the field at that index.
        Descriptors.FieldDescriptor field = Topic.getDescriptor().getFields().get(0);
        validate(field, value, "id");
        // Reached only when validate returns normally, so a rejected id leaves the previous one in
        // place.
        getMessageBuilder().setId(value);
        return this;
    }

    @CanIgnoreReturnValue
    public TopicVBuilder setIdRaw(String raw)
                                                throws ValidationException, ConversionException {
        // A string that cannot be converted to TopicId throws ConversionException here, before any
        // validation or change to the builder.
        TopicId value = convert(raw, TopicId.class);
        Descriptors.FieldDescriptor field = Topic.getDescriptor().getFields().get(0);
        validate(field, value, "id");
        getMessageBuilder().setId(value);
        return this;
    }

    public TopicId getId() {
        return getMessageBuilder().getId();
    }

    @CanIgnoreReturnValue
    public TopicVBuilder clearId() {
        getMessageBuilder().clearId();
        return this;
    }

    @CanIgnoreReturnValue
    public TopicVBuilder setTarget(Target value) throws ValidationException {
        Descriptors.FieldDescriptor field = Topic.getDescriptor().getFields().get(1);
        validate(field, value, "target");
        getMessageBuilder().setTarget(value);
        return this;
    }

    @CanIgnoreReturnValue
    public TopicVBuilder setTargetRaw(String raw)
                                                    throws ValidationException, ConversionException {
        Target value = convert(raw, Target.class);
        Descriptors.FieldDescriptor field = Topic.getDescriptor().getFields().get(1);
        validate(field, value, "target");
        getMessageBuilder().setTarget(value);
        return this;
    }

    /**
     * Protobuf returns the default Target instance when the field is unset, so this does not yield
     * null for an empty topic.
     */
    public Target getTarget() {
        return getMessageBuilder().getTarget();
    }

    @CanIgnoreReturnValue
    public TopicVBuilder clearTarget() {
        // Clearing is not validated; the field returns to its default without passing through
        // validate.
        getMessageBuilder().clearTarget();
        return this;
    }

    @CanIgnoreReturnValue
    public TopicVBuilder setFieldMask(FieldMask value) throws ValidationException {
        Descriptors.FieldDescriptor field = Topic.getDescriptor().getFields().get(2);
        validate(field, value, "field_mask");
        getMessageBuilder().setFieldMask(value);
        return this;
    }

    @CanIgnoreReturnValue
    public TopicVBuilder setFieldMaskRaw(String raw)
                                                       throws ValidationException, ConversionException {
        FieldMask value = convert(raw, FieldMask.class);
        Descriptors.FieldDescriptor field = Topic.getDescriptor().getFields().get(2);
        validate(field, value, "field_mask");
        getMessageBuilder().setFieldMask(value);
        return this;
    }

    public FieldMask getFieldMask() {
        return getMessageBuilder().getFieldMask();
    }

    @CanIgnoreReturnValue
    public TopicVBuilder clearFieldMask() {
        getMessageBuilder().clearFieldMask();
        return this;
    }

    @CanIgnoreReturnValue
    public TopicVBuilder setContext(ActorContext value) throws ValidationException {
        Descriptors.FieldDescriptor field = Topic.getDescriptor().getFields().get(3);
        validate(field, value, "context");
        getMessageBuilder().setContext(value);
        return this;
    }

    @CanIgnoreReturnValue
    public TopicVBuilder setContextRaw(String raw)
                                                     throws ValidationException, ConversionException {
        // Same convert, validate, write order as the other Raw setters, with index 3 selecting the
        // context field.
        ActorContext value = convert(raw, ActorContext.class);
        Descriptors.FieldDescriptor field = Topic.getDescriptor().getFields().get(3);
        validate(field, value, "context");
        getMessageBuilder().setContext(value);
        return this;
    }

    public ActorContext getContext() {
        return getMessageBuilder().getContext();
    }

    @CanIgnoreReturnValue
    public TopicVBuilder clearContext() {
        getMessageBuilder().clearContext();
        return this;
    }
}
