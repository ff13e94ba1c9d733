/*
 * Builds TestEntityId messages through a validating wrapper. Each setter fetches the first field's
 * descriptor, runs validate on the candidate value, and only then writes it to the underlying
 * message builder, so a rejected value leaves the builder unchanged. The Raw variant first turns a
 * string into an Integer with convert. Instances come only from newBuilder, because the
 * constructor is private.
 */
package io.spine.test.client;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.protobuf.Descriptors;

import io.spine.base.ConversionException;
import io.spine.validate.AbstractValidatingBuilder;
import io.spine.validate.ValidationException;

public final class TestEntityIdVBuilder
    extends AbstractValidatingBuilder<TestEntityId, TestEntityId.Builder> {

    private TestEntityIdVBuilder() {
    }

    public static TestEntityIdVBuilder newBuilder() {
        return new TestEntityIdVBuilder();
    }

    @CanIgnoreReturnValue
    public TestEntityIdVBuilder setValue(Integer value) throws ValidationException {
        // Index 0 is the first field in the TestEntityId descriptor's declaration order, so
        // reordering the proto fields would silently point this at another field.
        final Descriptors.FieldDescriptor field = TestEntityId.getDescriptor().getFields().get(0);
        validate(field, value, "value");
        getMessageBuilder().setValue(value);
        return this;
    }

    @CanIgnoreReturnValue
    public TestEntityIdVBuilder setValueRaw(String value)
            throws ValidationException, ConversionException {
        final Descriptors.FieldDescriptor field = TestEntityId.getDescriptor().getFields().get(0);
        // If convert throws, validate and the write are both skipped and the builder keeps its
        // previous value.
        final Integer convertedValue = convert(value, Integer.class);
        validate(field, convertedValue, "value");
        getMessageBuilder().setValue(convertedValue);
        return this;
    }

    public Integer getValue() {
        return getMessageBuilder().getValue();
    }

    @CanIgnoreReturnValue
    public TestEntityIdVBuilder clearValue() {
        getMessageBuilder().clearValue();
        return this;
    }
}
