/*
 * Validating builder for the single-field CmdCreateProject command. setId checks the string
 * against the first field's descriptor with validate before storing it, so a rejected id never
 * reaches the message builder. getId reads straight from that builder, and clearId resets the
 * field without any check.
 */
package io.spine.test.commands;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.protobuf.Descriptors;

import io.spine.validate.AbstractValidatingBuilder;
import io.spine.validate.ValidationException;

public final class CmdCreateProjectVBuilder
    extends AbstractValidatingBuilder<CmdCreateProject, CmdCreateProject.Builder> {

    private CmdCreateProjectVBuilder() {
    }

    public static CmdCreateProjectVBuilder newBuilder() {
        return new CmdCreateProjectVBuilder();
    }

    @CanIgnoreReturnValue
    public CmdCreateProjectVBuilder setId(String id) throws ValidationException {
        // Index 0 relies on id being the first declared field of CmdCreateProject.
        final Descriptors.FieldDescriptor field
                = CmdCreateProject.getDescriptor().getFields().get(0);
        validate(field, id, "id");
        getMessageBuilder().setId(id);
        return this;
    }

    public String getId() {
        return getMessageBuilder().getId();
    }

    @CanIgnoreReturnValue
    public CmdCreateProjectVBuilder clearId() {
        getMessageBuilder().clearId();
        return this;
    }
}
