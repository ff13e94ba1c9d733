/*
 * Validating builder for ProjectId, which holds one string value. setValue fetches the first
 * field's descriptor, passes the value to validate, and writes it to the message builder only if
 * no ValidationException was thrown. newBuilder is the only way to get an instance, since the
 * constructor is private.
 */
package io.spine.test.queries;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.protobuf.Descriptors;

import io.spine.validate.AbstractValidatingBuilder;
import io.spine.validate.ValidationException;

public final class ProjectIdVBuilder extends AbstractValidatingBuilder<ProjectId, ProjectId.Builder> {

    private ProjectIdVBuilder() {
    }

    public static ProjectIdVBuilder newBuilder() {
        return new ProjectIdVBuilder();
    }

    @CanIgnoreReturnValue
    public ProjectIdVBuilder setValue(String value) throws ValidationException {
        // Index 0 assumes value is the first declared field of ProjectId.
        final Descriptors.FieldDescriptor field = ProjectId.getDescriptor().getFields().get(0);
        validate(field, value, "value");
        getMessageBuilder().setValue(value);
        return this;
    }

    public String getValue() {
        return getMessageBuilder().getValue();
    }

    @CanIgnoreReturnValue
    public ProjectIdVBuilder clearValue() {
        getMessageBuilder().clearValue();
        return this;
    }
}
