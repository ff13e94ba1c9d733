/*
 * Validating builder for RequiredFieldCommand, whose two string fields are addressed by descriptor
 * index: 0 for opt_value and 1 for req_value. Each setter validates before writing, so a value
 * that validate rejects is never stored. The clear methods skip validation entirely.
 */
package io.spine.test.commands;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.protobuf.Descriptors;

import io.spine.validate.AbstractValidatingBuilder;
import io.spine.validate.ValidationException;

public final class RequiredFieldCommandVBuilder
    extends AbstractValidatingBuilder<RequiredFieldCommand, RequiredFieldCommand.Builder> {

    private RequiredFieldCommandVBuilder() {
    }

    public static RequiredFieldCommandVBuilder newBuilder() {
        return new RequiredFieldCommandVBuilder();
    }

    @CanIgnoreReturnValue
    public RequiredFieldCommandVBuilder setOptValue(String optValue) throws ValidationException {
        final Descriptors.FieldDescriptor field
                = RequiredFieldCommand.getDescriptor().getFields().get(0);
        // The label passed as the third argument matches the name of the field selected by index
        // 0.
        validate(field, optValue, "opt_value");
        getMessageBuilder().setOptValue(optValue);
        return this;
    }

    public String getOptValue() {
        return getMessageBuilder().getOptValue();
    }

    @CanIgnoreReturnValue
    public RequiredFieldCommandVBuilder clearOptValue() {
        getMessageBuilder().clearOptValue();
        return this;
    }

    @CanIgnoreReturnValue
    public RequiredFieldCommandVBuilder setReqValue(String reqValue) throws ValidationException {
        final Descriptors.FieldDescriptor field
                = RequiredFieldCommand.getDescriptor().getFields().get(1);
        // Index 1 must stay aligned with req_value's position. If the two proto fields were
        // swapped, this setter would validate against opt_value's descriptor instead.
        validate(field, reqValue, "req_value");
        getMessageBuilder().setReqValue(reqValue);
        return this;
    }

    public String getReqValue() {
        return getMessageBuilder().getReqValue();
    }

    @CanIgnoreReturnValue
    public RequiredFieldCommandVBuilder clearReqValue() {
        // No validation runs here, so this call leaves req_value empty without any check.
        getMessageBuilder().clearReqValue();
        return this;
    }
}
