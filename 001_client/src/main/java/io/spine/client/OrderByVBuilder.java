package io.spine.client;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.protobuf.Descriptors;

import io.spine.base.ConversionException;
import io.spine.validate.AbstractValidatingBuilder;
import io.spine.validate.ValidationException;

/**
* The intermediate builder for instances of {@link OrderBy} 
* which provides validation of the built message.
*
* @see OrderBy
*/
public final class OrderByVBuilder
    extends AbstractValidatingBuilder<OrderBy, OrderBy.Builder> {

    /**
    * The ordering {@link OrderBy.Direction direction}.
    *
    * @param value the value to set
    * @throws ValidationException if value does not comply with the field constraints
    */
    @CanIgnoreReturnValue
    public OrderByVBuilder setDirection(OrderBy.Direction value) throws ValidationException {
        // Direction is field 0 and column is field 1 of OrderBy; both lookups break if that order
        // changes.
        Descriptors.FieldDescriptor field = 
            OrderBy.getDescriptor().getFields().get(0);
        validate(field, value, "direction");
        getMessageBuilder().setDirection(value);
        return this;
    }

    /**
    * The ordering {@link OrderBy.Direction direction}.
    *
    * @param value the raw value to set
    * @throws ValidationException if value does not comply with the field constraints
    */
    @CanIgnoreReturnValue
    public OrderByVBuilder setDirectionRaw(String value)
            throws ValidationException, ConversionException {
        Descriptors.FieldDescriptor field = 
            OrderBy.getDescriptor().getFields().get(0);
        // An unconvertible string throws ConversionException before validation, leaving the
        // direction unchanged.
        OrderBy.Direction convertedValue = convert(value, OrderBy.Direction.class);
        validate(field, convertedValue, "direction");
        getMessageBuilder().setDirection(convertedValue);
        return this;
    }

    public OrderBy.Direction getDirection() {
        return getMessageBuilder().getDirection();
    }

    /**
    * Clear {@linkplain #getDirection() direction} field.
    */
    @CanIgnoreReturnValue
    public OrderByVBuilder clearDirection() {
        // Not validated; after clearing, getDirection returns the enum's default value, as
        // protobuf enum fields do.
        getMessageBuilder().clearDirection();
        return this;
    }

    /**
    * The entity column to be taken into account when ordering query results.
    *
    * @param value the value to set
    * @throws ValidationException if value does not comply with the field constraints
    */
    @CanIgnoreReturnValue
    public OrderByVBuilder setColumn(String value) throws ValidationException {
        // Column has no raw setter because the value is already a string; it goes straight to
        // validation.
        Descriptors.FieldDescriptor field = 
            OrderBy.getDescriptor().getFields().get(1);
        // A rejected column throws ValidationException and the previous column is kept.
        validate(field, value, "column");
        getMessageBuilder().setColumn(value);
        return this;
    }

    public String getColumn() {
        return getMessageBuilder().getColumn();
    }

    /**
    * Clear {@linkplain #getColumn() column} field.
    */
    @CanIgnoreReturnValue
    public OrderByVBuilder clearColumn() {
        getMessageBuilder().clearColumn();
        return this;
    }

    /**
     * Private so that instances come only from newBuilder.
     */
    private OrderByVBuilder() {
        super();
    }

    /**
    * Creates a new instance of the builder.
    */
    public static OrderByVBuilder newBuilder() {
        return new OrderByVBuilder();
    }
}
