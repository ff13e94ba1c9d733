/*
 * Defines an immutable Protocol Buffers message that pairs an entity state, packed in an Any as
 * field 1, with its Version as field 2, together with a mutable Builder. Data enters either as
 * bytes, through PARSER and the stream-reading constructor, or through the Builder, whose
 * buildPartial copies its fields into a new instance; it leaves through writeTo, which emits field
 * 1, then field 2, then any unknown fields. Both fields are optional: null means unset, and
 * getters substitute the type's default instance. The message and its Builder share the descriptor
 * and accessor table held by QueryProto, and the message memoizes its size and hash because it
 * never changes after construction.
 */
package io.spine.client;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.Any;
import com.google.protobuf.AnyOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import io.spine.core.Version;
import io.spine.core.VersionOrBuilder;
import io.spine.protobuf.ValidatingBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * An entity state with the corresponding version.
 */
public final class EntityStateWithVersion extends GeneratedMessageV3
    implements EntityStateWithVersionOrBuilder {

    private static final long serialVersionUID = 0L;

    /**
     * Used by buildPartial, which assigns state_ and version_ directly on the new instance after
     * this call returns.
     */
    private EntityStateWithVersion(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }
    /**
     * Leaves both fields null, so an instance made here, including DEFAULT_INSTANCE, reports
     * hasState() and hasVersion() as false.
     */
    private EntityStateWithVersion() {
    }

    /**
     * Supplies a fresh empty message when the base class asks for one; the parameter only picks
     * this overload and is never read.
     */
    @SuppressWarnings({"unused", "ReturnValueIgnored"})
    @Override
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        return new EntityStateWithVersion();
    }

    /**
     * Holds tags this message does not define, kept during parsing so they survive a later
     * writeTo.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }
    /**
     * Reads tag after tag until the input ends or an end-group tag appears, filling state_,
     * version_ and the unknown-field set as it goes.
     */
    private EntityStateWithVersion(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // The registry is rejected up front, even for input that would need no extensions.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        final UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of the input, which the case 0 branch turns into
                // loop exit.
                final int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 with the length-delimited wire type: (1 << 3) | 2 = 10.
                    case 10: {
                        Any.Builder builder = null;
                        // If field 1 occurs more than once in the input, each later occurrence is
                        // merged onto the earlier one instead of replacing it, as the wire format
                        // requires for embedded messages.
                        if (state_ != null) {
                            builder = state_.toBuilder();
                        }
                        state_ = input.readMessage(
                                Any.parser(),
                                extensionRegistry);
                        if (builder != null) {
                            builder.mergeFrom(state_);
                            state_ = builder.buildPartial();
                        }

                        break;
                    }
                    // Tag 18 is field 2 with the length-delimited wire type: (2 << 3) | 2 = 18;
                    // repeats are merged the same way as for the state.
                    case 18: {
                        Version.Builder builder = null;
                        if (version_ != null) {
                            builder = version_.toBuilder();
                        }
                        version_ = input.readMessage(
                                Version.parser(),
                                extensionRegistry);
                        if (builder != null) {
                            builder.mergeFrom(version_);
                            version_ = builder.buildPartial();
                        }

                        break;
                    }
                    // Any other tag is stored in unknownFields; parseUnknownField returns false on
                    // an end-group tag, which ends the loop.
                    default: {
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The half-read message is attached to the exception so callers such as
            // Builder.mergeFrom can still merge what was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even an unfinished message carries the
            // unknown fields gathered so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    /**
     * The same descriptor object is returned by the Builder, so reflection sees one type for both.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return QueryProto.internal_static_spine_client_EntityStateWithVersion_descriptor;
    }

    /**
     * The accessor table is completed on first use; later calls return the already initialized
     * table.
     */
    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return QueryProto.internal_static_spine_client_EntityStateWithVersion_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        EntityStateWithVersion.class, EntityStateWithVersion.Builder.class);
    }

    public static final int STATE_FIELD_NUMBER = 1;
    /**
     * Null means the field is unset; it is set only by the parsing constructor or by buildPartial.
     */
    private Any state_;
    /**
     * <pre>
     * The entity state.
     * </pre>
     *
     * <code>.google.protobuf.Any state = 1;</code>
     * @return Whether the state field is set.
     */
    @Override
    public boolean hasState() {
        return state_ != null;
    }
    /**
     * <pre>
     * The entity state.
     * </pre>
     *
     * <code>.google.protobuf.Any state = 1;</code>
     * @return The state.
     */
    @Override
    public Any getState() {
        // Never returns null; an unset field reads as the empty Any, so callers must use
        // hasState() to tell unset from empty.
        return state_ == null ? Any.getDefaultInstance() : state_;
    }
    /**
     * <pre>
     * The entity state.
     * </pre>
     *
     * <code>.google.protobuf.Any state = 1;</code>
     */
    @Override
    public AnyOrBuilder getStateOrBuilder() {
        // The message is immutable, so the plain value serves as the read-only view.
        return getState();
    }

    public static final int VERSION_FIELD_NUMBER = 2;
    /**
     * Null means unset, on the same terms as state_.
     */
    private Version version_;
    /**
     * <pre>
     * The entity version.
     * </pre>
     *
     * <code>.spine.core.Version version = 2;</code>
     * @return Whether the version field is set.
     */
    @Override
    public boolean hasVersion() {
        return version_ != null;
    }
    /**
     * <pre>
     * The entity version.
     * </pre>
     *
     * <code>.spine.core.Version version = 2;</code>
     * @return The version.
     */
    @Override
    public Version getVersion() {
        // Never returns null; use hasVersion() to tell an unset version from a default one.
        return version_ == null ? Version.getDefaultInstance() : version_;
    }
    /**
     * <pre>
     * The entity version.
     * </pre>
     *
     * <code>.spine.core.Version version = 2;</code>
     */
    @Override
    public VersionOrBuilder getVersionOrBuilder() {
        return getVersion();
    }

    /**
     * Caches the check: -1 means not yet computed, 0 false, 1 true; with no required fields the
     * first call stores 1.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        final byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Only set fields are written, in field-number order; an instance with neither field set
        // writes just its unknown fields, which may be zero bytes.
        if (state_ != null) {
            output.writeMessage(1, getState());
        }
        if (version_ != null) {
            output.writeMessage(2, getVersion());
        }
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until computed; caching is sound because the instance cannot change.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (state_ != null) {
            // computeMessageSize counts the tag, the length prefix and the nested message body.
            size += CodedOutputStream
                    .computeMessageSize(1, getState());
        }
        if (version_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(2, getVersion());
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Equality covers field presence, field values and unknown fields.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Objects of other types are handed to the base class comparison.
        if (!(obj instanceof EntityStateWithVersion)) {
            return super.equals(obj);
        }
        final EntityStateWithVersion other =
                (EntityStateWithVersion) obj;

        // Presence is compared first, so an unset version differs from an explicitly set default
        // Version even though both getters return equal values.
        if (hasState() != other.hasState()) {
            return false;
        }
        if (hasState()) {
            if (!getState()
                    .equals(other.getState())) {
                return false;
            }
        }
        if (hasVersion() != other.hasVersion()) {
            return false;
        }
        if (hasVersion()) {
            if (!getVersion()
                    .equals(other.getVersion())) {
                return false;
            }
        }
        if (!unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
        // Zero marks "not computed", so a hash that happens to come out as 0 is recomputed on
        // every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Each set field mixes in its number and then its value: with only the state set, hash =
        // 53 * (37 * (19 * 41 + d) + 1) + s, where d is the descriptor hash and s the state hash,
        // before the final unknown-field step.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasState()) {
            hash = (37 * hash) + STATE_FIELD_NUMBER;
            hash = (53 * hash) + getState()
                                            .hashCode();
        }
        if (hasVersion()) {
            hash = (37 * hash) + VERSION_FIELD_NUMBER;
            hash = (53 * hash) + getVersion()
                                            .hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Each byte-based overload delegates to PARSER, which throws InvalidProtocolBufferException on
     * malformed input.
     */
    public static EntityStateWithVersion parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static EntityStateWithVersion parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static EntityStateWithVersion parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static EntityStateWithVersion parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static EntityStateWithVersion parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static EntityStateWithVersion parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * The stream overloads go through parseWithIOException so that I/O failures reach the caller
     * as IOException.
     */
    public static EntityStateWithVersion parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static EntityStateWithVersion parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * share one stream.
     */
    public static EntityStateWithVersion parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static EntityStateWithVersion parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static EntityStateWithVersion parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static EntityStateWithVersion parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public EntityStateWithVersion.Builder newBuilderForType() {
        return newBuilder();
    }
    /**
     * Starts from the default instance, so the builder comes out empty.
     */
    public static EntityStateWithVersion.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * The prototype's set fields are merged into an empty builder, which in effect copies them.
     */
    public static EntityStateWithVersion.Builder newBuilder(EntityStateWithVersion prototype) {
        return DEFAULT_INSTANCE.toBuilder()
                               .mergeFrom(prototype);
    }
    @Override
    public EntityStateWithVersion.Builder toBuilder() {
        // The default instance has nothing to copy, so the merge is skipped for it.
        return this == DEFAULT_INSTANCE
                ? new EntityStateWithVersion.Builder() : new EntityStateWithVersion.Builder()
                .mergeFrom(this);
    }

    /**
     * A builder with a parent tells that parent about changes, which lets it live inside an
     * enclosing message's builder.
     */
    @Override
    protected EntityStateWithVersion.Builder newBuilderForType(
            BuilderParent parent) {
        final EntityStateWithVersion.Builder builder =
                new EntityStateWithVersion.Builder(parent);
        return builder;
    }
    /**
     * <pre>
     * An entity state with the corresponding version.
     * </pre>
     *
     * Protobuf type {@code spine.client.EntityStateWithVersion}
     */
    public static final class Builder extends
             GeneratedMessageV3.Builder<EntityStateWithVersion.Builder> implements
            ValidatingBuilder<EntityStateWithVersion>,
            // @@protoc_insertion_point(builder_implements:spine.client.EntityStateWithVersion)
            EntityStateWithVersionOrBuilder {

        /**
         * Same descriptor as the message class, kept here for static access from the builder type.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return QueryProto.internal_static_spine_client_EntityStateWithVersion_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return QueryProto.internal_static_spine_client_EntityStateWithVersion_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            EntityStateWithVersion.class, EntityStateWithVersion.Builder.class);
        }

        // Construct using io.spine.client.EntityStateWithVersion.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            if (EntityStateWithVersion.alwaysUseFieldBuilders) {
            }
        }
        /**
         * Drops both the plain value and any field builder, so hasState() and hasVersion() return
         * false afterwards and builders handed out earlier are detached.
         */
        @Override
        public EntityStateWithVersion.Builder clear() {
            super.clear();
            if (stateBuilder_ == null) {
                state_ = null;
            } else {
                state_ = null;
                stateBuilder_ = null;
            }
            if (versionBuilder_ == null) {
                version_ = null;
            } else {
                version_ = null;
                versionBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return QueryProto.internal_static_spine_client_EntityStateWithVersion_descriptor;
        }

        @Override
        public EntityStateWithVersion getDefaultInstanceForType() {
            return EntityStateWithVersion.getDefaultInstance();
        }

        /**
         * isInitialized() always returns true for this type, so this yields the same result as
         * buildPartial.
         */
        @Override
        public EntityStateWithVersion build() {
            final EntityStateWithVersion result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public EntityStateWithVersion buildPartial() {
            // Each field is copied from whichever holder is active: the plain value, or the field
            // builder, which is built at this point.
            final EntityStateWithVersion result = new EntityStateWithVersion(this);
            if (stateBuilder_ == null) {
                result.state_ = state_;
            } else {
                result.state_ = stateBuilder_.build();
            }
            if (versionBuilder_ == null) {
                result.version_ = version_;
            } else {
                result.version_ = versionBuilder_.build();
            }
            // Tells the base builder that its current state has been handed out.
            onBuilt();
            return result;
        }

        @Override
        public EntityStateWithVersion.Builder clone() {
            return (EntityStateWithVersion.Builder) super.clone();
        }
        /**
         * The overrides from here on only narrow the return type to this Builder so calls can be
         * chained.
         */
        @Override
        public EntityStateWithVersion.Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return (EntityStateWithVersion.Builder) super.setField(field, value);
        }
        @Override
        public EntityStateWithVersion.Builder clearField(
                Descriptors.FieldDescriptor field) {
            return (EntityStateWithVersion.Builder) super.clearField(field);
        }
        @Override
        public EntityStateWithVersion.Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return (EntityStateWithVersion.Builder) super.clearOneof(oneof);
        }
        @Override
        public EntityStateWithVersion.Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return (EntityStateWithVersion.Builder) super.setRepeatedField(field, index, value);
        }
        @Override
        public EntityStateWithVersion.Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return (EntityStateWithVersion.Builder) super.addRepeatedField(field, value);
        }
        /**
         * A message of this exact type takes the typed merge below; any other message is merged by
         * the base class through its descriptor.
         */
        @Override
        public EntityStateWithVersion.Builder mergeFrom(Message other) {
            if (other instanceof EntityStateWithVersion) {
                return mergeFrom((EntityStateWithVersion)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Set fields in other are merged into this builder's values, not swapped in; unset fields
         * leave the current values alone.
         */
        public EntityStateWithVersion.Builder mergeFrom(EntityStateWithVersion other) {
            // Compared by identity: the default instance has no fields, so merging it changes
            // nothing.
            if (other == EntityStateWithVersion.getDefaultInstance()) {
                return this;
            }
            if (other.hasState()) {
                mergeState(other.getState());
            }
            if (other.hasVersion()) {
                mergeVersion(other.getVersion());
            }
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        /**
         * No required fields exist, so the builder is always complete.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses into a temporary message and merges it; on a parse error the partial message is
         * still merged in the finally block before the exception is rethrown.
         */
        @Override
        public EntityStateWithVersion.Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            EntityStateWithVersion parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (EntityStateWithVersion) e.getUnfinishedMessage();
                // unwrapIOException rethrows the underlying IOException if the parse failure
                // wrapped one, otherwise the parse exception itself.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * state_ holds the value only while stateBuilder_ is null; once the field builder exists,
         * state_ is nulled and the value lives there.
         */
        private Any state_;
        private SingleFieldBuilderV3<
                Any, Any.Builder, AnyOrBuilder> stateBuilder_;
        /**
         * <pre>
         * The entity state.
         * </pre>
         *
         * <code>.google.protobuf.Any state = 1;</code>
         * @return Whether the state field is set.
         */
        public boolean hasState() {
            // A field builder counts as set even if nothing was written to it, so calling
            // getStateBuilder() alone makes hasState() true.
            return stateBuilder_ != null || state_ != null;
        }
        /**
         * <pre>
         * The entity state.
         * </pre>
         *
         * <code>.google.protobuf.Any state = 1;</code>
         * @return The state.
         */
        public Any getState() {
            if (stateBuilder_ == null) {
                return state_ == null ? Any.getDefaultInstance() : state_;
            } else {
                return stateBuilder_.getMessage();
            }
        }
        /**
         * <pre>
         * The entity state.
         * </pre>
         *
         * <code>.google.protobuf.Any state = 1;</code>
         */
        public EntityStateWithVersion.Builder setState(Any value) {
            // On the plain path a null value throws NullPointerException before anything changes.
            if (stateBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                state_ = value;
                onChanged();
            } else {
                stateBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <pre>
         * The entity state.
         * </pre>
         *
         * <code>.google.protobuf.Any state = 1;</code>
         */
        public EntityStateWithVersion.Builder setState(
                Any.Builder builderForValue) {
            // The given builder is built at this moment; later changes to it do not reach this
            // message.
            if (stateBuilder_ == null) {
                state_ = builderForValue.build();
                onChanged();
            } else {
                stateBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <pre>
         * The entity state.
         * </pre>
         *
         * <code>.google.protobuf.Any state = 1;</code>
         */
        public EntityStateWithVersion.Builder mergeState(
                Any value) {
            // An existing Any is combined with the new one in a copy made through Any.newBuilder;
            // with no existing value the argument is taken as is.
            if (stateBuilder_ == null) {
                if (state_ != null) {
                    state_ = Any.newBuilder(state_).mergeFrom(value).buildPartial();
                } else {
                    state_ = value;
                }
                onChanged();
            } else {
                stateBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <pre>
         * The entity state.
         * </pre>
         *
         * <code>.google.protobuf.Any state = 1;</code>
         */
        public EntityStateWithVersion.Builder clearState() {
            // Discarding the field builder detaches any Any.Builder returned earlier by
            // getStateBuilder().
            if (stateBuilder_ == null) {
                state_ = null;
                onChanged();
            } else {
                state_ = null;
                stateBuilder_ = null;
            }

            return this;
        }
        /**
         * <pre>
         * The entity state.
         * </pre>
         *
         * <code>.google.protobuf.Any state = 1;</code>
         */
        public Any.Builder getStateBuilder() {
            
            // Returns a live nested builder whose edits flow into this builder, switching the
            // field over to getStateFieldBuilder if needed.
            onChanged();
            return getStateFieldBuilder().getBuilder();
        }
        /**
         * <pre>
         * The entity state.
         * </pre>
         *
         * <code>.google.protobuf.Any state = 1;</code>
         */
        @Override
        public AnyOrBuilder getStateOrBuilder() {
            // Gives a read view without forcing the nested builder to build a message.
            if (stateBuilder_ != null) {
                return stateBuilder_.getMessageOrBuilder();
            } else {
                return state_ == null ?
                        Any.getDefaultInstance() : state_;
            }
        }
        /**
         * <pre>
         * The entity state.
         * </pre>
         *
         * <code>.google.protobuf.Any state = 1;</code>
         */
        private SingleFieldBuilderV3<
                Any, Any.Builder, AnyOrBuilder>
        getStateFieldBuilder() {
            // Switches the field to a field builder on first use: the current value seeds it, the
            // parent is wired in for change notification, and state_ is nulled so only one holder
            // keeps the value.
            if (stateBuilder_ == null) {
                stateBuilder_ = new SingleFieldBuilderV3<
                        Any, Any.Builder, AnyOrBuilder>(
                        getState(),
                        getParentForChildren(),
                        isClean());
                state_ = null;
            }
            return stateBuilder_;
        }

        /**
         * version_ and versionBuilder_ follow the same single-holder rule as the state pair.
         */
        private Version version_;
        private SingleFieldBuilderV3<
                Version, Version.Builder, VersionOrBuilder> versionBuilder_;
        /**
         * <pre>
         * The entity version.
         * </pre>
         *
         * <code>.spine.core.Version version = 2;</code>
         * @return Whether the version field is set.
         */
        public boolean hasVersion() {
            // True once a version field builder exists, even if nothing was written to it.
            return versionBuilder_ != null || version_ != null;
        }
        /**
         * <pre>
         * The entity version.
         * </pre>
         *
         * <code>.spine.core.Version version = 2;</code>
         * @return The version.
         */
        public Version getVersion() {
            if (versionBuilder_ == null) {
                return version_ == null ? Version.getDefaultInstance() : version_;
            } else {
                return versionBuilder_.getMessage();
            }
        }
        /**
         * <pre>
         * The entity version.
         * </pre>
         *
         * <code>.spine.core.Version version = 2;</code>
         */
        public EntityStateWithVersion.Builder setVersion(Version value) {
            // On the plain path a null version throws before anything changes.
            if (versionBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                version_ = value;
                onChanged();
            } else {
                versionBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <pre>
         * The entity version.
         * </pre>
         *
         * <code>.spine.core.Version version = 2;</code>
         */
        public EntityStateWithVersion.Builder setVersion(
                Version.Builder builderForValue) {
            // The given builder is built now, so later edits to it are not seen.
            if (versionBuilder_ == null) {
                version_ = builderForValue.build();
                onChanged();
            } else {
                versionBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <pre>
         * The entity version.
         * </pre>
         *
         * <code>.spine.core.Version version = 2;</code>
         */
        public EntityStateWithVersion.Builder mergeVersion(Version value) {
            // An existing Version is merged with the argument in a fresh copy; otherwise the
            // argument is adopted directly.
            if (versionBuilder_ == null) {
                if (version_ != null) {
                    version_ =
                            Version.newBuilder(version_).mergeFrom(value).buildPartial();
                } else {
                    version_ = value;
                }
                onChanged();
            } else {
                versionBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <pre>
         * The entity version.
         * </pre>
         *
         * <code>.spine.core.Version version = 2;</code>
         */
        public EntityStateWithVersion.Builder clearVersion() {
            // Discarding versionBuilder_ detaches any Version.Builder returned earlier.
            if (versionBuilder_ == null) {
                version_ = null;
                onChanged();
            } else {
                version_ = null;
                versionBuilder_ = null;
            }

            return this;
        }
        /**
         * <pre>
         * The entity version.
         * </pre>
         *
         * <code>.spine.core.Version version = 2;</code>
         */
        public Version.Builder getVersionBuilder() {
            
            // The returned nested builder is live: its edits reach this builder and make
            // hasVersion() true.
            onChanged();
            return getVersionFieldBuilder().getBuilder();
        }
        /**
         * <pre>
         * The entity version.
         * </pre>
         *
         * <code>.spine.core.Version version = 2;</code>
         */
        @Override
        public VersionOrBuilder getVersionOrBuilder() {
            // Gives a read view without building the nested message.
            if (versionBuilder_ != null) {
                return versionBuilder_.getMessageOrBuilder();
            } else {
                return version_ == null ?
                        Version.getDefaultInstance() : version_;
            }
        }
        /**
         * <pre>
         * The entity version.
         * </pre>
         *
         * <code>.spine.core.Version version = 2;</code>
         */
        private SingleFieldBuilderV3<
                Version, Version.Builder, VersionOrBuilder>
        getVersionFieldBuilder() {
            // On first use the current version seeds the field builder and version_ is nulled so
            // the two never both hold a value.
            if (versionBuilder_ == null) {
                versionBuilder_ = new SingleFieldBuilderV3<
                        Version, Version.Builder, VersionOrBuilder>(
                        getVersion(),
                        getParentForChildren(),
                        isClean());
                version_ = null;
            }
            return versionBuilder_;
        }
        /**
         * Covariant overrides that return this Builder for chaining.
         */
        @Override
        public final EntityStateWithVersion.Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return (EntityStateWithVersion.Builder) super.setUnknownFields(unknownFields);
        }

        @Override
        public final EntityStateWithVersion.Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return (EntityStateWithVersion.Builder) super.mergeUnknownFields(unknownFields);
        }
    }

    /**
     * Shared empty instance with both fields unset; toBuilder and mergeFrom recognize it by
     * identity.
     */
    private static final EntityStateWithVersion DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new EntityStateWithVersion();
    }

    public static EntityStateWithVersion getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * parsePartialFrom runs the stream-reading constructor and does no initialization check of its
     * own.
     */
    private static final Parser<EntityStateWithVersion>
            PARSER = new AbstractParser<EntityStateWithVersion>() {
        @Override
        public EntityStateWithVersion parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new EntityStateWithVersion(input, extensionRegistry);
        }
    };

    /**
     * Exposes the same parser that the static parseFrom methods use.
     */
    public static Parser<EntityStateWithVersion> parser() {
        return PARSER;
    }

    @Override
    public Parser<EntityStateWithVersion> getParserForType() {
        return PARSER;
    }

    @Override
    public EntityStateWithVersion getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
