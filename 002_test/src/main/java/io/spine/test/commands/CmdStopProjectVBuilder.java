/*
 * Validating builder for CmdStopProject and its single string id. validate runs on every setId
 * call before the message builder is touched, so a failing value leaves the stored id as it was.
 * clearId and getId act on the message builder directly.
 */
package io.spine.test.commands;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.protobuf.Descriptors;

import io.spine.validate.AbstractValidatingBuilder;
import io.spine.validate.ValidationException;

public final class CmdStopProjectVBuilder
    extends AbstractValidatingBuilder<CmdStopProject, CmdStopProject.Builder> {

    private CmdStopProjectVBuilder() {
    }

    public static CmdStopProjectVBuilder newBuilder() {
        return new CmdStopProjectVBuilder();
    }

    @CanIgnoreReturnValue
    public CmdStopProjectVBuilder setId(String id) throws ValidationException {
        // Position 0 in the descriptor's field list is assumed to be id, and reordering the proto
        // would break this lookup.
        final Descriptors.FieldDescriptor field
                = CmdStopProject.getDescriptor().getFields().get(0);
        validate(field, id, "id");
        getMessageBuilder().setId(id);
        return this;
    }

    public String getId() {
        return getMessageBuilder().getId();
    }

    @CanIgnoreReturnValue
    public CmdStopProjectVBuilder clearId() {
        getMessageBuilder().clearId();
        return this;
    }
}
