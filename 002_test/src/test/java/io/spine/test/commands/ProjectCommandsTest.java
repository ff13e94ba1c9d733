/*
 * Checks that the generated validating builders of three project commands set the id field and
 * build messages that survive a byte round trip, and that the descriptors carry the custom
 * options: the file-level type URL prefix and the `(required)` flag on `req_value`.
 */
package io.spine.test.commands;

import io.spine.option.OptionsProto;
import org.junit.jupiter.api.DisplayName;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

@DisplayName("Project command builders")
class ProjectCommandsTest {

    @Test
    @DisplayName("build commands whose file carries the type URL prefix")
    void buildCommands() throws Exception {
        CmdCreateProject create = CmdCreateProjectVBuilder.newBuilder()
                                                          .setId("p-1")
                                                          .build();
        CmdStartProject start = CmdStartProjectVBuilder.newBuilder()
                                                       .setId("p-1")
                                                       .build();
        CmdStopProject stop = CmdStopProjectVBuilder.newBuilder()
                                                    .setId("p-1")
                                                    .build();

        assertEquals("p-1", create.getId());
        assertEquals("p-1", start.getId());
        assertEquals("p-1", stop.getId());
        // Parsing the serialized bytes must give an equal message, which shows that the builder's
        // output is a regular Protobuf message of the declared type.
        assertEquals(stop, CmdStopProject.parseFrom(stop.toByteArray()));
        assertEquals("spine.test.commands.CmdStartProject",
                     start.getDescriptorForType().getFullName());
        // The prefix is a file option, so it is read from the options of the file descriptor of
        // `CmdCreateProject`, not from the message's own options.
        assertEquals("type.spine.io", create.getDescriptorForType()
                                            .getFile()
                                            .getOptions()
                                            .getExtension(OptionsProto.typeUrlPrefix));
        // The field is looked up by its Protobuf name, not the Java accessor name, and
        // `findFieldByName` returns null for an unknown name, so a renamed field makes this line
        // fail with a `NullPointerException`.
        assertEquals(true, RequiredFieldCommand.getDescriptor()
                                               .findFieldByName("req_value")
                                               .getOptions()
                                               .getExtension(OptionsProto.required));
    }
}
