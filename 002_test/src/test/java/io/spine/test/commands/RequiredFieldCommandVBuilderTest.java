/*
 * Tests the validating builder of `RequiredFieldCommand`. An empty optional value is accepted,
 * while the required `req_value` must not be empty, both when it is set and when the message is
 * built. The built command must also behave as a plain Protobuf message under serialization,
 * equality and merging. Each test starts from a fresh builder, so no state passes from one test to
 * another.
 */
package io.spine.test.commands;

import io.spine.base.CommandMessage;
import io.spine.validate.ValidationException;
import org.junit.jupiter.api.DisplayName;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

@DisplayName("RequiredFieldCommandVBuilder")
class RequiredFieldCommandVBuilderTest {

    @Test
    @DisplayName("takes an empty optional value and builds a command with its required value")
    void buildsCommand() throws Exception {
        RequiredFieldCommand command = RequiredFieldCommandVBuilder.newBuilder()
                                                                   .setOptValue("")
                                                                   .setReqValue("required")
                                                                   .build();
        // The optional field keeps the empty string, because only the field marked `(required)`
        // rejects its default value.
        assertEquals("", command.getOptValue());
        assertEquals("required", command.getReqValue());
        // The command type implements `CommandMessage`, so it can be passed wherever that
        // interface is expected.
        assertInstanceOf(CommandMessage.class, command);
    }

    @Test
    @DisplayName("rejects an empty required value, in the setter and in build()")
    void rejectsEmptyRequiredValue() throws Exception {
        RequiredFieldCommandVBuilder builder = RequiredFieldCommandVBuilder.newBuilder()
                                                                           .setReqValue("kept");
        // The setter itself throws, before `build()` is reached, and its message must name the
        // field.
        ValidationException rejected = assertThrows(ValidationException.class,
                                                    () -> builder.setReqValue(""));
        assertTrue(rejected.getMessage().contains("req_value"));
        // A rejected set leaves the earlier value in place: the builder still holds "kept", so a
        // failed setter neither clears nor partly changes the field.
        assertEquals("kept", builder.getReqValue());

        // Clearing is not checked and leaves `req_value` empty, so the missing value can only be
        // caught by `build()`; setting the optional field shows that other values don't make up
        // for it.
        builder.clearReqValue()
               .setOptValue("optional");
        assertThrows(ValidationException.class, builder::build);
        // A builder with nothing set fails the same way, since `req_value` then holds its default,
        // the empty string.
        assertThrows(ValidationException.class,
                     () -> RequiredFieldCommandVBuilder.newBuilder().build());

        // Any text that is not empty is a value.
        assertEquals(" ", builder.setReqValue(" ").build().getReqValue());
    }

    @Test
    @DisplayName("the command survives bytes and equals its copy")
    void roundTrips() throws Exception {
        RequiredFieldCommand command = RequiredFieldCommandVBuilder.newBuilder()
                                                                   .setOptValue("optional")
                                                                   .setReqValue("required")
                                                                   .build();
        // Parsing gives a separate instance, so the equality and hash code checks compare field
        // values, not identity.
        RequiredFieldCommand parsed = RequiredFieldCommand.parseFrom(command.toByteArray());
        assertEquals(command, parsed);
        assertEquals(command.hashCode(), parsed.hashCode());
        assertEquals("required", parsed.getReqValue());

        // The two fields are told apart on the wire.
        RequiredFieldCommand swapped = RequiredFieldCommand.newBuilder()
                                                           .setOptValue("required")
                                                           .setReqValue("optional")
                                                           .build();
        // `RequiredFieldCommand.newBuilder()` is the plain Protobuf builder, which runs no checks;
        // it is used here only to build the swapped copy for comparison.
        assertNotEquals(command, swapped);
        // The `ByteString` overload of `parseFrom` must give the same result as the byte-array
        // overload used above.
        assertEquals(swapped, RequiredFieldCommand.parseFrom(swapped.toByteString()));

        // A merge keeps the values that the merged command leaves empty.
        RequiredFieldCommand merged = command.toBuilder()
                                             .mergeFrom(RequiredFieldCommand.newBuilder()
                                                                            .setOptValue("other")
                                                                            .build())
                                             .build();
        // A Protobuf merge overwrites a singular string only when the source holds a non-empty
        // value, so "optional" becomes "other" while `req_value`, empty in the source, stays
        // "required".
        assertEquals("other", merged.getOptValue());
        assertEquals("required", merged.getReqValue());
    }
}
