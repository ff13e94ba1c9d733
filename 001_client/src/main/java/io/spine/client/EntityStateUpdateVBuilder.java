package io.spine.client;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.protobuf.Any;
import com.google.protobuf.Descriptors;

import io.spine.base.ConversionException;
import io.spine.validate.AbstractValidatingBuilder;
import io.spine.validate.ValidationException;

/**
* The intermediate builder for instances of {@link EntityStateUpdate} 
* which provides validation of the built message.
*
* @see EntityStateUpdate
*/
public final class EntityStateUpdateVBuilder
    extends AbstractValidatingBuilder<EntityStateUpdate, EntityStateUpdate.Builder> {

    /**
    * The entity identifier packed into {@code Any}.
    *
    * @param value the value to set
    * @throws ValidationException if value does not comply with the field constraints
    */
    @CanIgnoreReturnValue
    public EntityStateUpdateVBuilder setId(Any value) throws ValidationException {
        // Index 0 selects the id field; it must stay first in EntityStateUpdate or the id would be
        // validated against another field's constraints.
        Descriptors.FieldDescriptor field = 
            EntityStateUpdate.getDescriptor().getFields().get(0);
        validate(field, value, "id");
        getMessageBuilder().setId(value);
        return this;
    }

    /**
    * The entity identifier packed into {@code Any}.
    *
    * @param value the raw value to set
    * @throws ValidationException if value does not comply with the field constraints
    */
    @CanIgnoreReturnValue
    public EntityStateUpdateVBuilder setIdRaw(String value)
            throws ValidationException, ConversionException {
        Descriptors.FieldDescriptor field = 
            EntityStateUpdate.getDescriptor().getFields().get(0);
        // Conversion precedes validation, so an unconvertible string throws ConversionException
        // and the stored id stays as it was.
        Any convertedValue = convert(value, Any.class);
        validate(field, convertedValue, "id");
        getMessageBuilder().setId(convertedValue);
        return this;
    }

    public Any getId() {
        return getMessageBuilder().getId();
    }

    /**
    * Clear {@linkplain #getId() id} field.
    */
    @CanIgnoreReturnValue
    public EntityStateUpdateVBuilder clearId() {
        getMessageBuilder().clearId();
        return this;
    }

    /**
    * The state of the updated entity.
    *
    * @param value the value to set
    * @throws ValidationException if value does not comply with the field constraints
    */
    @CanIgnoreReturnValue
    public EntityStateUpdateVBuilder setState(Any value) throws ValidationException {
        // Index 1 selects the state field, so these lookups depend on id and state keeping their
        // declaration order.
        Descriptors.FieldDescriptor field = 
            EntityStateUpdate.getDescriptor().getFields().get(1);
        validate(field, value, "state");
        getMessageBuilder().setState(value);
        return this;
    }

    /**
    * The state of the updated entity.
    *
    * @param value the raw value to set
    * @throws ValidationException if value does not comply with the field constraints
    */
    @CanIgnoreReturnValue
    public EntityStateUpdateVBuilder setStateRaw(String value)
            throws ValidationException, ConversionException {
        Descriptors.FieldDescriptor field = 
            EntityStateUpdate.getDescriptor().getFields().get(1);
        // Same order as for the id: convert, then validate, then store; any failure leaves the
        // state untouched.
        Any convertedValue = convert(value, Any.class);
        validate(field, convertedValue, "state");
        getMessageBuilder().setState(convertedValue);
        return this;
    }

    /**
     * When no state was set this returns the default Any, not null.
     */
    public Any getState() {
        return getMessageBuilder().getState();
    }

    /**
    * Clear {@linkplain #getState() state} field.
    */
    @CanIgnoreReturnValue
    public EntityStateUpdateVBuilder clearState() {
        // Clearing bypasses validation, so the builder can hold an unset state.
        getMessageBuilder().clearState();
        return this;
    }

    private EntityStateUpdateVBuilder() {
        super();
    }

    /**
    * Creates a new instance of the builder.
    */
    public static EntityStateUpdateVBuilder newBuilder() {
        return new EntityStateUpdateVBuilder();
    }
}
