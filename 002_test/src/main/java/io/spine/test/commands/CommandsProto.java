/*
 * Builds, during class initialization, one protobuf file descriptor that defines three message
 * types, each with a single string field, and prepares reflection support for each of them. The
 * static block parses serialized descriptor data with the options file as its only dependency. It
 * then fetches message types 0, 1 and 2 in declaration order and gives each one an accessor table
 * for its field. Last, it updates the descriptor through an extension registry holding
 * typeUrlPrefix, and getDescriptor returns the result. Every static field here is assigned once in
 * that block and is not changed after it.
 */
package io.spine.test.commands;

import com.google.protobuf.Descriptors;

import io.spine.option.OptionsProto;

public final class CommandsProto {
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_spine_test_commands_CmdCreateProject_descriptor;
  static final 
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_spine_test_commands_CmdCreateProject_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_spine_test_commands_CmdStartProject_descriptor;
  static final 
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_spine_test_commands_CmdStartProject_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_spine_test_commands_CmdStopProject_descriptor;
  static final 
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_spine_test_commands_CmdStopProject_fieldAccessorTable;
  private static Descriptors.FileDescriptor descriptor;

  private CommandsProto() {}

  /**
   * The body is empty, so both overloads leave the registry unchanged.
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
        "\n\"spine/test/commands/commands.proto\022\023spi" +
            "ne.test.commands\032\023spine/options.proto\"\036\n" +
            "\020CmdCreateProject\022\n\n\002id\030\001 \001(\t\"\035\n\017CmdStart" +
            "Project\022\n\n\002id\030\001 \001(\t\"\034\n\016CmdStopProject\022\n\n" +
            "\002id\030\001 \001(\tB:\n\026io.spine.test.commandsB\rComm" +
            "andsProtoP\001\252\215$\rtype.spine.iob\006proto3"
    };
      // The dependency array holds the options descriptor that the serialized data imports; its
      // types have to be resolvable while the file is built.
      descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{
            OptionsProto.getDescriptor(),
        });
    // The get(0), get(1) and get(2) calls rely on the order of the message types in the serialized
    // data, so swapping an index here would attach a descriptor and accessor table to the wrong
    // message.
    internal_static_spine_test_commands_CmdCreateProject_descriptor =
        getDescriptor().getMessageTypes().get(0);
    // The single name "Id" binds by position to field 0, so getters and setters can be found
    // through reflection.
    internal_static_spine_test_commands_CmdCreateProject_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_spine_test_commands_CmdCreateProject_descriptor,
        new String[] { "Id", });
    internal_static_spine_test_commands_CmdStartProject_descriptor =
        getDescriptor().getMessageTypes().get(1);
    internal_static_spine_test_commands_CmdStartProject_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_spine_test_commands_CmdStartProject_descriptor,
        new String[] { "Id", });
    internal_static_spine_test_commands_CmdStopProject_descriptor =
        getDescriptor().getMessageTypes().get(2);
    internal_static_spine_test_commands_CmdStopProject_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_spine_test_commands_CmdStopProject_descriptor,
        new String[] { "Id", });
      com.google.protobuf.ExtensionRegistry registry =
          com.google.protobuf.ExtensionRegistry.newInstance();
      // The only extension registered is typeUrlPrefix, so the update can turn that option value
      // into a typed extension.
      registry.add(io.spine.option.OptionsProto.typeUrlPrefix);
      Descriptors.FileDescriptor.internalUpdateFileDescriptor(
            descriptor, registry);
    // The returned value is discarded; the call only makes sure the options class has been
    // initialized.
    OptionsProto.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
