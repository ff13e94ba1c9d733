/*
 * Defines an immutable Protocol Buffers message that carries a subscription, the response tied to
 * it, and at most one of two payloads: entity updates or event updates. The two payloads share a
 * single one-of slot. A mutable nested Builder assembles the message. Bytes enter through the
 * static parseFrom overloads, which all go through PARSER into the private stream constructor that
 * reads the input tag by tag. A Builder produces instances through buildPartial, and writeTo and
 * getSerializedSize emit the four fields in field-number order followed by any unknown fields. The
 * pair updateCase_ and update_ is the shared one-of state: the number says which payload type
 * update_ holds, and 0 means none.
 */
package io.spine.client;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import io.spine.core.Response;
import io.spine.core.ResponseOrBuilder;
import io.spine.protobuf.ValidatingBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * A message notifying of changes to the subscription topic contents.
 *
 * <p>The contents of this message specializes for the Topics which target the Entities to query
 * OR to observe the Events. If the topic is created as a query, the first subscription update
 * returns the snapshot of the query results and the subsequent updates will contain the deltas.
 *
 * <p>If the topic is created as an Event subscription, every update contains a number of
 * Events which appeared in the system.
 *
 * <p>Each update message contains a {@link #getSubscription() subscription object} without
 * the filtering criteria. Additionally, each update contains a {@link Response}, which is
 * used by the subscription service client to tie the flow of commands and subscription updates.
 *
 * <p>An update for the Entity subscription contains a collection of the entity updates,
 * represented by the {@link EntityStateUpdate}. Each such instance contains
 * the packed snapshot of the entity and additional information of the context of the change.
 *
 * <p>An update for the Event subscription contains a collection of the {@link io.spine.core.Event}
 * instances.
 */
public final class SubscriptionUpdate extends GeneratedMessageV3
        implements SubscriptionUpdateMixin, SubscriptionUpdateOrBuilder {

    private static final long serialVersionUID = 0L;
    // Use SubscriptionUpdate.newBuilder() to construct.
    private SubscriptionUpdate(GeneratedMessageV3.Builder<?> builder) {
        // Called from Builder.buildPartial, which copies each field into the new instance right
        // after this constructor returns.
        super(builder);
    }
    /**
     * Leaves every field unset: both message fields null, updateCase_ 0 and update_ null.
     * DEFAULT_INSTANCE, newInstance and the parsing constructor all start from this state.
     */
    private SubscriptionUpdate() {
    }

    @SuppressWarnings({"unused"})
    @Override
    protected Object newInstance(UnusedPrivateParameter unused) {
        // Returns a fresh empty instance; the parameter is only a marker type and is ignored.
        return new SubscriptionUpdate();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Holds fields whose tags the parsing constructor did not recognise, so a parse and
        // re-serialize round trip keeps them.
        return this.unknownFields;
    }
    /**
     * Reads one message from the stream. It loops over tags, and each known tag fills the matching
     * field. Everything else goes into an unknown-field set that is frozen in the finally block,
     * even when parsing fails.
     */
    private SubscriptionUpdate(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // The registry is checked before any bytes are consumed, so a null registry fails without
        // advancing the stream.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields =
            UnknownFieldSet.newBuilder();
        try {
            // The loop ends on tag 0, which readTag returns at end of input. It also ends when
            // parseUnknownField returns false, which happens on an end-group tag.
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 shifted left three bits with wire type 2
                    // (length-delimited): 1 * 8 + 2 = 10.
                    case 10: {
                        Subscription.Builder subBuilder = null;
                        // If the subscription field appears more than once in the input, the
                        // earlier copy is turned into a builder so the new copy can be merged into
                        // it. Without this, the later occurrence would simply overwrite the first.
                        if (subscription_ != null) {
                            subBuilder = subscription_.toBuilder();
                        }
                        subscription_ = input.readMessage(Subscription.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            // Merging follows mergeFrom rules: scalar fields set in the later copy
                            // win, and repeated fields are appended.
                            subBuilder.mergeFrom(subscription_);
                            subscription_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 18 is field 2 with wire type 2: 2 * 8 + 2 = 18.
                    case 18: {
                        Response.Builder subBuilder = null;
                        // Same repeat-merge handling as for the subscription field, applied to the
                        // response.
                        if (response_ != null) {
                            subBuilder = response_.toBuilder();
                        }
                        response_ = input.readMessage(Response.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(response_);
                            response_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 98 is field 12 with wire type 2: 12 * 8 + 2 = 98.
                    case 98: {
                        EntityUpdates.Builder subBuilder = null;
                        // The earlier value is merged only if the one-of already holds entity
                        // updates. If it held event updates, that value is discarded and replaced,
                        // so the last payload kind seen wins.
                        if (updateCase_ == 12) {
                            subBuilder = ((EntityUpdates) update_).toBuilder();
                        }
                        update_ =
                            input.readMessage(EntityUpdates.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((EntityUpdates) update_);
                            update_ = subBuilder.buildPartial();
                        }
                        // The case is set after update_ is assigned, so the pair always describes
                        // the same payload.
                        updateCase_ = 12;
                        break;
                    }
                    // Tag 106 is field 13 with wire type 2: 13 * 8 + 2 = 106. The merge and
                    // replace rules are the same as for entity updates.
                    case 106: {
                        EventUpdates.Builder subBuilder = null;
                        if (updateCase_ == 13) {
                            subBuilder = ((EventUpdates) update_).toBuilder();
                        }
                        update_ =
                            input.readMessage(EventUpdates.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((EventUpdates) update_);
                            update_ = subBuilder.buildPartial();
                        }
                        updateCase_ = 13;
                        break;
                    }
                    default: {
                        // Unrecognised tags are copied into the unknown-field set instead of being
                        // dropped.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception. This lets a caller such as
            // Builder.mergeFrom keep the fields that were read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are wrapped so that callers only ever see
            // InvalidProtocolBufferException from this constructor.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // This runs on success and failure alike, so even an unfinished message carries its
            // unknown fields in immutable form.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
        getDescriptor() {
        // The descriptor is the schema of this message type. The reflective base-class methods use
        // it, and hashCode mixes it in.
        return SubscriptionProto.internal_static_spine_client_SubscriptionUpdate_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
        // The accessor table lets the reflective base-class operations, such as setField and
        // clearOneof, reach the typed fields. Its accessors are set up lazily on first use.
        return SubscriptionProto.internal_static_spine_client_SubscriptionUpdate_fieldAccessorTable
                   .ensureFieldAccessorsInitialized(
                       SubscriptionUpdate.class,
                       SubscriptionUpdate.Builder.class
                   );
    }

    /**
     * The number stored here selects what update_ holds: 12 means EntityUpdates, 13 means
     * EventUpdates, and 0 means update_ is null.
     */
    private int updateCase_ = 0;
    private Object update_;
    /**
     * Maps the one-of's wire field numbers to named cases. UPDATE_NOT_SET uses 0, which no real
     * field can have.
     */
    public enum UpdateCase
            implements Internal.EnumLite {
        ENTITY_UPDATES(12),
        EVENT_UPDATES(13),
        UPDATE_NOT_SET(0);
        private final int value;
        private UpdateCase(int value) {
            this.value = value;
        }
        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static UpdateCase valueOf(int value) {
            return forNumber(value);
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static UpdateCase forNumber(int value) {
            // Returns null for any number other than 0, 12 or 13. For example, forNumber(14)
            // returns null.
            switch (value) {
                case 12: return ENTITY_UPDATES;
                case 13: return EVENT_UPDATES;
                case 0: return UPDATE_NOT_SET;
                default: return null;
            }
        }

        @Override
        public int getNumber() {
            return this.value;
        }
    };

    @Override
    public UpdateCase
    getUpdateCase() {
        // updateCase_ is only ever assigned 0, 12 or 13 here, by the parser and by buildPartial
        // copying the builder's case, so the result is never null.
        return UpdateCase.forNumber(
            updateCase_);
    }

    /**
     * The field-number constants match the wire tags used in writeTo, and hashCode mixes them in.
     */
    public static final int SUBSCRIPTION_FIELD_NUMBER = 1;
    private Subscription subscription_;
    @Override
    public boolean hasSubscription() {
        // Presence is tracked by null rather than by content, so a subscription set to its default
        // value still counts as present.
        return subscription_ != null;
    }

    @Override
    public Subscription getSubscription() {
        // Never returns null. An unset field reads as the shared default instance.
        return subscription_ == null ? Subscription.getDefaultInstance() : subscription_;
    }

    @Override
    public SubscriptionOrBuilder getSubscriptionOrBuilder() {
        // The message is immutable, so the read-only view is the message itself.
        return getSubscription();
    }

    public static final int RESPONSE_FIELD_NUMBER = 2;
    private Response response_;
    @Override
    public boolean hasResponse() {
        return response_ != null;
    }

    @Override
    public Response getResponse() {
        return response_ == null ? Response.getDefaultInstance() : response_;
    }

    @Override
    public ResponseOrBuilder getResponseOrBuilder() {
        return getResponse();
    }

    public static final int ENTITY_UPDATES_FIELD_NUMBER = 12;
    /**
     * <pre>
     * Entity change updates.
     * </pre>
     *
     * <code>.spine.client.EntityUpdates entity_updates = 12;</code>
     */
    @Override
    public boolean hasEntityUpdates() {
        // Presence of a one-of member is decided by the case number alone, not by whether update_
        // is non-null.
        return updateCase_ == 12;
    }

    @Override
    public EntityUpdates getEntityUpdates() {
        // The cast holds because update_ is only stored alongside case 12 when it is an
        // EntityUpdates. With any other case, a default instance is returned instead.
        if (updateCase_ == 12) {
            return (EntityUpdates) update_;
        }
        return EntityUpdates.getDefaultInstance();
    }

    @Override
    public EntityUpdatesOrBuilder getEntityUpdatesOrBuilder() {
        if (updateCase_ == 12) {
            return (EntityUpdates) update_;
        }
        return EntityUpdates.getDefaultInstance();
    }

    public static final int EVENT_UPDATES_FIELD_NUMBER = 13;
    /**
     * <pre>
     * Event occurrence updates.
     * </pre>
     *
     * <code>.spine.client.EventUpdates event_updates = 13;</code>
     */
    @Override
    public boolean hasEventUpdates() {
        // Same rule as hasEntityUpdates, with case 13 for the event payload.
        return updateCase_ == 13;
    }

    @Override
    public EventUpdates getEventUpdates() {
        // The cast relies on case 13 always pairing with an EventUpdates value.
        if (updateCase_ == 13) {
            return (EventUpdates) update_;
        }
        return EventUpdates.getDefaultInstance();
    }

    @Override
    public EventUpdatesOrBuilder getEventUpdatesOrBuilder() {
        if (updateCase_ == 13) {
            return (EventUpdates) update_;
        }
        return EventUpdates.getDefaultInstance();
    }

    /**
     * Caches the initialization check: -1 means not yet computed, 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        // The message has no required fields to inspect, so the first call stores 1 and every call
        // returns true.
        byte isInitialized = memoizedIsInitialized;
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
        // Fields are written in ascending field-number order: 1, 2, then 12 or 13. Unset message
        // fields are skipped entirely.
        if (subscription_ != null) {
            output.writeMessage(1, getSubscription());
        }
        if (response_ != null) {
            output.writeMessage(2, getResponse());
        }
        // At most one of the two payload writes runs, because updateCase_ holds a single value.
        if (updateCase_ == 12) {
            output.writeMessage(12, (EntityUpdates) update_);
        }
        if (updateCase_ == 13) {
            output.writeMessage(13, (EventUpdates) update_);
        }
        // Unknown fields from parsing are written after the known ones, which keeps them in a
        // round trip.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means the size has not been computed yet. The cache stays valid because
        // the fields never change after construction.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (subscription_ != null) {
            // computeMessageSize counts the tag, the length prefix and the nested message bytes,
            // mirroring exactly what writeTo emits.
            size += CodedOutputStream
                        .computeMessageSize(1, getSubscription());
        }
        if (response_ != null) {
            size += CodedOutputStream
                        .computeMessageSize(2, getResponse());
        }
        if (updateCase_ == 12) {
            size += CodedOutputStream.computeMessageSize(12, (EntityUpdates) update_);
        }
        if (updateCase_ == 13) {
            size += CodedOutputStream.computeMessageSize(13, (EventUpdates) update_);
        }
        // The unknown fields count toward the size, just as writeTo writes them.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Any other type falls back to the base class comparison.
        if (!(obj instanceof SubscriptionUpdate)) {
            return super.equals(obj);
        }
        SubscriptionUpdate other = (SubscriptionUpdate) obj;

        // Presence is compared before contents, so an unset field and a field set to its default
        // value make the messages unequal.
        if (hasSubscription() != other.hasSubscription()) {
            return false;
        }
        if (hasSubscription()) {
            if (!getSubscription()
                    .equals(other.getSubscription())) {
                return false;
            }
        }
        if (hasResponse() != other.hasResponse()) {
            return false;
        }
        if (hasResponse()) {
            if (!getResponse()
                    .equals(other.getResponse())) {
                return false;
            }
        }
        // The cases must match before the payloads are compared, so an empty entity payload never
        // equals an empty event payload.
        if (!getUpdateCase().equals(other.getUpdateCase())) {
            return false;
        }
        // Only the active payload is compared. For case 0 there is nothing further to check.
        switch (updateCase_) {
            case 12:
                if (!getEntityUpdates()
                        .equals(other.getEntityUpdates())) {
                    return false;
                }
                break;
            case 13:
                if (!getEventUpdates()
                        .equals(other.getEventUpdates())) {
                    return false;
                }
                break;
            case 0:
            default:
        }
        // Messages that differ only in unrecognised fields are unequal.
        if (!unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Zero marks an uncomputed hash. If a computation does produce 0, it is simply recomputed
        // on each call with the same result.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Starts from 41 and mixes in the descriptor hash as 19 * 41 + d = 779 + d. Each present
        // field then adds its number and its value hash in turn.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasSubscription()) {
            // The field number is mixed in before the value, so the same nested value in different
            // fields yields different hashes.
            hash = (37 * hash) + SUBSCRIPTION_FIELD_NUMBER;
            hash = (53 * hash) + getSubscription().hashCode();
        }
        if (hasResponse()) {
            hash = (37 * hash) + RESPONSE_FIELD_NUMBER;
            hash = (53 * hash) + getResponse().hashCode();
        }
        // Only the active payload contributes, tagged with its own field number (12 or 13).
        switch (updateCase_) {
            case 12:
                hash = (37 * hash) + ENTITY_UPDATES_FIELD_NUMBER;
                hash = (53 * hash) + getEntityUpdates().hashCode();
                break;
            case 13:
                hash = (37 * hash) + EVENT_UPDATES_FIELD_NUMBER;
                hash = (53 * hash) + getEventUpdates().hashCode();
                break;
            case 0:
            default:
        }
        // Unknown fields enter last, using multiplier 29.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static SubscriptionUpdate parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Every byte-based overload delegates to PARSER. Malformed input surfaces as
        // InvalidProtocolBufferException.
        return PARSER.parseFrom(data);
    }

    public static SubscriptionUpdate parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SubscriptionUpdate parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SubscriptionUpdate parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SubscriptionUpdate parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SubscriptionUpdate parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SubscriptionUpdate parseFrom(InputStream input)
            throws IOException {
        // The stream overloads read the whole remaining input as one message, and they report
        // stream read failures as IOException.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static SubscriptionUpdate parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static SubscriptionUpdate parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix and then exactly that many bytes. This allows several
        // messages to follow each other on one stream, and it returns null when the stream is
        // already at its end.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static SubscriptionUpdate parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static SubscriptionUpdate parseFrom(
            CodedInputStream input)
            throws IOException {
        // These take an already positioned CodedInputStream and read from its current position to
        // the end of the message.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static SubscriptionUpdate parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        // Returns an empty builder that is not attached to any parent.
        return newBuilder();
    }
    public static Builder newBuilder() {
        // DEFAULT_INSTANCE.toBuilder() takes the short path that skips merging, so this yields a
        // fresh empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(SubscriptionUpdate prototype) {
        // Copies the prototype's present fields into a fresh builder using the typed merge rules.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so the merge is skipped for it. Any other
        // instance is merged into a new builder.
        return this == DEFAULT_INSTANCE
               ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // The parent passed here receives change notifications when this builder is used as a
        // nested field builder of another message.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * <pre>
     * A message notifying of changes to the subscription topic contents.
     * The contents of this message specializes for the Topics which target the Entities to query
     * OR to observe the Events. If the topic is created as a query, the first subscription update
     * returns the snapshot of the query results and the subsequent updates will contain the deltas.
     * If the topic is created as an Event subscription, every update contains a number of
     * Events which appeared in the system.
     * Each update message contains a {@link #getSubscription() subscription object} without
     * the filtering criteria. Additionally, each update contains a {@link Response}, which is
     * used by the subscription service client to tie the flow of commands and subscription updates.
     * An update for the Entity subscription contains a collection of the entity updates,
     * represented by the {@link EntityStateUpdate}. Each such instance contains
     * the packed snapshot of the entity and additional information of the context of the change.
     * An update for the Event subscription contains a collection of the {@link io.spine.core.Event}
     * instances.
     * </pre>
     *
     * Protobuf type {@code spine.client.SubscriptionUpdate}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            ValidatingBuilder<SubscriptionUpdate>,
            SubscriptionUpdateOrBuilder {

        public static final Descriptors.Descriptor
        getDescriptor() {
            // Exposes the same schema as the message class, for the builder's reflective
            // operations.
            return SubscriptionProto.internal_static_spine_client_SubscriptionUpdate_descriptor;
        }

        @Override
        protected FieldAccessorTable
            internalGetFieldAccessorTable() {
            // Uses the same accessor table as the message, registered for both the message class
            // and the builder class.
            return SubscriptionProto.internal_static_spine_client_SubscriptionUpdate_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                        SubscriptionUpdate.class,
                        SubscriptionUpdate.Builder.class
                    );
        }

        // Construct using io.spine.client.SubscriptionUpdate.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            if (SubscriptionUpdate.alwaysUseFieldBuilders) {
            }
        }
        @Override
        public Builder clear() {
            // Each message field is reset in both of its forms. Dropping a field builder detaches
            // any nested builder handed out earlier, so later edits to it no longer reach this
            // builder.
            super.clear();
            if (subscriptionBuilder_ == null) {
                subscription_ = null;
            } else {
                subscription_ = null;
                subscriptionBuilder_ = null;
            }
            if (responseBuilder_ == null) {
                response_ = null;
            } else {
                response_ = null;
                responseBuilder_ = null;
            }
            // Resetting the case to 0 makes both payload getters return defaults. The payload
            // field builders themselves are not touched here.
            updateCase_ = 0;
            update_ = null;
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return SubscriptionProto.internal_static_spine_client_SubscriptionUpdate_descriptor;
        }

        @Override
        public SubscriptionUpdate getDefaultInstanceForType() {
            return SubscriptionUpdate.getDefaultInstance();
        }

        @Override
        public SubscriptionUpdate build() {
            // isInitialized always returns true for this type, so in practice build never throws
            // and returns the same result as buildPartial.
            SubscriptionUpdate result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public SubscriptionUpdate buildPartial() {
            // For each field, the value is taken from whichever form is live: the plain value, or
            // the field builder, which is built at this point.
            SubscriptionUpdate result = new SubscriptionUpdate(this);
            if (subscriptionBuilder_ == null) {
                result.subscription_ = subscription_;
            } else {
                result.subscription_ = subscriptionBuilder_.build();
            }
            if (responseBuilder_ == null) {
                result.response_ = response_;
            } else {
                result.response_ = responseBuilder_.build();
            }
            // update_ is copied only when the case is 12 or 13. For case 0, the result's update_
            // stays null.
            if (updateCase_ == 12) {
                if (entityUpdatesBuilder_ == null) {
                    result.update_ = update_;
                } else {
                    result.update_ = entityUpdatesBuilder_.build();
                }
            }
            if (updateCase_ == 13) {
                if (eventUpdatesBuilder_ == null) {
                    result.update_ = update_;
                } else {
                    result.update_ = eventUpdatesBuilder_.build();
                }
            }
            // The case is copied after update_ so the result's pair matches the builder's state.
            result.updateCase_ = updateCase_;
            // Notifies the base class that the current state has been built.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }
        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }
        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }
        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }
        @Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }
        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }
        @Override
        public Builder mergeFrom(Message other) {
            // Non-SubscriptionUpdate messages go through the base class's reflective,
            // descriptor-driven merge.
            if (other instanceof SubscriptionUpdate) {
                return mergeFrom((SubscriptionUpdate) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(SubscriptionUpdate other) {
            // An identity check against the default instance short-circuits merges that would
            // change nothing.
            if (other == SubscriptionUpdate.getDefaultInstance()) {
                return this;
            }
            // Only fields present in other are merged, so unset fields in other never clear values
            // already in this builder.
            if (other.hasSubscription()) {
                mergeSubscription(other.getSubscription());
            }
            if (other.hasResponse()) {
                mergeResponse(other.getResponse());
            }
            // If other holds a different payload kind than this builder, the merge method for that
            // kind replaces the current payload instead of combining them.
            switch (other.getUpdateCase()) {
                case ENTITY_UPDATES: {
                    mergeEntityUpdates(other.getEntityUpdates());
                    break;
                }
                case EVENT_UPDATES: {
                    mergeEventUpdates(other.getEventUpdates());
                    break;
                }
                case UPDATE_NOT_SET: {
                    break;
                }
            }
            // Unknown fields are merged as well, and onChanged notifies any parent builder of the
            // change.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // The message has no required fields, so the builder always reports itself complete.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            SubscriptionUpdate parsedMessage = null;
            try {
                // parsePartialFrom builds a complete SubscriptionUpdate first, and only afterwards
                // is it merged into this builder.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error, the fields read so far are recovered from the exception so
                // they can still be merged.
                parsedMessage = (SubscriptionUpdate) e.getUnfinishedMessage();
                // unwrapIOException rethrows an underlying I/O failure as itself when there is
                // one, or the parse exception otherwise.
                throw e.unwrapIOException();
            } finally {
                // This runs before the exception leaves, so the builder keeps whatever was parsed
                // before the failure.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Same encoding as the message's pair: 12 or 13 selects the payload type, and 0 means
         * none. When a payload field builder is live, it holds the value and update_ may be null.
         */
        private int updateCase_ = 0;
        private Object update_;
        @Override
        public UpdateCase
        getUpdateCase() {
            return UpdateCase.forNumber(
                updateCase_);
        }

        public Builder clearUpdate() {
            // Only the case and the plain value are reset here. Any live payload field builder is
            // left in place but ignored until its case is selected again.
            updateCase_ = 0;
            update_ = null;
            onChanged();
            return this;
        }

        /**
         * Either subscription_ holds the value, or subscriptionBuilder_ does after its first use,
         * and only one of them is live at a time.
         */
        private Subscription subscription_;
        private SingleFieldBuilderV3<
            Subscription, Subscription.Builder, SubscriptionOrBuilder> subscriptionBuilder_;
        /**
         * <pre>
         * The contents of the topic of this subscription.
         * </pre>
         *
         * <code>.spine.client.Subscription subscription = 1;</code>
         * @return Whether the subscription field is set.
         */
        @Override
        public boolean hasSubscription() {
            // Once the field builder exists, the field counts as present even if nothing has been
            // edited through it.
            return subscriptionBuilder_ != null || subscription_ != null;
        }

        /**
         * <pre>
         * The contents of the topic of this subscription.
         * </pre>
         *
         * <code>.spine.client.Subscription subscription = 1;</code>
         * @return The subscription.
         */
        @Override
        public Subscription getSubscription() {
            // Reads from whichever form is live, and returns the default instance when the field
            // is unset.
            if (subscriptionBuilder_ == null) {
                return subscription_ == null ? Subscription.getDefaultInstance() : subscription_;
            } else {
                return subscriptionBuilder_.getMessage();
            }
        }

        /**
         * <pre>
         * The contents of the topic of this subscription.
         * </pre>
         *
         * <code>.spine.client.Subscription subscription = 1;</code>
         */
        public Builder setSubscription(Subscription value) {
            if (subscriptionBuilder_ == null) {
                // Null is rejected in the plain-value form. The supplied message replaces any
                // previous value outright, with no merging.
                if (value == null) {
                    throw new NullPointerException();
                }
                subscription_ = value;
                onChanged();
            } else {
                // With a live field builder, the value goes into it so that nested builders
                // already handed out stay linked.
                subscriptionBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <pre>
         * The contents of the topic of this subscription.
         * </pre>
         *
         * <code>.spine.client.Subscription subscription = 1;</code>
         */
        public Builder setSubscription(
                Subscription.Builder builderForValue) {
            if (subscriptionBuilder_ == null) {
                // The builder argument is built right away, so later changes to builderForValue do
                // not reach this message.
                subscription_ = builderForValue.build();
                onChanged();
            } else {
                subscriptionBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <pre>
         * The contents of the topic of this subscription.
         * </pre>
         *
         * <code>.spine.client.Subscription subscription = 1;</code>
         */
        public Builder mergeSubscription(Subscription value) {
            // Example: if the field is unset, value is stored as is. If it is set, value is merged
            // into the current subscription, its set fields overriding and its repeated fields
            // appending, and the merge result replaces the current value.
            if (subscriptionBuilder_ == null) {
                if (subscription_ != null) {
                    subscription_ =
                      Subscription.newBuilder(subscription_).mergeFrom(value).buildPartial();
                } else {
                    subscription_ = value;
                }
                onChanged();
            } else {
                // With a live field builder, merging is delegated so that edits through a
                // previously returned nested builder are preserved.
                subscriptionBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <pre>
         * The contents of the topic of this subscription.
         * </pre>
         *
         * <code>.spine.client.Subscription subscription = 1;</code>
         */
        public Builder clearSubscription() {
            // In the builder form, both references are dropped, which detaches any nested builder
            // obtained earlier.
            if (subscriptionBuilder_ == null) {
                subscription_ = null;
                onChanged();
            } else {
                subscription_ = null;
                subscriptionBuilder_ = null;
            }

            return this;
        }
        /**
         * <pre>
         * The contents of the topic of this subscription.
         * </pre>
         *
         * <code>.spine.client.Subscription subscription = 1;</code>
         */
        public Subscription.Builder getSubscriptionBuilder() {

            // Switches the field to builder form and marks it present. Later edits through the
            // returned builder show up in getSubscription and in buildPartial.
            onChanged();
            return getSubscriptionFieldBuilder().getBuilder();
        }
        /**
         * <pre>
         * The contents of the topic of this subscription.
         * </pre>
         *
         * <code>.spine.client.Subscription subscription = 1;</code>
         */
        @Override
        public SubscriptionOrBuilder getSubscriptionOrBuilder() {
            // Returns a live read-only view of the nested builder when one exists, so reads
            // reflect pending edits.
            if (subscriptionBuilder_ != null) {
                return subscriptionBuilder_.getMessageOrBuilder();
            } else {
                return subscription_ == null
                        ? Subscription.getDefaultInstance() : subscription_;
            }
        }
        /**
         * <pre>
         * The contents of the topic of this subscription.
         * </pre>
         *
         * <code>.spine.client.Subscription subscription = 1;</code>
         */
        private SingleFieldBuilderV3<
                Subscription, Subscription.Builder, SubscriptionOrBuilder>
        getSubscriptionFieldBuilder() {
            // The field builder is created once, seeded with the current value (the default if
            // unset), and registered with this builder as its parent.
            if (subscriptionBuilder_ == null) {
                subscriptionBuilder_ = new SingleFieldBuilderV3<>(
                        getSubscription(),
                        getParentForChildren(),
                        isClean());
                // Clearing the plain value leaves the field builder as the only source of truth.
                subscription_ = null;
            }
            return subscriptionBuilder_;
        }

        private Response response_;
        private SingleFieldBuilderV3<
            Response, Response.Builder, ResponseOrBuilder> responseBuilder_;
        /**
         * <pre>
         * The response which was provided upon the establishment of this subscription.
         * </pre>
         *
         * <code>.spine.core.Response response = 2;</code>
         * @return Whether the response field is set.
         */
        @Override
        public boolean hasResponse() {
            // Same two-form presence rule as hasSubscription, applied to the response.
            return responseBuilder_ != null || response_ != null;
        }

        /**
         * <pre>
         * The response which was provided upon the establishment of this subscription.
         * </pre>
         *
         * <code>.spine.core.Response response = 2;</code>
         * @return The response.
         */
        @Override
        public Response getResponse() {
            // Reads from the live form, and returns the default Response when the field is unset.
            if (responseBuilder_ == null) {
                return response_ == null ? Response.getDefaultInstance() : response_;
            } else {
                return responseBuilder_.getMessage();
            }
        }

        /**
         * <pre>
         * The response which was provided upon the establishment of this subscription.
         * </pre>
         *
         * <code>.spine.core.Response response = 2;</code>
         */
        public Builder setResponse(Response value) {
            // Null is rejected in the plain-value form. With a field builder, the value goes to
            // that builder instead.
            if (responseBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                response_ = value;
                onChanged();
            } else {
                responseBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <pre>
         * The response which was provided upon the establishment of this subscription.
         * </pre>
         *
         * <code>.spine.core.Response response = 2;</code>
         */
        public Builder setResponse(
                Response.Builder builderForValue) {
            if (responseBuilder_ == null) {
                // The supplied builder is built immediately, so later edits to it are not seen
                // here.
                response_ = builderForValue.build();
                onChanged();
            } else {
                responseBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <pre>
         * The response which was provided upon the establishment of this subscription.
         * </pre>
         *
         * <code>.spine.core.Response response = 2;</code>
         */
        public Builder mergeResponse(Response value) {
            if (responseBuilder_ == null) {
                // If no response is set yet, value is taken as is. Otherwise the two are merged
                // and the merge result is stored.
                if (response_ != null) {
                    response_ =
                      Response.newBuilder(response_).mergeFrom(value).buildPartial();
                } else {
                    response_ = value;
                }
                onChanged();
            } else {
                responseBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <pre>
         * The response which was provided upon the establishment of this subscription.
         * </pre>
         *
         * <code>.spine.core.Response response = 2;</code>
         */
        public Builder clearResponse() {
            if (responseBuilder_ == null) {
                // The builder form drops both references, detaching any nested builder handed out
                // before.
                response_ = null;
                onChanged();
            } else {
                response_ = null;
                responseBuilder_ = null;
            }

            return this;
        }
        /**
         * <pre>
         * The response which was provided upon the establishment of this subscription.
         * </pre>
         *
         * <code>.spine.core.Response response = 2;</code>
         */
        public Response.Builder getResponseBuilder() {

            // Marks the field present and switches it to builder form. The cast narrows the field
            // builder's generic result to Response.Builder.
            onChanged();
            return (Response.Builder) getResponseFieldBuilder().getBuilder();
        }
        /**
         * <pre>
         * The response which was provided upon the establishment of this subscription.
         * </pre>
         *
         * <code>.spine.core.Response response = 2;</code>
         */
        @Override
        public ResponseOrBuilder getResponseOrBuilder() {
            // Prefers the live nested builder's view so that pending edits are visible.
            if (responseBuilder_ != null) {
                return responseBuilder_.getMessageOrBuilder();
            } else {
                return response_ == null ?
                        Response.getDefaultInstance() : response_;
            }
        }
        /**
         * <pre>
         * The response which was provided upon the establishment of this subscription.
         * </pre>
         *
         * <code>.spine.core.Response response = 2;</code>
         */
        private SingleFieldBuilderV3<
                Response, Response.Builder, ResponseOrBuilder>
        getResponseFieldBuilder() {
            // Seeds the new field builder with the current response or the default, then clears
            // the plain value so only the builder holds it.
            if (responseBuilder_ == null) {
                responseBuilder_ = new SingleFieldBuilderV3<Response, Response.Builder, ResponseOrBuilder>(
                        getResponse(),
                        getParentForChildren(),
                        isClean());
                response_ = null;
            }
            return responseBuilder_;
        }

        /**
         * Created lazily, only when a nested EntityUpdates builder is requested. While the case is
         * 12, it holds the payload and update_ is null.
         */
        private SingleFieldBuilderV3<
                EntityUpdates, EntityUpdates.Builder, EntityUpdatesOrBuilder> entityUpdatesBuilder_;
        /**
         * <pre>
         * Entity change updates.
         * </pre>
         *
         * <code>.spine.client.EntityUpdates entity_updates = 12;</code>
         */
        @Override
        public boolean hasEntityUpdates() {
            // Answers from the case alone, so a selected but empty payload still counts as
            // present.
            return updateCase_ == 12;
        }
        /**
         * <pre>
         * Entity change updates.
         * </pre>
         *
         * <code>.spine.client.EntityUpdates entity_updates = 12;</code>
         */
        @Override
        public EntityUpdates getEntityUpdates() {
            // In either form, any case other than 12 yields the default instance, even if a field
            // builder still exists with older content.
            if (entityUpdatesBuilder_ == null) {
                if (updateCase_ == 12) {
                    return (EntityUpdates) update_;
                }
                return EntityUpdates.getDefaultInstance();
            } else {
                if (updateCase_ == 12) {
                    return entityUpdatesBuilder_.getMessage();
                }
                return EntityUpdates.getDefaultInstance();
            }
        }
        /**
         * <pre>
         * Entity change updates.
         * </pre>
         *
         * <code>.spine.client.EntityUpdates entity_updates = 12;</code>
         */
        public Builder setEntityUpdates(EntityUpdates value) {
            // Null is rejected only in the plain-value form. Setting this payload displaces any
            // event payload, because the case becomes 12.
            if (entityUpdatesBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                update_ = value;
                onChanged();
            } else {
                entityUpdatesBuilder_.setMessage(value);
            }
            // The case is updated after the value in both branches, so the pair stays in step.
            updateCase_ = 12;
            return this;
        }
        /**
         * <pre>
         * Entity change updates.
         * </pre>
         *
         * <code>.spine.client.EntityUpdates entity_updates = 12;</code>
         */
        public Builder setEntityUpdates(
                EntityUpdates.Builder builderForValue) {
            if (entityUpdatesBuilder_ == null) {
                // The argument builder is built now, so later edits to it do not carry over.
                update_ = builderForValue.build();
                onChanged();
            } else {
                entityUpdatesBuilder_.setMessage(builderForValue.build());
            }
            updateCase_ = 12;
            return this;
        }
        /**
         * <pre>
         * Entity change updates.
         * </pre>
         *
         * <code>.spine.client.EntityUpdates entity_updates = 12;</code>
         */
        public Builder mergeEntityUpdates(EntityUpdates value) {
            // Example: if the case is 12 and holds a non-default value, value is merged into it.
            // If the case is 13 or 0, value replaces the payload outright and the case becomes 12.
            if (entityUpdatesBuilder_ == null) {
                // The identity check against the shared default avoids merging into it and simply
                // takes value instead.
                if (updateCase_ == 12
                        && update_ != EntityUpdates.getDefaultInstance()) {
                    update_ = EntityUpdates.newBuilder((EntityUpdates) update_)
                            .mergeFrom(value).buildPartial();
                } else {
                    update_ = value;
                }
                onChanged();
            } else {
                // With a live field builder, the values are merged only if entity updates were
                // already selected. Otherwise the builder's contents are overwritten, so stale
                // data does not leak in.
                if (updateCase_ == 12) {
                    entityUpdatesBuilder_.mergeFrom(value);
                } else {
                    entityUpdatesBuilder_.setMessage(value);
                }
            }
            updateCase_ = 12;
            return this;
        }
        /**
         * <pre>
         * Entity change updates.
         * </pre>
         *
         * <code>.spine.client.EntityUpdates entity_updates = 12;</code>
         */
        public Builder clearEntityUpdates() {
            // Does nothing if event updates or nothing is selected, so clearing one payload kind
            // never removes the other.
            if (entityUpdatesBuilder_ == null) {
                if (updateCase_ == 12) {
                    updateCase_ = 0;
                    update_ = null;
                    onChanged();
                }
            } else {
                if (updateCase_ == 12) {
                    updateCase_ = 0;
                    update_ = null;
                }
                // The field builder's contents are cleared even when another case is active, which
                // removes stale data it might hold.
                entityUpdatesBuilder_.clear();
            }
            return this;
        }
        /**
         * <pre>
         * Entity change updates.
         * </pre>
         *
         * <code>.spine.client.EntityUpdates entity_updates = 12;</code>
         */
        public EntityUpdates.Builder getEntityUpdatesBuilder() {
            // Selecting the entity case this way drops any current event payload and returns a
            // nested builder linked to this one.
            return getEntityUpdatesFieldBuilder().getBuilder();
        }
        /**
         * <pre>
         * Entity change updates.
         * </pre>
         *
         * <code>.spine.client.EntityUpdates entity_updates = 12;</code>
         */
        @Override
        public EntityUpdatesOrBuilder getEntityUpdatesOrBuilder() {
            // The nested builder's view is used only when both the case is 12 and that builder
            // exists. Otherwise the plain value or the default is returned.
            if ((updateCase_ == 12) && (entityUpdatesBuilder_ != null)) {
                return entityUpdatesBuilder_.getMessageOrBuilder();
            } else {
                if (updateCase_ == 12) {
                    return (EntityUpdates) update_;
                }
                return EntityUpdates.getDefaultInstance();
            }
        }
        /**
         * <pre>
         * Entity change updates.
         * </pre>
         *
         * <code>.spine.client.EntityUpdates entity_updates = 12;</code>
         */
        private SingleFieldBuilderV3<
                EntityUpdates, EntityUpdates.Builder, EntityUpdatesOrBuilder>
        getEntityUpdatesFieldBuilder() {
            // When the case is not 12, the new field builder is seeded with an empty
            // EntityUpdates, so an event payload is not cast to the wrong type.
            if (entityUpdatesBuilder_ == null) {
                if (!(updateCase_ == 12)) {
                    update_ = EntityUpdates.getDefaultInstance();
                }
                entityUpdatesBuilder_ = new SingleFieldBuilderV3<>(
                        (EntityUpdates) update_,
                        getParentForChildren(),
                        isClean());
                // From here on, the field builder alone holds the entity payload.
                update_ = null;
            }
            // Requesting the field builder always selects the entity case, even when no edit
            // follows.
            updateCase_ = 12;
            onChanged();
            return entityUpdatesBuilder_;
        }

        /**
         * Created lazily on the first request for a nested EventUpdates builder. While the case is
         * 13, it holds the event payload.
         */
        private SingleFieldBuilderV3<
                EventUpdates, EventUpdates.Builder, EventUpdatesOrBuilder> eventUpdatesBuilder_;
        /**
         * <pre>
         * Event occurrence updates.
         * </pre>
         *
         * <code>.spine.client.EventUpdates event_updates = 13;</code>
         */
        @Override
        public boolean hasEventUpdates() {
            // Presence depends only on the case being 13.
            return updateCase_ == 13;
        }
        /**
         * <pre>
         * Event occurrence updates.
         * </pre>
         *
         * <code>.spine.client.EventUpdates event_updates = 13;</code>
         */
        @Override
        public EventUpdates getEventUpdates() {
            // Any case other than 13 yields the default EventUpdates, whatever an existing field
            // builder holds.
            if (eventUpdatesBuilder_ == null) {
                if (updateCase_ == 13) {
                    return (EventUpdates) update_;
                }
                return EventUpdates.getDefaultInstance();
            } else {
                if (updateCase_ == 13) {
                    return eventUpdatesBuilder_.getMessage();
                }
                return EventUpdates.getDefaultInstance();
            }
        }
        /**
         * <pre>
         * Event occurrence updates.
         * </pre>
         *
         * <code>.spine.client.EventUpdates event_updates = 13;</code>
         */
        public Builder setEventUpdates(EventUpdates value) {
            // Null is rejected in the plain-value form. Setting this payload replaces any entity
            // payload, because the case becomes 13.
            if (eventUpdatesBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                update_ = value;
                onChanged();
            } else {
                eventUpdatesBuilder_.setMessage(value);
            }
            updateCase_ = 13;
            return this;
        }
        /**
         * <pre>
         * Event occurrence updates.
         * </pre>
         *
         * <code>.spine.client.EventUpdates event_updates = 13;</code>
         */
        public Builder setEventUpdates(
                EventUpdates.Builder builderForValue) {
            if (eventUpdatesBuilder_ == null) {
                // The argument builder is built immediately, so it is not linked to this builder.
                update_ = builderForValue.build();
                onChanged();
            } else {
                eventUpdatesBuilder_.setMessage(builderForValue.build());
            }
            updateCase_ = 13;
            return this;
        }
        /**
         * <pre>
         * Event occurrence updates.
         * </pre>
         *
         * <code>.spine.client.EventUpdates event_updates = 13;</code>
         */
        public Builder mergeEventUpdates(EventUpdates value) {
            if (eventUpdatesBuilder_ == null) {
                // If event updates are already selected and non-default, value is merged into
                // them. Otherwise value replaces the payload and the case becomes 13.
                if (updateCase_ == 13
                        && update_ != EventUpdates.getDefaultInstance()) {
                    update_ = EventUpdates.newBuilder((EventUpdates) update_)
                            .mergeFrom(value).buildPartial();
                } else {
                    update_ = value;
                }
                onChanged();
            } else {
                // With a live field builder, the values are merged only when case 13 is active.
                // Otherwise the contents are overwritten.
                if (updateCase_ == 13) {
                    eventUpdatesBuilder_.mergeFrom(value);
                } else {
                    eventUpdatesBuilder_.setMessage(value);
                }
            }
            updateCase_ = 13;
            return this;
        }
        /**
         * <pre>
         * Event occurrence updates.
         * </pre>
         *
         * <code>.spine.client.EventUpdates event_updates = 13;</code>
         */
        public Builder clearEventUpdates() {
            // Acts only when event updates are selected, leaving any entity payload untouched.
            if (eventUpdatesBuilder_ == null) {
                if (updateCase_ == 13) {
                    updateCase_ = 0;
                    update_ = null;
                    onChanged();
                }
            } else {
                if (updateCase_ == 13) {
                    updateCase_ = 0;
                    update_ = null;
                }
                // The field builder is emptied whatever the case, discarding content it may have
                // kept from earlier.
                eventUpdatesBuilder_.clear();
            }
            return this;
        }
        /**
         * <pre>
         * Event occurrence updates.
         * </pre>
         *
         * <code>.spine.client.EventUpdates event_updates = 13;</code>
         */
        public EventUpdates.Builder getEventUpdatesBuilder() {
            // Selects the event case, dropping any entity payload, and returns a nested builder
            // that stays linked to this one.
            return getEventUpdatesFieldBuilder().getBuilder();
        }
        /**
         * <pre>
         * Event occurrence updates.
         * </pre>
         *
         * <code>.spine.client.EventUpdates event_updates = 13;</code>
         */
        @Override
        public EventUpdatesOrBuilder getEventUpdatesOrBuilder() {
            // Returns the live nested view only when case 13 is active and that builder exists.
            if ((updateCase_ == 13) && (eventUpdatesBuilder_ != null)) {
                return eventUpdatesBuilder_.getMessageOrBuilder();
            } else {
                if (updateCase_ == 13) {
                    return (EventUpdates) update_;
                }
                return EventUpdates.getDefaultInstance();
            }
        }
        /**
         * <pre>
         * Event occurrence updates.
         * </pre>
         *
         * <code>.spine.client.EventUpdates event_updates = 13;</code>
         */
        private SingleFieldBuilderV3<
                EventUpdates, EventUpdates.Builder, EventUpdatesOrBuilder>
        getEventUpdatesFieldBuilder() {
            // Seeds the new field builder with an empty EventUpdates unless the case is already
            // 13, then clears update_ so the field builder is the only holder.
            if (eventUpdatesBuilder_ == null) {
                if (!(updateCase_ == 13)) {
                    update_ = EventUpdates.getDefaultInstance();
                }
                eventUpdatesBuilder_ = new SingleFieldBuilderV3<>(
                        (EventUpdates) update_,
                        getParentForChildren(),
                        isClean());
                update_ = null;
            }
            // The case is set even when the builder already existed, so calling this always
            // selects event updates.
            updateCase_ = 13;
            onChanged();
            return eventUpdatesBuilder_;
        }
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Replaces the builder's unknown fields wholesale.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Merges into the existing unknown fields instead of replacing them.
            return super.mergeUnknownFields(unknownFields);
        }

    }
    // @@protoc_insertion_point(class_scope:spine.client.SubscriptionUpdate)
    private static final SubscriptionUpdate DEFAULT_INSTANCE;
    static {
        // Created once at class load. All of its fields are unset, and getters, newBuilder and the
        // merge shortcuts compare against or return this shared instance.
        DEFAULT_INSTANCE = new SubscriptionUpdate();
    }

    public static SubscriptionUpdate getDefaultInstance() {
        // Every call returns the same shared, empty instance.
        return DEFAULT_INSTANCE;
    }

    /**
     * The single parser behind all static parse methods and getParserForType.
     */
    private static final Parser<SubscriptionUpdate>
            PARSER = new AbstractParser<SubscriptionUpdate>() {
        @Override
        public SubscriptionUpdate parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Delegates to the parsing constructor. That constructor attaches the partial message
            // to any exception it throws, so callers can recover partial data.
            return new SubscriptionUpdate(input, extensionRegistry);
        }
    };

    public static Parser<SubscriptionUpdate> parser() {
        // Returns the same parser instance each time; it keeps no per-parse state of its own.
        return PARSER;
    }

    @Override
    public Parser<SubscriptionUpdate> getParserForType() {
        // Lets generic code that only has a message instance parse more messages of this type.
        return PARSER;
    }

    @Override
    public SubscriptionUpdate getDefaultInstanceForType() {
        // Lets generic code that only has an instance reach the shared empty message.
        return DEFAULT_INSTANCE;
    }

}
