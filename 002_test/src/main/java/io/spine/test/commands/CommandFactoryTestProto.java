/*
 * Builds, during class initialization, a protobuf file descriptor for one message type and makes
 * it usable for reflection. The static block parses serialized descriptor data with the options
 * file as its only dependency, takes message type 0 from the result and pairs it with an accessor
 * table for its two fields. It then updates the descriptor through an extension registry so that
 * custom options become readable, and getDescriptor returns the finished object.
 */
package io.spine.test.commands;

import com.google.protobuf.Descriptors;

import io.spine.option.OptionsProto;

public final class CommandFactoryTestProto {
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_spine_test_commands_RequiredFieldCommand_descriptor;
  static final 
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_spine_test_commands_RequiredFieldCommand_fieldAccessorTable;
  private static Descriptors.FileDescriptor descriptor;

  private CommandFactoryTestProto() {}

  /**
   * The body is empty, so this overload leaves the registry unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  static {
    String[] descriptorData = {
        "\n7spine/test/commands/command_factory_test_co" +
            "mmands.proto\022\023spine.test.commands\032\023spine/" +
            "options.proto\"B\n\024RequiredFieldCommand\022\021\n\t" +
            "opt_value\030\001 \001(\t\022\027\n\treq_value\030\002 \001(\tB\004\240\205$\001B" +
            "D\n\026io.spine.test.commandsB\027CommandFactory" +
            "TestProtoP\001\252\215$\rtype.spine.iob\006proto3"
    };
      // The options descriptor is supplied as the dependency that the serialized data imports, so
      // references to its types can be resolved.
      descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{
            OptionsProto.getDescriptor(),
        });
    internal_static_spine_test_commands_RequiredFieldCommand_descriptor =
        getDescriptor().getMessageTypes().get(0);
    // The accessor names bind to the message's fields by position, so "OptValue" goes with field 0
    // and "ReqValue" with field 1.
    internal_static_spine_test_commands_RequiredFieldCommand_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_spine_test_commands_RequiredFieldCommand_descriptor,
        new String[] { "OptValue", "ReqValue", });
      // The registry holds the required and typeUrlPrefix extensions, so the update can parse
      // those option values as typed extensions instead of unknown fields.
      com.google.protobuf.ExtensionRegistry registry =
          com.google.protobuf.ExtensionRegistry.newInstance();
      registry.add(io.spine.option.OptionsProto.required);
      registry.add(io.spine.option.OptionsProto.typeUrlPrefix);
      Descriptors.FileDescriptor.internalUpdateFileDescriptor(
            descriptor, registry);
    OptionsProto.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
