package io.spine.test.commands;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view of the id field, shared by the message and its builder.
 */
public interface CmdStopProjectOrBuilder extends
    // @@protoc_insertion_point(interface_extends:spine.test.commands.CmdStopProject)
    MessageOrBuilder {

  /**
   * <code>string id = 1;</code>
   * @return The id.
   */
  String getId();
  /**
   * <code>string id = 1;</code>
   * @return The bytes for id.
   */
  ByteString
      getIdBytes();
}
