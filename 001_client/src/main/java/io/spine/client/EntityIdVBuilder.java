package io.spine.client;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.protobuf.Any;
import com.google.protobuf.Descriptors;

import io.spine.base.ConversionException;
import io.spine.validate.AbstractValidatingBuilder;
import io.spine.validate.ValidationException;

/**
* The intermediate builder for instances of {@link EntityId} 
* which provides validation of the built message.
*
* @see EntityId
*/
public final class EntityIdVBuilder
    extends AbstractValidatingBuilder<EntityId, EntityId.Builder> {

    /**
    * The entity identifier packed into {@code Any}.
    *
    * @param value the value to set
    * @throws ValidationException if value does not comply with the field constraints
    */
    @CanIgnoreReturnValue
    public EntityIdVBuilder setId(Any value) throws ValidationException {
        // The id is the first declared field of EntityId, so index 0 here must match the field
        // order in the message.
        Descriptors.FieldDescriptor field = 
            EntityId.getDescriptor().getFields().get(0);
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
    public EntityIdVBuilder setIdRaw(String value)
            throws ValidationException, ConversionException {
        Descriptors.FieldDescriptor field = 
            EntityId.getDescriptor().getFields().get(0);
        // Conversion happens before validation; a failed conversion throws ConversionException and
        // leaves the id unchanged.
        Any convertedValue = convert(value, Any.class);
        validate(field, convertedValue, "id");
        getMessageBuilder().setId(convertedValue);
        return this;
    }

    /**
     * For an unset id this returns the default Any instance rather than null, as protobuf message
     * getters do.
     */
    public Any getId() {
        return getMessageBuilder().getId();
    }

    /**
    * Clear {@linkplain #getId() id} field.
    */
    @CanIgnoreReturnValue
    public EntityIdVBuilder clearId() {
        getMessageBuilder().clearId();
        return this;
    }

    private EntityIdVBuilder() {
        super();
    }

    /**
    * Creates a new instance of the builder.
    */
    public static EntityIdVBuilder newBuilder() {
        return new EntityIdVBuilder();
    }
}
