/*
 * Holds an immutable protobuf message with two string fields, numbered 1 and 2, and the mutable
 * Builder that constructs it. Instances come from three places: the Builder's buildPartial, the
 * static PARSER reading wire bytes through the stream constructor, or the shared DEFAULT_INSTANCE.
 * Each string field is stored as an Object that holds either a String or a UTF-8 ByteString.
 * Accessors swap it in place to whichever form was last requested, and serialization, equality and
 * hashing all read through that same cached value. Serialized size and hash are memoized after the
 * first computation, which depends on a built instance never being changed afterwards.
 */
package io.spine.test.commands;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import io.spine.base.CommandMessage;
import io.spine.protobuf.ValidatingBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class RequiredFieldCommand extends
        GeneratedMessageV3 implements CommandMessage, RequiredFieldCommandOrBuilder {

    private static final long serialVersionUID = 0L;

    /**
     * Called from Builder.buildPartial, which assigns the two field values right after this
     * constructor returns; the superclass constructor takes its state from the builder.
     */
    private RequiredFieldCommand(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Starts both fields at the empty string, the proto3 default. DEFAULT_INSTANCE, newInstance
     * and the parsing constructor all start here, so a field absent from the input reads as "" and
     * not null.
     */
    private RequiredFieldCommand() {
        optValue_ = "";
        reqValue_ = "";
    }

    protected Object newInstance(UnusedPrivateParameter unused) {
        return new RequiredFieldCommand();
    }

    /**
     * Holds every wire field whose number or wire type is not one of the two known fields, so that
     * data survives a parse-and-write round trip.
     */
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until end of input, which shows as tag 0, or until parseUnknownField returns
     * false. A null registry is rejected before any bytes are read.
     */
    private RequiredFieldCommand(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch(tag) {
                    case 0:
                        done = true;
                        break;
                    // A tag is the field number shifted left by 3, ORed with the wire type. Here
                    // (1<<3)|2 = 10 is field 1, length-delimited, and (2<<3)|2 = 18 is field 2. If
                    // a tag repeats, each occurrence overwrites the last, so the final value wins;
                    // malformed UTF-8 raises InvalidProtocolBufferException.
                    case 10:
                        {
                            String s = input.readStringRequireUtf8();
                            this.optValue_ = s;
                            break;
                        }
                    case 18:
                        {
                            String s = input.readStringRequireUtf8();
                            this.reqValue_ = s;
                            break;
                        }
                    default:
                        // Any other tag goes into unknownFields, including field 1 or 2 sent with
                        // a different wire type. A false return stops the loop.
                        if(!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches whatever was read so far, so that a caller such as Builder.mergeFrom can
            // recover the partial message.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
        } finally {
            // Runs even when parsing fails, so the unfinished message attached to the exception
            // still has its unknown fields set.
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
        }

    }

    public static final Descriptors.Descriptor getDescriptor() {
        return CommandFactoryTestProto.internal_static_spine_test_commands_RequiredFieldCommand_descriptor;
    }

    /**
     * Links reflective field access to this class and its Builder; the shared table is initialized
     * on first use.
     */
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return CommandFactoryTestProto.internal_static_spine_test_commands_RequiredFieldCommand_fieldAccessorTable.ensureFieldAccessorsInitialized(RequiredFieldCommand.class, RequiredFieldCommand.Builder.class);
    }

    /**
     * A parsed value is already a String. A ByteString appears here only after getOptValueBytes or
     * the builder's byte setter. For example, once "abc" has been cached as bytes, this call
     * decodes it and stores the String again. The field is volatile, and every form written
     * encodes the same text.
     */
    public String getOptValue() {
        Object ref = this.optValue_;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.optValue_ = s;
            return s;
        }
    }

    /**
     * Encodes the value and caches the bytes. writeTo and getSerializedSize call this method, so
     * after serialization the field holds a ByteString.
     */
    public ByteString getOptValueBytes() {
        Object ref = this.optValue_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.optValue_ = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    /**
     * Same lazy String/ByteString swap as getOptValue, applied to field 2.
     */
    public String getReqValue() {
        Object ref = this.reqValue_;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.reqValue_ = s;
            return s;
        }
    }

    /**
     * Same byte caching as getOptValueBytes, applied to field 2.
     */
    public ByteString getReqValueBytes() {
        Object ref = this.reqValue_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.reqValue_ = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    /**
     * -1 means not yet computed and 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * No field is checked, so the first call stores 1 and returns true, and later calls return the
     * cached result.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if(isInitialized == 1) {
            return true;
        } else if(isInitialized == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    /**
     * An empty string is the default, so it is skipped. Fields are written in number order, then
     * unknown fields. writeString accepts whichever form the field currently holds.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if(!this.getOptValueBytes().isEmpty()) {
            writeString(output, 1, this.optValue_);
        }

        if(!this.getReqValueBytes().isEmpty()) {
            writeString(output, 2, this.reqValue_);
        }

        this.unknownFields.writeTo(output);
    }

    /**
     * -1 means not yet computed. For example, with optValue "ab", reqValue "" and no unknown
     * fields, the size is 1 tag byte + 1 length byte + 2 data bytes = 4.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if(size != -1) {
            return size;
        } else {
            size = 0;
            if(!this.getOptValueBytes().isEmpty()) {
                size += computeStringSize(1, this.optValue_);
            }

            if(!this.getReqValueBytes().isEmpty()) {
                size += computeStringSize(2, this.reqValue_);
            }

            size = size + this.unknownFields.getSerializedSize();
            // Caching is valid only because a built message never changes.
            this.memoizedSize = size;
            return size;
        }
    }

    /**
     * Values are compared as decoded text, so a field caching a String and one caching a
     * ByteString with the same content compare equal. Unknown fields must also match.
     */
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        } else if(!(obj instanceof RequiredFieldCommand)) {
            return super.equals(obj);
        } else {
            RequiredFieldCommand other = (RequiredFieldCommand)obj;
            if(!this.getOptValue().equals(other.getOptValue())) {
                return false;
            } else if(!this.getReqValue().equals(other.getReqValue())) {
                return false;
            } else if(!this.unknownFields.equals(other.unknownFields)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Zero counts as not yet computed, so a hash that happens to be 0 is recomputed on each call.
     * The hash mixes in the descriptor, each field number followed by its value, and the unknown
     * fields.
     */
    public int hashCode() {
        if(this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        } else {
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + this.getOptValue().hashCode();
            hash = 37 * hash + 2;
            hash = 53 * hash + this.getReqValue().hashCode();
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    /**
     * Every parseFrom overload delegates to PARSER, which runs the stream constructor.
     */
    public static RequiredFieldCommand parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (RequiredFieldCommand)PARSER.parseFrom(data);
    }

    public static RequiredFieldCommand parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RequiredFieldCommand)PARSER.parseFrom(data, extensionRegistry);
    }

    public static RequiredFieldCommand parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (RequiredFieldCommand)PARSER.parseFrom(data);
    }

    public static RequiredFieldCommand parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RequiredFieldCommand)PARSER.parseFrom(data, extensionRegistry);
    }

    public static RequiredFieldCommand parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (RequiredFieldCommand)PARSER.parseFrom(data);
    }

    public static RequiredFieldCommand parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RequiredFieldCommand)PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The stream variants pass IOException through as-is, not wrapped in
     * InvalidProtocolBufferException.
     */
    public static RequiredFieldCommand parseFrom(InputStream input) throws IOException {
        return (RequiredFieldCommand)parseWithIOException(PARSER, (InputStream)input);
    }

    public static RequiredFieldCommand parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RequiredFieldCommand)parseWithIOException(PARSER, (InputStream)input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix before the message, so several messages can be read one after
     * another from one stream.
     */
    public static RequiredFieldCommand parseDelimitedFrom(InputStream input) throws IOException {
        return (RequiredFieldCommand)parseDelimitedWithIOException(PARSER, input);
    }

    public static RequiredFieldCommand parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RequiredFieldCommand)parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static RequiredFieldCommand parseFrom(CodedInputStream input) throws IOException {
        return (RequiredFieldCommand)parseWithIOException(PARSER, (CodedInputStream)input);
    }

    public static RequiredFieldCommand parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RequiredFieldCommand)parseWithIOException(PARSER, (CodedInputStream)input, extensionRegistry);
    }

    public RequiredFieldCommand.Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * The default instance's toBuilder returns an empty Builder, so this starts from all defaults.
     */
    public static RequiredFieldCommand.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static RequiredFieldCommand.Builder newBuilder(RequiredFieldCommand prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * The default instance has nothing to copy, so it skips the merge.
     */
    public RequiredFieldCommand.Builder toBuilder() {
        return this == DEFAULT_INSTANCE ? new RequiredFieldCommand.Builder() : (new RequiredFieldCommand.Builder()).mergeFrom(this);
    }

    /**
     * Ties the new Builder to a parent builder, for use when this message is nested in another.
     */
    protected RequiredFieldCommand.Builder newBuilderForType(final BuilderParent parent) {
        RequiredFieldCommand.Builder builder = new RequiredFieldCommand.Builder(parent);
        return builder;
    }

    /**
     * Holds its own copies of the field references. buildPartial copies these into the message,
     * and setters replace references instead of changing objects, so later edits to the Builder
     * never reach a message already built.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<RequiredFieldCommand.Builder> implements ValidatingBuilder<RequiredFieldCommand>, RequiredFieldCommandOrBuilder {
        public static final Descriptors.Descriptor getDescriptor() {
            return CommandFactoryTestProto.internal_static_spine_test_commands_RequiredFieldCommand_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return CommandFactoryTestProto.internal_static_spine_test_commands_RequiredFieldCommand_fieldAccessorTable.ensureFieldAccessorsInitialized(RequiredFieldCommand.class, RequiredFieldCommand.Builder.class);
        }

        private Builder() {
            this.maybeForceBuilderInitialization();
        }

        private Builder(BuilderParent parent) {
            super(parent);
            this.maybeForceBuilderInitialization();
        }

        /**
         * There are no message-typed fields, so the branch has nothing to create.
         */
        private void maybeForceBuilderInitialization() {
            if(RequiredFieldCommand.alwaysUseFieldBuilders) {

            }

        }

        /**
         * Resets both fields to ""; super.clear also drops unknown fields.
         */
        public RequiredFieldCommand.Builder clear() {
            super.clear();
            this.optValue_ = "";
            this.reqValue_ = "";
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return CommandFactoryTestProto.internal_static_spine_test_commands_RequiredFieldCommand_descriptor;
        }

        public RequiredFieldCommand getDefaultInstanceForType() {
            return RequiredFieldCommand.getDefaultInstance();
        }

        /**
         * isInitialized on a new message returns true, so this returns the result of buildPartial.
         */
        public RequiredFieldCommand build() {
            RequiredFieldCommand result = this.buildPartial();
            if(!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        public RequiredFieldCommand buildPartial() {
            RequiredFieldCommand result = new RequiredFieldCommand(this);
            result.optValue_ = this.optValue_;
            result.reqValue_ = this.reqValue_;
            this.onBuilt();
            return result;
        }

        public RequiredFieldCommand.Builder clone() {
            return (RequiredFieldCommand.Builder)super.clone();
        }

        public RequiredFieldCommand.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (RequiredFieldCommand.Builder)super.setField(field, value);
        }

        public RequiredFieldCommand.Builder clearField(Descriptors.FieldDescriptor field) {
            return (RequiredFieldCommand.Builder)super.clearField(field);
        }

        public RequiredFieldCommand.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (RequiredFieldCommand.Builder)super.clearOneof(oneof);
        }

        public RequiredFieldCommand.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (RequiredFieldCommand.Builder)super.setRepeatedField(field, index, value);
        }

        public RequiredFieldCommand.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (RequiredFieldCommand.Builder)super.addRepeatedField(field, value);
        }

        public RequiredFieldCommand.Builder mergeFrom(Message other) {
            if(other instanceof RequiredFieldCommand) {
                return this.mergeFrom((RequiredFieldCommand)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Follows proto3 merge rules: only non-empty values overwrite. For example, a builder with
         * opt "x" merging opt "" and req "y" keeps opt "x" and takes req "y". Merging the default
         * instance returns at once.
         */
        public RequiredFieldCommand.Builder mergeFrom(RequiredFieldCommand other) {
            if(other == RequiredFieldCommand.getDefaultInstance()) {
                return this;
            } else {
                if(!other.getOptValue().isEmpty()) {
                    this.optValue_ = other.optValue_;
                    this.onChanged();
                }

                if(!other.getReqValue().isEmpty()) {
                    this.reqValue_ = other.reqValue_;
                    this.onChanged();
                }

                // Unknown fields from the other message are added to this builder's, not replacing
                // them.
                this.mergeUnknownFields(other.unknownFields);
                this.onChanged();
                return this;
            }
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * If parsing fails, the finally block still merges the partial message recovered from the
         * exception before the error propagates. unwrapIOException rethrows the underlying
         * IOException when one was wrapped.
         */
        public RequiredFieldCommand.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            RequiredFieldCommand parsedMessage = null;

            try {
                parsedMessage = (RequiredFieldCommand)RequiredFieldCommand.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (RequiredFieldCommand)e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if(parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }

            }

            return this;
        }

        /**
         * Uses the same String/ByteString dual storage as the message's field, starting from the
         * "" default.
         */
        private Object optValue_ = "";

        public String getOptValue() {
            Object ref = this.optValue_;
            if(!(ref instanceof String)) {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.optValue_ = s;
                return s;
            } else {
                return (String)ref;
            }
        }

        public ByteString getOptValueBytes() {
            Object ref = this.optValue_;
            if(ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.optValue_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        /**
         * Only null is rejected; any other string, including "", is stored.
         */
        public RequiredFieldCommand.Builder setOptValue(String value) {
            if(value == null) {
                throw new NullPointerException();
            } else {
                this.optValue_ = value;
                this.onChanged();
                return this;
            }
        }

        /**
         * Resets to the default instance's value, which is "".
         */
        public RequiredFieldCommand.Builder clearOptValue() {
            this.optValue_ = RequiredFieldCommand.getDefaultInstance().getOptValue();
            this.onChanged();
            return this;
        }

        /**
         * checkByteStringIsUtf8 rejects bytes that are not valid UTF-8 before they are stored.
         */
        public RequiredFieldCommand.Builder setOptValueBytes(ByteString value) {
            if(value == null) {
                throw new NullPointerException();
            } else {
                RequiredFieldCommand.checkByteStringIsUtf8(value);
                this.optValue_ = value;
                this.onChanged();
                return this;
            }
        }

        /**
         * Holds field 2 with the same dual storage and "" default as optValue_.
         */
        private Object reqValue_ = "";

        public String getReqValue() {
            Object ref = this.reqValue_;
            if(!(ref instanceof String)) {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.reqValue_ = s;
                return s;
            } else {
                return (String)ref;
            }
        }

        public ByteString getReqValueBytes() {
            Object ref = this.reqValue_;
            if(ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.reqValue_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        /**
         * Rejects null; the value is otherwise stored unchanged and the change is reported.
         */
        public RequiredFieldCommand.Builder setReqValue(String value) {
            if(value == null) {
                throw new NullPointerException();
            } else {
                this.reqValue_ = value;
                this.onChanged();
                return this;
            }
        }

        /**
         * Resets field 2 to the default instance's value, "".
         */
        public RequiredFieldCommand.Builder clearReqValue() {
            this.reqValue_ = RequiredFieldCommand.getDefaultInstance().getReqValue();
            this.onChanged();
            return this;
        }

        /**
         * Field 2 byte setter; validates UTF-8 the same way as setOptValueBytes.
         */
        public RequiredFieldCommand.Builder setReqValueBytes(ByteString value) {
            if(value == null) {
                throw new NullPointerException();
            } else {
                RequiredFieldCommand.checkByteStringIsUtf8(value);
                this.reqValue_ = value;
                this.onChanged();
                return this;
            }
        }

        public final RequiredFieldCommand.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return (RequiredFieldCommand.Builder)super.setUnknownFields(unknownFields);
        }

        public final RequiredFieldCommand.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (RequiredFieldCommand.Builder)super.mergeUnknownFields(unknownFields);
        }
    }

    /**
     * mergeFrom and toBuilder test identity against this instance, so it must stay the single
     * shared default.
     */
    private static final RequiredFieldCommand DEFAULT_INSTANCE = new RequiredFieldCommand();

    public static RequiredFieldCommand getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the message straight from the stream constructor without any initialization check.
     */
    private static final Parser<RequiredFieldCommand> PARSER = new AbstractParser<RequiredFieldCommand>() {
        public RequiredFieldCommand parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new RequiredFieldCommand(input, extensionRegistry);
        }
    };

    /**
     * These field numbers match the tags decoded in the parsing constructor and written by
     * writeTo.
     */
    public static final int OPT_VALUE_FIELD_NUMBER = 1;

    /**
     * Volatile so that a reference swapped by an accessor is seen whole by other threads.
     */
    private volatile Object optValue_;

    public static final int REQ_VALUE_FIELD_NUMBER = 2;

    private volatile Object reqValue_;

    public static Parser<RequiredFieldCommand> parser() {
        return PARSER;
    }

    public Parser<RequiredFieldCommand> getParserForType() {
        return PARSER;
    }

    public RequiredFieldCommand getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
