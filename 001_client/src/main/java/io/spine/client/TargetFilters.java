/*
 * Holds an immutable protobuf message with an optional IdFilter (field 1) and an ordered list of
 * CompositeFilter values (field 2), plus a mutable Builder that assembles it. Bytes come in
 * through PARSER, which every parseFrom overload uses and which runs the stream constructor.
 * Values set in code go through the Builder, whose buildPartial hands its fields straight to a new
 * instance. writeTo and getSerializedSize walk the same order: field 1 if present, then each list
 * element, then unknown fields. In both classes bit 0x1 of a bit field records that the filter
 * list is a private ArrayList that may be changed in place.
 */
package io.spine.client;

import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import io.spine.protobuf.ValidatingBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A series of filters applied to a {@link Target} to create more specific queries.
 */
public final class TargetFilters extends GeneratedMessageV3 implements TargetFiltersOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Wire field number of id_filter; the parser matches it as tag 10, which is (1 << 3) | 2, the
     * length-delimited wire type.
     */
    public static final int ID_FILTER_FIELD_NUMBER = 1;
    /**
     * Null means the field is absent; hasIdFilter tests only this reference and getIdFilter
     * substitutes the default instance.
     */
    private IdFilter idFilter_;
    /**
     * Wire field number of the repeated filter; one element arrives under tag 18, which is (2 <<
     * 3) | 2.
     */
    public static final int FILTER_FIELD_NUMBER = 2;
    /**
     * Never null in a finished message: the no-arg constructor starts it as the empty list, and
     * parsing or buildPartial replaces it.
     */
    private List<CompositeFilter> filter_;

    /**
     * Only passes the builder to the superclass; Builder.buildPartial assigns idFilter_ and
     * filter_ directly once this returns.
     */
    private TargetFilters(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Starts the list as the shared empty list so the list getters and the write loops never meet
     * null. DEFAULT_INSTANCE, newInstance and the parsing constructor all begin here.
     */
    private TargetFilters() {
        filter_ = Collections.emptyList();
    }

    /**
     * Returns a fresh empty instance; the parameter is not read.
     */
    @Override
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        return new TargetFilters();
    }

    /**
     * Holds the fields kept during parsing whose tags are neither 10 nor 18, plus any set on the
     * builder.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return unknownFields;
    }
    private TargetFilters(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Runs first so that input with no tag 18 leaves filter_ as the empty list rather than
        // null.
        this();
        // The registry is checked before any input is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Bit 0x1 records that filter_ now points to a fresh ArrayList. Without it, the first tag
        // 18 would add to the shared immutable empty list.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of input, which ends the loop through case 0.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        continue;
                    // A repeated id_filter occurrence is merged into the earlier value instead of
                    // replacing it. The old value becomes a builder, the new message is read, and
                    // the builder merges the new one over it.
                    case 10: {
                        IdFilter.Builder subBuilder = null;
                        if (idFilter_ != null) {
                            subBuilder = idFilter_.toBuilder();
                        }
                        idFilter_ = input.readMessage(IdFilter.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(idFilter_);
                            // buildPartial skips the initialization check, matching the partial
                            // parse done here.
                            idFilter_ = subBuilder.buildPartial();
                        }

                        continue;
                    }
                    // Each tag 18 appends one CompositeFilter, so the list keeps the order of the
                    // wire.
                    case 18: {
                        if (((mutable_bitField0_ & 0x00000001) == 0)) {
                            filter_ = new ArrayList<CompositeFilter>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        filter_.add(
                                input.readMessage(CompositeFilter.parser(), extensionRegistry));
                        continue;
                    }
                    // Any other tag is stored in unknownFields so it is written back out
                    // unchanged. A false return, such as for an end-group tag, stops parsing.
                    default: {
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        continue;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches this partly filled instance so that callers such as Builder.mergeFrom can
            // still recover the fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Any other I/O failure is wrapped so that callers see one exception type that carries
            // the partial message.
            throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even a partial message gets a read-only
            // list and its unknown fields.
            if (((mutable_bitField0_ & 0x00000001) != 0)) {
                filter_ = Collections.unmodifiableList(filter_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    /**
     * The descriptor lives in FiltersProto and is shared by the message and its Builder.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return FiltersProto.internal_static_spine_client_TargetFilters_descriptor;
    }

    /**
     * Supplies the table that reflective getters and setters use to reach the two fields by
     * descriptor.
     */
    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return FiltersProto.internal_static_spine_client_TargetFilters_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        TargetFilters.class, Builder.class);
    }

    /**
     * <pre>
     * Filter by the target entity ID
     * </pre>
     *
     * <code>.spine.client.IdFilter id_filter = 1;</code>
     */
    public boolean hasIdFilter() {
        // Presence depends only on the reference, so an IdFilter that was set but equals the
        // default still counts as present.
        return idFilter_ != null;
    }
    /**
     * <pre>
     * Filter by the target entity ID
     * </pre>
     *
     * <code>.spine.client.IdFilter id_filter = 1;</code>
     */
    public IdFilter getIdFilter() {
        // Never returns null. When absent, callers get the empty default, which they can tell
        // apart from a set value only through hasIdFilter.
        return idFilter_ == null ? IdFilter.getDefaultInstance() : idFilter_;
    }
    /**
     * <pre>
     * Filter by the target entity ID
     * </pre>
     *
     * <code>.spine.client.IdFilter id_filter = 1;</code>
     */
    public IdFilterOrBuilder getIdFilterOrBuilder() {
        // The message is immutable, so the stored value also serves as its read-only view.
        return getIdFilter();
    }

    /**
     * <pre>
     * Filter by any number of properties of the target entity
     * </pre>
     *
     * <code>repeated .spine.client.CompositeFilter filter = 2;</code>
     */
    public List<CompositeFilter> getFilterList() {
        // Returns the stored list itself, without wrapping or copying it.
        return filter_;
    }
    /**
     * <pre>
     * Filter by any number of properties of the target entity
     * </pre>
     *
     * <code>repeated .spine.client.CompositeFilter filter = 2;</code>
     */
    public List<? extends CompositeFilterOrBuilder>
    getFilterOrBuilderList() {
        return filter_;
    }
    /**
     * <pre>
     * Filter by any number of properties of the target entity
     * </pre>
     *
     * <code>repeated .spine.client.CompositeFilter filter = 2;</code>
     */
    @Override
    public int getFilterCount() {
        return filter_.size();
    }
    /**
     * <pre>
     * Filter by any number of properties of the target entity
     * </pre>
     *
     * <code>repeated .spine.client.CompositeFilter filter = 2;</code>
     */
    @Override
    public CompositeFilter getFilter(int index) {
        // Indices run from 0 to getFilterCount() - 1; anything else makes the list throw
        // IndexOutOfBoundsException.
        return filter_.get(index);
    }
    /**
     * <pre>
     * Filter by any number of properties of the target entity
     * </pre>
     *
     * <code>repeated .spine.client.CompositeFilter filter = 2;</code>
     */
    @Override
    public CompositeFilterOrBuilder getFilterOrBuilder(
            int index) {
        return filter_.get(index);
    }

    /**
     * Caches the result: -1 means not yet computed, 1 means true, 0 means false.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        // Reads the cache once into a local so that the checks below see a single value.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        // No field is checked here, so the first call records true and every later call returns it
        // from the cache.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Field 1 is written only when present, and the getter is safe here because idFilter_ is
        // non-null.
        if (idFilter_ != null) {
            output.writeMessage(1, getIdFilter());
        }
        // Elements are written one by one under field 2 in list order, so a parse gives back the
        // same order.
        for (int i = 0; i < filter_.size(); i++) {
            output.writeMessage(2, filter_.get(i));
        }
        // Unknown fields go last, which keeps the bytes consistent with getSerializedSize.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; the message does not change after construction, so the first
        // result is kept.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (idFilter_ != null) {
            // computeMessageSize counts the tag, the length prefix and the body of the nested
            // message.
            size += CodedOutputStream
                    .computeMessageSize(1, getIdFilter());
        }
        for (int i = 0; i < filter_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(2, filter_.get(i));
        }
        // Unknown fields are included so the total matches exactly what writeTo emits.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Any other type falls back to the superclass comparison.
        if (!(obj instanceof TargetFilters)) {
            return super.equals(obj);
        }
        TargetFilters other = (TargetFilters) obj;

        // Presence is compared first, so an absent id filter never equals a present one, even one
        // that equals the default.
        if (hasIdFilter() != other.hasIdFilter()) {
            return false;
        }
        if (hasIdFilter()) {
            if (!getIdFilter()
                    .equals(other.getIdFilter())) {
                return false;
            }
        }
        // List equality compares element by element in order, so [a, b] and [b, a] differ.
        if (!getFilterList()
                .equals(other.getFilterList())) {
            return false;
        }
        // Unknown fields take part too: two messages with the same known fields but different
        // unknown bytes are not equal.
        if (!unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 0 marks the hash as not yet computed; a hash that truly comes out as 0 is worked out
        // again on each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Each field mixes in its field number before its value, so equal content under different
        // fields hashes differently. With no fields set the result is 29 * (19 * 41 + descriptor
        // hash) + unknown-field hash.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasIdFilter()) {
            hash = (37 * hash) + ID_FILTER_FIELD_NUMBER;
            hash = (53 * hash) + getIdFilter().hashCode();
        }
        // An empty list adds nothing, which agrees with equals treating two empty lists as equal.
        if (getFilterCount() > 0) {
            hash = (37 * hash) + FILTER_FIELD_NUMBER;
            hash = (53 * hash) + getFilterList().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * The byte-based overloads report malformed data as InvalidProtocolBufferException; each one
     * delegates to PARSER and so to the stream constructor.
     */
    public static TargetFilters parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static TargetFilters parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TargetFilters parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static TargetFilters parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TargetFilters parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static TargetFilters parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * The stream overloads use parseWithIOException so that read failures surface as plain
     * IOException rather than wrapped.
     */
    public static TargetFilters parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static TargetFilters parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, then parses exactly that many bytes, so several messages
     * can follow each other on one stream.
     */
    public static TargetFilters parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static TargetFilters parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static TargetFilters parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static TargetFilters parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * DEFAULT_INSTANCE.toBuilder() takes the shortcut in toBuilder and yields an empty Builder.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(TargetFilters prototype) {
        // The prototype's fields are merged into an empty builder, so the result starts as an
        // editable copy of it.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so it skips mergeFrom.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // The parent receives change notices when this builder sits inside an enclosing message's
        // builder.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * A series of filters applied to a {@link Target} to create more specific queries.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ValidatingBuilder<TargetFilters>,
        TargetFiltersOrBuilder {

        /**
         * Bit 0x1 set means filter_ is an ArrayList owned by this builder alone. Clear means it
         * may be a shared immutable list that has to be copied before any change.
         */
        private int bitField0_;

        public static final Descriptors.Descriptor
        getDescriptor() {
            return FiltersProto.internal_static_spine_client_TargetFilters_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return FiltersProto.internal_static_spine_client_TargetFilters_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            TargetFilters.class, Builder.class);
        }

        // Construct using TargetFilters.newBuilder()
        private Builder() {
            // Creates the list field builder at once only when the library flag asks for it;
            // otherwise it is made on first demand.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            // Only the filter field builder is created eagerly here; the id filter builder is
            // always created lazily by getIdFilterFieldBuilder.
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
                getFilterFieldBuilder();
            }
        }
        @Override
        public Builder clear() {
            super.clear();
            // Both branches end with no IdFilter. A live IdFilter field builder is dropped rather
            // than cleared.
            if (idFilterBuilder_ == null) {
                idFilter_ = null;
            } else {
                idFilter_ = null;
                idFilterBuilder_ = null;
            }
            // A plain list goes back to the shared empty list with the ownership bit off, while a
            // live list field builder is emptied and kept.
            if (filterBuilder_ == null) {
                filter_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
            } else {
                filterBuilder_.clear();
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return FiltersProto.internal_static_spine_client_TargetFilters_descriptor;
        }

        @Override
        public TargetFilters getDefaultInstanceForType() {
            return TargetFilters.getDefaultInstance();
        }

        @Override
        public TargetFilters build() {
            TargetFilters result = buildPartial();
            // isInitialized on TargetFilters always reports true, so this check does not throw for
            // this type.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public TargetFilters buildPartial() {
            // Moves the builder's current values into the new message without a deep copy; the
            // builder stays usable afterwards.
            TargetFilters result = new TargetFilters(this);
            int from_bitField0_ = bitField0_;
            if (idFilterBuilder_ == null) {
                result.idFilter_ = idFilter_;
            } else {
                result.idFilter_ = idFilterBuilder_.build();
            }
            if (filterBuilder_ == null) {
                // Wraps the owned list and clears the bit, so the next change on this builder
                // copies it first instead of editing the list the built message now holds.
                if (((bitField0_ & 0x00000001) != 0)) {
                    filter_ = Collections.unmodifiableList(filter_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.filter_ = filter_;
            } else {
                result.filter_ = filterBuilder_.build();
            }
            // Marks the builder clean so that later edits send a fresh change notice to any
            // parent.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return (Builder) super.clone();
        }
        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return (Builder) super.setField(field, value);
        }
        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return (Builder) super.clearField(field);
        }
        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return (Builder) super.clearOneof(oneof);
        }
        @Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return (Builder) super.setRepeatedField(field, index, value);
        }
        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return (Builder) super.addRepeatedField(field, value);
        }
        @Override
        public Builder mergeFrom(Message other) {
            // A message of the same type takes the field-by-field path below; any other message
            // type goes to the superclass merge.
            if (other instanceof TargetFilters) {
                return mergeFrom((TargetFilters)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(TargetFilters other) {
            // Merging the default instance changes nothing, so it returns before onChanged.
            if (other == TargetFilters.getDefaultInstance()) {
                return this;
            }
            // The id filter is merged into any existing value, not swapped for it.
            if (other.hasIdFilter()) {
                mergeIdFilter(other.getIdFilter());
            }
            if (filterBuilder_ == null) {
                // An empty local list adopts the other list by reference with the bit off, so a
                // later add copies it first. Otherwise the other elements are appended. For
                // example, [a] merged with [b, c] becomes [a, b, c].
                if (!other.filter_.isEmpty()) {
                    if (filter_.isEmpty()) {
                        filter_ = other.filter_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureFilterIsMutable();
                        filter_.addAll(other.filter_);
                    }
                    onChanged();
                }
            } else {
                if (!other.filter_.isEmpty()) {
                    // An empty field builder is thrown away, the other list is taken by reference,
                    // and the field builder is made again only when the library flag demands it.
                    if (filterBuilder_.isEmpty()) {
                        filterBuilder_.dispose();
                        filterBuilder_ = null;
                        filter_ = other.filter_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        filterBuilder_ =
                                GeneratedMessageV3.alwaysUseFieldBuilders
                                        ? getFilterFieldBuilder() : null;
                    } else {
                        filterBuilder_.addAllMessages(other.filter_);
                    }
                }
            }
            // Unknown fields from the other message are merged as well, so they survive a merge
            // and a rebuild.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            TargetFilters parsedMessage = null;
            try {
                // Parses a whole message first and then merges it, so fields repeated across the
                // input follow the same merge rules as mergeFrom(TargetFilters).
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On malformed input, whatever was read before the error is still merged by the
                // finally block, and then the underlying IOException is rethrown.
                parsedMessage = (TargetFilters) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }
        /**
         * Holds the value only while idFilterBuilder_ is null; once the field builder exists it
         * owns the value and this field is set to null.
         */
        private IdFilter idFilter_;
        private SingleFieldBuilderV3<IdFilter, IdFilter.Builder, IdFilterOrBuilder> idFilterBuilder_;
        /**
         * <pre>
         * Filter by the target entity ID
         * </pre>
         *
         * <code>.spine.client.IdFilter id_filter = 1;</code>
         */
        public boolean hasIdFilter() {
            // True as soon as a field builder exists. Calling getIdFilterBuilder alone therefore
            // makes the built message carry a present, default IdFilter.
            return idFilterBuilder_ != null || idFilter_ != null;
        }
        /**
         * <pre>
         * Filter by the target entity ID
         * </pre>
         *
         * <code>.spine.client.IdFilter id_filter = 1;</code>
         */
        public IdFilter getIdFilter() {
            if (idFilterBuilder_ == null) {
                return idFilter_ == null ? IdFilter.getDefaultInstance() : idFilter_;
            } else {
                return idFilterBuilder_.getMessage();
            }
        }
        /**
         * <pre>
         * Filter by the target entity ID
         * </pre>
         *
         * <code>.spine.client.IdFilter id_filter = 1;</code>
         */
        public Builder setIdFilter(IdFilter value) {
            if (idFilterBuilder_ == null) {
                // In plain mode null is refused here; in builder mode the value goes straight to
                // the field builder.
                if (value == null) {
                    throw new NullPointerException();
                }
                idFilter_ = value;
                onChanged();
            } else {
                idFilterBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <pre>
         * Filter by the target entity ID
         * </pre>
         *
         * <code>.spine.client.IdFilter id_filter = 1;</code>
         */
        public Builder setIdFilter(
                IdFilter.Builder builderForValue) {
            if (idFilterBuilder_ == null) {
                // The value builder is built immediately, so later edits to builderForValue do not
                // reach this field.
                idFilter_ = builderForValue.build();
                onChanged();
            } else {
                idFilterBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <pre>
         * Filter by the target entity ID
         * </pre>
         *
         * <code>.spine.client.IdFilter id_filter = 1;</code>
         */
        public Builder mergeIdFilter(IdFilter value) {
            if (idFilterBuilder_ == null) {
                // An existing value is combined with the new one through a temporary builder, and
                // fields set in value take priority; with no existing value, value is stored as
                // is.
                if (idFilter_ != null) {
                    idFilter_ =
                            IdFilter.newBuilder(idFilter_).mergeFrom(value).buildPartial();
                } else {
                    idFilter_ = value;
                }
                onChanged();
            } else {
                idFilterBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <pre>
         * Filter by the target entity ID
         * </pre>
         *
         * <code>.spine.client.IdFilter id_filter = 1;</code>
         */
        public Builder clearIdFilter() {
            if (idFilterBuilder_ == null) {
                idFilter_ = null;
                onChanged();
            } else {
                // Dropping the field builder leaves any IdFilter.Builder handed out earlier
                // detached, so edits made through it no longer reach this builder.
                idFilter_ = null;
                idFilterBuilder_ = null;
            }

            return this;
        }
        /**
         * <pre>
         * Filter by the target entity ID
         * </pre>
         *
         * <code>.spine.client.IdFilter id_filter = 1;</code>
         */
        public IdFilter.Builder getIdFilterBuilder() {

            // Signals a change up front because the caller gets a live builder that it is expected
            // to edit.
            onChanged();
            return getIdFilterFieldBuilder().getBuilder();
        }
        /**
         * <pre>
         * Filter by the target entity ID
         * </pre>
         *
         * <code>.spine.client.IdFilter id_filter = 1;</code>
         */
        public IdFilterOrBuilder getIdFilterOrBuilder() {
            if (idFilterBuilder_ != null) {
                // In builder mode this returns a view that follows later edits to the nested
                // builder.
                return idFilterBuilder_.getMessageOrBuilder();
            } else {
                return idFilter_ == null ?
                        IdFilter.getDefaultInstance() : idFilter_;
            }
        }
        /**
         * <pre>
         * Filter by the target entity ID
         * </pre>
         *
         * <code>.spine.client.IdFilter id_filter = 1;</code>
         */
        private SingleFieldBuilderV3<IdFilter, IdFilter.Builder, IdFilterOrBuilder>
        getIdFilterFieldBuilder() {
            if (idFilterBuilder_ == null) {
                // Seeds the field builder with the current or default value and the builder's
                // clean state. It then nulls the plain field so that only one place holds the
                // value.
                idFilterBuilder_ = new SingleFieldBuilderV3<IdFilter, IdFilter.Builder, IdFilterOrBuilder>(
                        getIdFilter(),
                        getParentForChildren(),
                        isClean());
                idFilter_ = null;
            }
            return idFilterBuilder_;
        }

        /**
         * Starts as the shared immutable empty list; bit 0x1 of bitField0_ says whether it has
         * become a private ArrayList.
         */
        private List<CompositeFilter> filter_ = Collections.emptyList();
        private void ensureFilterIsMutable() {
            // Copy on write: the first change copies the current elements into a new ArrayList. A
            // list adopted by reference in mergeFrom is therefore never changed through this
            // builder.
            if (!((bitField0_ & 0x00000001) != 0)) {
                filter_ = new ArrayList<CompositeFilter>(filter_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * Stays null until a nested element builder is requested, or from the start when the
         * library flag is set. While non-null it holds the list and filter_ is null.
         */
        private RepeatedFieldBuilderV3<
                CompositeFilter, CompositeFilter.Builder, CompositeFilterOrBuilder> filterBuilder_;
        /**
         * <pre>
         * Filter by any number of properties of the target entity
         * </pre>
         *
         * <code>repeated .spine.client.CompositeFilter filter = 2;</code>
         */
        public List<CompositeFilter> getFilterList() {
            if (filterBuilder_ == null) {
                // Returns a read-only view over filter_, which reflects later changes made through
                // this builder.
                return Collections.unmodifiableList(filter_);
            } else {
                return filterBuilder_.getMessageList();
            }
        }
        /**
         * <pre>
         * Filter by any number of properties of the target entity
         * </pre>
         *
         * <code>repeated .spine.client.CompositeFilter filter = 2;</code>
         */
        public int getFilterCount() {
            if (filterBuilder_ == null) {
                return filter_.size();
            } else {
                return filterBuilder_.getCount();
            }
        }
        /**
         * <pre>
         * Filter by any number of properties of the target entity
         * </pre>
         *
         * <code>repeated .spine.client.CompositeFilter filter = 2;</code>
         */
        public CompositeFilter getFilter(int index) {
            if (filterBuilder_ == null) {
                return filter_.get(index);
            } else {
                return filterBuilder_.getMessage(index);
            }
        }
        /**
         * <pre>
         * Filter by any number of properties of the target entity
         * </pre>
         *
         * <code>repeated .spine.client.CompositeFilter filter = 2;</code>
         */
        public Builder setFilter(
                int index, CompositeFilter value) {
            // index must be within 0 to count - 1; in plain mode ArrayList.set throws for anything
            // else.
            if (filterBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureFilterIsMutable();
                filter_.set(index, value);
                onChanged();
            } else {
                filterBuilder_.setMessage(index, value);
            }
            return this;
        }
        /**
         * <pre>
         * Filter by any number of properties of the target entity
         * </pre>
         *
         * <code>repeated .spine.client.CompositeFilter filter = 2;</code>
         */
        public Builder setFilter(
                int index, CompositeFilter.Builder builderForValue) {
            if (filterBuilder_ == null) {
                ensureFilterIsMutable();
                // builderForValue is built right away, so the stored element is a snapshot of it.
                filter_.set(index, builderForValue.build());
                onChanged();
            } else {
                filterBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <pre>
         * Filter by any number of properties of the target entity
         * </pre>
         *
         * <code>repeated .spine.client.CompositeFilter filter = 2;</code>
         */
        public Builder addFilter(CompositeFilter value) {
            if (filterBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureFilterIsMutable();
                // Appends at the end and keeps insertion order, which is the order writeTo later
                // uses.
                filter_.add(value);
                onChanged();
            } else {
                filterBuilder_.addMessage(value);
            }
            return this;
        }
        /**
         * <pre>
         * Filter by any number of properties of the target entity
         * </pre>
         *
         * <code>repeated .spine.client.CompositeFilter filter = 2;</code>
         */
        public Builder addFilter(
                int index, CompositeFilter value) {
            if (filterBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureFilterIsMutable();
                // index may range from 0 to count; the elements from that position on move one
                // place to the right.
                filter_.add(index, value);
                onChanged();
            } else {
                filterBuilder_.addMessage(index, value);
            }
            return this;
        }
        /**
         * <pre>
         * Filter by any number of properties of the target entity
         * </pre>
         *
         * <code>repeated .spine.client.CompositeFilter filter = 2;</code>
         */
        public Builder addFilter(
                CompositeFilter.Builder builderForValue) {
            if (filterBuilder_ == null) {
                ensureFilterIsMutable();
                filter_.add(builderForValue.build());
                onChanged();
            } else {
                filterBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }
        /**
         * <pre>
         * Filter by any number of properties of the target entity
         * </pre>
         *
         * <code>repeated .spine.client.CompositeFilter filter = 2;</code>
         */
        public Builder addFilter(
                int index, CompositeFilter.Builder builderForValue) {
            if (filterBuilder_ == null) {
                ensureFilterIsMutable();
                filter_.add(index, builderForValue.build());
                onChanged();
            } else {
                filterBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <pre>
         * Filter by any number of properties of the target entity
         * </pre>
         *
         * <code>repeated .spine.client.CompositeFilter filter = 2;</code>
         */
        public Builder addAllFilter(
                Iterable<? extends CompositeFilter> values) {
            if (filterBuilder_ == null) {
                ensureFilterIsMutable();
                // Appends the elements in iteration order to the owned list, after
                // ensureFilterIsMutable has made a private copy.
                AbstractMessageLite.Builder.addAll(values, filter_);
                onChanged();
            } else {
                filterBuilder_.addAllMessages(values);
            }
            return this;
        }
        /**
         * <pre>
         * Filter by any number of properties of the target entity
         * </pre>
         *
         * <code>repeated .spine.client.CompositeFilter filter = 2;</code>
         */
        public Builder clearFilter() {
            if (filterBuilder_ == null) {
                // Goes back to the shared empty list and clears the ownership bit so that the next
                // add starts a fresh copy.
                filter_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                filterBuilder_.clear();
            }
            return this;
        }
        /**
         * <pre>
         * Filter by any number of properties of the target entity
         * </pre>
         *
         * <code>repeated .spine.client.CompositeFilter filter = 2;</code>
         */
        public Builder removeFilter(int index) {
            if (filterBuilder_ == null) {
                ensureFilterIsMutable();
                // Later elements move one place to the left; index must be within 0 to count - 1.
                filter_.remove(index);
                onChanged();
            } else {
                filterBuilder_.remove(index);
            }
            return this;
        }
        /**
         * <pre>
         * Filter by any number of properties of the target entity
         * </pre>
         *
         * <code>repeated .spine.client.CompositeFilter filter = 2;</code>
         */
        public CompositeFilter.Builder getFilterBuilder(
                int index) {
            // Switches list storage to the field builder and returns a live builder for that
            // element, whose edits show up in the next build.
            return getFilterFieldBuilder().getBuilder(index);
        }
        /**
         * <pre>
         * Filter by any number of properties of the target entity
         * </pre>
         *
         * <code>repeated .spine.client.CompositeFilter filter = 2;</code>
         */
        public CompositeFilterOrBuilder getFilterOrBuilder(
                int index) {
            if (filterBuilder_ == null) {
                return filter_.get(index);
            } else {
                return filterBuilder_.getMessageOrBuilder(index);
            }
        }
        /**
         * <pre>
         * Filter by any number of properties of the target entity
         * </pre>
         *
         * <code>repeated .spine.client.CompositeFilter filter = 2;</code>
         */
        public List<? extends CompositeFilterOrBuilder>
        getFilterOrBuilderList() {
            if (filterBuilder_ != null) {
                return filterBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(filter_);
            }
        }
        /**
         * <pre>
         * Filter by any number of properties of the target entity
         * </pre>
         *
         * <code>repeated .spine.client.CompositeFilter filter = 2;</code>
         */
        public CompositeFilter.Builder addFilterBuilder() {
            // Appends a new element that starts from the CompositeFilter default and returns its
            // builder for the caller to fill in.
            return getFilterFieldBuilder().addBuilder(
                    CompositeFilter.getDefaultInstance());
        }
        /**
         * <pre>
         * Filter by any number of properties of the target entity
         * </pre>
         *
         * <code>repeated .spine.client.CompositeFilter filter = 2;</code>
         */
        public CompositeFilter.Builder addFilterBuilder(
                int index) {
            // Inserts a default element at index, shifting later ones right, and returns its
            // builder.
            return getFilterFieldBuilder().addBuilder(
                    index, CompositeFilter.getDefaultInstance());
        }
        /**
         * <pre>
         * Filter by any number of properties of the target entity
         * </pre>
         *
         * <code>repeated .spine.client.CompositeFilter filter = 2;</code>
         */
        public List<CompositeFilter.Builder>
        getFilterBuilderList() {
            // Returns builders for every element, switching to field-builder mode if needed.
            return getFilterFieldBuilder().getBuilderList();
        }
        private RepeatedFieldBuilderV3<
                CompositeFilter, CompositeFilter.Builder, CompositeFilterOrBuilder>
        getFilterFieldBuilder() {
            if (filterBuilder_ == null) {
                // Passes the current list and the ownership bit, so the field builder knows
                // whether it may change the list in place or must copy it first. Then filter_ is
                // nulled because the field builder now owns the elements.
                filterBuilder_ = new RepeatedFieldBuilderV3<
                        CompositeFilter, CompositeFilter.Builder, CompositeFilterOrBuilder>(
                        filter_,
                        ((bitField0_ & 0x00000001) != 0),
                        getParentForChildren(),
                        isClean());
                filter_ = null;
            }
            return filterBuilder_;
        }
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Overridden only to return this Builder type; the superclass does the work.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

    }

    /**
     * The shared empty message behind getDefaultInstance, newBuilder and the absent-field
     * fallbacks of other messages.
     */
    private static final TargetFilters DEFAULT_INSTANCE;
    static {
        // Built through the no-arg constructor, so it holds no id filter and the empty list.
        DEFAULT_INSTANCE = new TargetFilters();
    }

    public static TargetFilters getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<TargetFilters>
            PARSER = new AbstractParser<TargetFilters>() {
        @Override
        public TargetFilters parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new TargetFilters(input, extensionRegistry);
        }
    };

    public static Parser<TargetFilters> parser() {
        // Exposes the same single parser used by every parseFrom overload.
        return PARSER;
    }

    @Override
    public Parser<TargetFilters> getParserForType() {
        // Returns the same parser as parser(), for code that only holds an instance.
        return PARSER;
    }

    @Override
    public TargetFilters getDefaultInstanceForType() {
        // Returns the shared empty message, the same instance as getDefaultInstance.
        return DEFAULT_INSTANCE;
    }

}
