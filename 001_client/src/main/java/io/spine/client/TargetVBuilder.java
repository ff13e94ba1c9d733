/*
 * Wraps the Target protobuf builder so that field writes are checked first. Every setter looks up
 * the field's descriptor by position and passes the value and the proto field name to the
 * inherited validate. Only then does it write the value into the underlying message builder. The
 * Raw setters first turn a string into the field's type with the inherited convert, then follow
 * the same path. Getters and clear methods go straight to the underlying builder unchecked, and
 * every mutator returns this for chaining.
 */
package io.spine.client;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.protobuf.Descriptors;

import io.spine.base.ConversionException;
import io.spine.validate.AbstractValidatingBuilder;
import io.spine.validate.ValidationException;

/**
 * The builder for the {@link Target} message with validating setters.
 */
public final class TargetVBuilder
      extends AbstractValidatingBuilder<Target, Target.Builder> {

    /**
     * Private, so instances come only from newBuilder, one new instance per call.
     */
    private TargetVBuilder() {
        super();
    }

    public static TargetVBuilder newBuilder() {
        return new TargetVBuilder();
    }

    @CanIgnoreReturnValue
    public TargetVBuilder setType(String value) throws ValidationException {
        // The index is the field's position in Target's descriptor, which protobuf keeps in
        // declaration order; type, include_all and filters sit at 0, 1 and 2, so reordering the
        // message's fields would point validation at the wrong field.
        Descriptors.FieldDescriptor field = Target.getDescriptor().getFields().get(0);
        validate(field, value, "type");
        // Reached only if validate did not throw, so a rejected value leaves the current field
        // untouched.
        getMessageBuilder().setType(value);
        return this;
    }

    public String getType() {
        return getMessageBuilder().getType();
    }

    @CanIgnoreReturnValue
    public TargetVBuilder clearType() {
        getMessageBuilder().clearType();
        return this;
    }

    @CanIgnoreReturnValue
    public TargetVBuilder setIncludeAll(Boolean value) throws ValidationException {
        Descriptors.FieldDescriptor field = Target.getDescriptor().getFields().get(1);
        validate(field, value, "include_all");
        getMessageBuilder().setIncludeAll(value);
        return this;
    }

    @CanIgnoreReturnValue
    public TargetVBuilder setIncludeAllRaw(String value)
                                                              throws ValidationException, ConversionException {
        // Conversion runs before validation, so a string that cannot become a Boolean fails with
        // ConversionException and never reaches validate or the builder.
        Boolean convertedValue = convert(value, Boolean.class);
        Descriptors.FieldDescriptor field = Target.getDescriptor().getFields().get(1);
        validate(field, convertedValue, "include_all");
        getMessageBuilder().setIncludeAll(convertedValue);
        return this;
    }

    public Boolean getIncludeAll() {
        return getMessageBuilder().getIncludeAll();
    }

    @CanIgnoreReturnValue
    public TargetVBuilder clearIncludeAll() {
        getMessageBuilder().clearIncludeAll();
        return this;
    }

    @CanIgnoreReturnValue
    public TargetVBuilder setFilters(TargetFilters value) throws ValidationException {
        Descriptors.FieldDescriptor field = Target.getDescriptor().getFields().get(2);
        validate(field, value, "filters");
        getMessageBuilder().setFilters(value);
        return this;
    }

    @CanIgnoreReturnValue
    public TargetVBuilder setFiltersRaw(String raw)
                                               throws ValidationException, ConversionException {
        TargetFilters value = convert(raw, TargetFilters.class);
        Descriptors.FieldDescriptor field = Target.getDescriptor().getFields().get(2);
        validate(field, value, "filters");
        getMessageBuilder().setFilters(value);
        return this;
    }

    public TargetFilters getFilters() {
        return getMessageBuilder().getFilters();
    }

    @CanIgnoreReturnValue
    public TargetVBuilder clearFilters() {
        getMessageBuilder().clearFilters();
        return this;
    }
}
