package io.spine.client;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.protobuf.Descriptors;

import io.spine.base.ConversionException;
import io.spine.validate.AbstractValidatingBuilder;
import io.spine.validate.ValidationException;

import java.util.List;

/**
* The intermediate builder for instances of {@link IdFilter} 
* which provides validation of the built message.
*
* @see IdFilter
*/
public final class EntityIdFilterVBuilder
    extends AbstractValidatingBuilder<IdFilter, IdFilter.Builder> {

    /**
    * Identifiers of the entities to query.
    */
    public List<EntityId> getIds() {
        return getMessageBuilder().getIdsList();
    }

    /**
    * Clear {@linkplain #getIds() list} of values.
    */
    @CanIgnoreReturnValue
    public EntityIdFilterVBuilder clearIds() {
        // Clearing is not validated, so the list may become empty whatever the field constraints
        // say.
        getMessageBuilder().clearIds();
        return this;
    }

    /**
    * Adds an element to {@linkplain #getIds() list}.
    *
    * @param value the value to add
    * @throws ValidationException if value does not comply with the field constraints
    */
    @CanIgnoreReturnValue
    public EntityIdFilterVBuilder addIds(EntityId value) throws ValidationException {
        // The field is looked up by position, so index 0 must stay the ids field of
        // IdFilter; reordering its fields would check values against another field's
        // constraints.
        Descriptors.FieldDescriptor field = 
            IdFilter.getDescriptor().getFields().get(0);
        // Validation runs before the element is added, so a rejected value leaves the list
        // unchanged.
        validate(field, value, "ids");
        getMessageBuilder().addIds(value);
        return this;
    }

    /**
    * Sets an element at the index to {@linkplain #getIds() list}.
    *
    * @param index the index to set the value
    * @param value the value to set
    * @throws ValidationException if value does not comply with the field constraints
    * @apiNote the set element will be checked against the field constraints
    */
    @CanIgnoreReturnValue
    public EntityIdFilterVBuilder setIds(int index, EntityId value) throws ValidationException {
        Descriptors.FieldDescriptor field = 
            IdFilter.getDescriptor().getFields().get(0);
        validate(field, value, "ids");
        // The index is checked only by the message builder, after validation, so a value that
        // fails validation is reported as such even when the index is also out of range.
        getMessageBuilder().setIds(index, value);
        return this;
    }

    /**
    * Adds all elements to {@linkplain #getIds() list}.
    *
    * @param value the list of values to add
    * @throws ValidationException if value does not comply with the field constraints
    * @apiNote the added elements will be checked against the field constraints
    */
    @CanIgnoreReturnValue
    public EntityIdFilterVBuilder addAllIds(List<EntityId> value)
            throws ValidationException {
        Descriptors.FieldDescriptor field = 
            IdFilter.getDescriptor().getFields().get(0);
        // The whole list is validated as one value before anything is added; if it fails, none of
        // its elements are added.
        validate(field, value, "ids");
        getMessageBuilder().addAllIds(value);
        return this;
    }

    /**
    * Inserts an element at the index to {@linkplain #getIds() list}.
    *
    * @param index the index to set the value
    * @param value the value to insert
    * @throws ValidationException if value does not comply with the field constraints
    * @apiNote the inserted element will be checked against the field constraints
    */
    @CanIgnoreReturnValue
    public EntityIdFilterVBuilder addIds(int index, EntityId value) throws ValidationException {
        Descriptors.FieldDescriptor field = 
            IdFilter.getDescriptor().getFields().get(0);
        // Validated before insertion, so a rejected value does not shift the existing elements.
        validate(field, value, "ids");
        getMessageBuilder().addIds(index, value);
        return this;
    }

    /**
    * Removes an element at the index from {@linkplain #getIds() list}.
    *
    * @param index the index to remove
    * @apiNote this operation never performs field validation.
    */
    @CanIgnoreReturnValue
    public EntityIdFilterVBuilder removeIds(int index) {
        getMessageBuilder().removeIds(index);
        return this;
    }

    /**
    * Adds an element to {@linkplain #getIds() list} converting it from {@code String}.
    *
    * @param value the raw value to add
    * @throws ValidationException if value does not comply with the field constraints
    */
    @CanIgnoreReturnValue
    public EntityIdFilterVBuilder addRawIds(String value)
            throws ValidationException, ConversionException {
        // Conversion comes first, so a string that cannot be converted fails with
        // ConversionException before any validation and leaves the list unchanged.
        EntityId convertedValue = convert(value, EntityId.class);
        Descriptors.FieldDescriptor field = 
            IdFilter.getDescriptor().getFields().get(0);
        validate(field, convertedValue, "ids");
        getMessageBuilder().addIds(convertedValue);
        return this;
    }


    /**
    * Sets an element at the index to {@linkplain #getIds() list} converting it from {@code String}.
    *
    * @param index the index to set the value
    * @param value the raw value to set
    * @throws ValidationException if value does not comply with the field constraints
    * @apiNote the set element will be checked against the field constraints
    */
    @CanIgnoreReturnValue
    public EntityIdFilterVBuilder setRawIds(int index, String value)
            throws ValidationException, ConversionException {
        EntityId convertedValue = convert(value, EntityId.class);
        Descriptors.FieldDescriptor field = 
            IdFilter.getDescriptor().getFields().get(0);
        validate(field, convertedValue, "ids");
        getMessageBuilder().setIds(index, convertedValue);
        return this;
    }


    /**
    * Converts the passed value into a list of values and adds them 
    * to {@linkplain #getIds() list}.
    *
    * @param value the raw values to add
    * @throws ValidationException if value does not comply with the field constraints
    * @apiNote the added elements will be checked against the field constraints
    */
    @CanIgnoreReturnValue
    public EntityIdFilterVBuilder addAllRawIds(String value)
            throws ValidationException, ConversionException {
        // The string becomes a list of entries, which is then validated and added as a whole, just
        // as in addAllIds.
        List<EntityId> convertedValue = convertToList(value, EntityId.class);
        Descriptors.FieldDescriptor field = 
            IdFilter.getDescriptor().getFields().get(0);
        validate(field, convertedValue, "ids");
        getMessageBuilder().addAllIds(convertedValue);
        return this;
    }


    /**
    * Inserts an element at the index to {@linkplain #getIds() list} converting it from {@code String}.
    *
    * @param index the index to insert the value
    * @param value the raw value to insert
    * @throws ValidationException if value does not comply with the field constraints
    * @apiNote the inserted element will be checked against the field constraints
    */
    @CanIgnoreReturnValue
    public EntityIdFilterVBuilder addRawIds(int index, String value)
            throws ValidationException, ConversionException {
        // Convert, validate, insert: a failure at any step leaves the list as it was.
        EntityId convertedValue = convert(value, EntityId.class);
        Descriptors.FieldDescriptor field = 
            IdFilter.getDescriptor().getFields().get(0);
        validate(field, convertedValue, "ids");
        getMessageBuilder().addIds(index, convertedValue);
        return this;
    }


    /**
     * The constructor is private, so instances are created only through newBuilder.
     */
    private EntityIdFilterVBuilder() {
        super();
    }

    /**
    * Creates a new instance of the builder.
    */
    public static EntityIdFilterVBuilder newBuilder() {
        return new EntityIdFilterVBuilder();
    }
}
