/*
 * Validating builder for TaskId and its single string value. Every setValue call validates against
 * the descriptor of field 0 before writing, so a rejected string never reaches the message
 * builder. clearValue resets the field without a check, and getValue reads the current value back.
 */
package io.spine.test.queries;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.protobuf.Descriptors;

import io.spine.validate.AbstractValidatingBuilder;
import io.spine.validate.ValidationException;

public final class TaskIdVBuilder extends AbstractValidatingBuilder<TaskId, TaskId.Builder> {

    private TaskIdVBuilder() {
    }

    public static TaskIdVBuilder newBuilder() {
        return new TaskIdVBuilder();
    }

    @CanIgnoreReturnValue
    public TaskIdVBuilder setValue(String value) throws ValidationException {
        // The lookup is positional, so value must stay the first field of TaskId.
        final Descriptors.FieldDescriptor field = TaskId.getDescriptor().getFields().get(0);
        validate(field, value, "value");
        getMessageBuilder().setValue(value);
        return this;
    }

    public String getValue() {
        return getMessageBuilder().getValue();
    }

    @CanIgnoreReturnValue
    public TaskIdVBuilder clearValue() {
        getMessageBuilder().clearValue();
        return this;
    }
}
