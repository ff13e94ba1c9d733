/*
 * Validating builder for TestEntity, covering three fields looked up by descriptor index: 0 for
 * id, 1 for first_field and 2 for second_field. Every setter validates first and writes second, so
 * a ValidationException leaves the previous value in place. The id and second_field also have Raw
 * setters that parse a string with convert before that check. The clear methods reset a field with
 * no validation.
 */
package io.spine.test.client;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.protobuf.Descriptors;

import io.spine.base.ConversionException;
import io.spine.validate.AbstractValidatingBuilder;
import io.spine.validate.ValidationException;

public final class TestEntityVBuilder extends AbstractValidatingBuilder<TestEntity, TestEntity.Builder> {

    private TestEntityVBuilder() {
    }

    public static TestEntityVBuilder newBuilder() {
        return new TestEntityVBuilder();
    }

    @CanIgnoreReturnValue
    public TestEntityVBuilder setId(TestEntityId id) throws ValidationException {
        // Nothing ties this index, or those in setFirstField and setSecondField, to the field
        // names, so each must track the proto declaration order.
        final Descriptors.FieldDescriptor field = TestEntity.getDescriptor().getFields().get(0);
        validate(field, id, "id");
        getMessageBuilder().setId(id);
        return this;
    }

    @CanIgnoreReturnValue
    public TestEntityVBuilder setIdRaw(String id) throws ValidationException, ConversionException {
        final Descriptors.FieldDescriptor field = TestEntity.getDescriptor().getFields().get(0);
        // Conversion runs before validation, so if convert throws, validate is never reached and
        // nothing is written.
        final TestEntityId convertedValue = convert(id, TestEntityId.class);
        validate(field, convertedValue, "id");
        getMessageBuilder().setId(convertedValue);
        return this;
    }

    public TestEntityId getId() {
        return getMessageBuilder().getId();
    }

    @CanIgnoreReturnValue
    public TestEntityVBuilder clearId() {
        // Clearing bypasses validate, so no check runs on the reset value.
        getMessageBuilder().clearId();
        return this;
    }

    @CanIgnoreReturnValue
    public TestEntityVBuilder setFirstField(String firstField) throws ValidationException {
        final Descriptors.FieldDescriptor field = TestEntity.getDescriptor().getFields().get(1);
        // The third argument is the snake_case label for the field that index 1 selects.
        validate(field, firstField, "first_field");
        getMessageBuilder().setFirstField(firstField);
        return this;
    }

    public String getFirstField() {
        return getMessageBuilder().getFirstField();
    }

    @CanIgnoreReturnValue
    public TestEntityVBuilder clearFirstField() {
        getMessageBuilder().clearFirstField();
        return this;
    }

    @CanIgnoreReturnValue
    public TestEntityVBuilder setSecondField(Boolean secondField) throws ValidationException {
        final Descriptors.FieldDescriptor field = TestEntity.getDescriptor().getFields().get(2);
        validate(field, secondField, "second_field");
        getMessageBuilder().setSecondField(secondField);
        return this;
    }

    @CanIgnoreReturnValue
    public TestEntityVBuilder setSecondFieldRaw(String secondField)
            throws ValidationException, ConversionException {
        final Descriptors.FieldDescriptor field = TestEntity.getDescriptor().getFields().get(2);
        // Follows the same convert, then validate, then write order as setIdRaw, here for the
        // field at index 2.
        final Boolean convertedValue = convert(secondField, Boolean.class);
        validate(field, convertedValue, "second_field");
        getMessageBuilder().setSecondField(convertedValue);
        return this;
    }

    public Boolean getSecondField() {
        return getMessageBuilder().getSecondField();
    }

    @CanIgnoreReturnValue
    public TestEntityVBuilder clearSecondField() {
        getMessageBuilder().clearSecondField();
        return this;
    }
}
