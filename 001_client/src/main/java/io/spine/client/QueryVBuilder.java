package io.spine.client;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.protobuf.Descriptors;
import com.google.protobuf.FieldMask;

import io.spine.base.ConversionException;
import io.spine.core.ActorContext;
import io.spine.validate.AbstractValidatingBuilder;
import io.spine.validate.ValidationException;

/**
 * Builds a Query by checking each field against its Protobuf validation constraints before writing
 * it into the wrapped Query.Builder. Field descriptors are looked up by position: 0 id, 1 target,
 * 2 field_mask, 3 context, 4 orderBy, 5 pagination.
 */
public final class QueryVBuilder extends AbstractValidatingBuilder<Query, Query.Builder> {

    /**
     * Instances come only from newBuilder().
     */
    private QueryVBuilder() {
    }

    public static QueryVBuilder newBuilder() {
        return new QueryVBuilder();
    }

    /**
     * Sets the value of the {@code id} field.
     *
     * <p>The value to set must be valid according to the Protobuf validation constraints.
     *
     * @see Query#getId()
     * @throws ValidationException  if the new value for the field is invalid
     */
    @CanIgnoreReturnValue
    public QueryVBuilder setId(QueryId value) throws ValidationException {
        // getFields() lists fields in declaration order, so index 0 is id only while id stays the
        // first field of Query. If fields are reordered or inserted, every index in this class has
        // to change with them.
        Descriptors.FieldDescriptor field = Query.getDescriptor()
                                                 .getFields()
                                                 .get(0);
        // Validation runs before the write. If it throws, the builder keeps its previous id.
        validate(field, value, "id");
        getMessageBuilder().setId(value);
        return this;
    }

    /**
     * Sets the value of the {@code id} field.
     *
     * <p>The value, represented as string, will be converted into the
     * {@linkplain QueryId target} type for setting.
     *
     * <p>The provided value must be valid according to the Protobuf validation constraints.
     *
     * @param raw  a string representation of the new field value, provided according to the
     *             conversion rules used when parsing Protobuf-JSON
     * @throws ConversionException  if provided value cannot be converted to the target Java type
     * @throws ValidationException  if the new value for the field is invalid
     * @see Query#getId()
     */
    @CanIgnoreReturnValue
    public QueryVBuilder setIdRaw(String raw)
            throws ValidationException, ConversionException {
        // This must be the same index as in setId, so both setters check one field.
        Descriptors.FieldDescriptor field = Query.getDescriptor()
                                                 .getFields()
                                                 .get(0);
        // The string is parsed before validation. A ConversionException stops here, so nothing is
        // validated or set.
        QueryId value = convert(raw, QueryId.class);
        validate(field, value, "id");
        getMessageBuilder().setId(value);
        return this;
    }

    /**
     * Returns the current value of the {@code id} field.
     *
     * @see Query#getId()
     */
    public QueryId getId() {
        // For an unset message field, the Protobuf builder returns the default instance, not null.
        return this.getMessageBuilder()
                   .getId();
    }

    /**
     * Clears the {@code id} field.
     *
     * @see Query#getId()
     */
    @CanIgnoreReturnValue
    public QueryVBuilder clearId() {
        // Clearing skips validate, so it can leave id empty even if its constraints require a
        // value.
        getMessageBuilder().clearId();
        return this;
    }

    /**
     * Sets the value of the {@code target} field.
     *
     * <p>The value to set must be valid according to the Protobuf validation constraints.
     *
     * @see Query#getTarget()
     * @throws ValidationException  if the new value for the field is invalid
     */
    @CanIgnoreReturnValue
    public QueryVBuilder setTarget(Target value) throws ValidationException {
        // Index 1 must stay target, the second field declared in Query.
        Descriptors.FieldDescriptor field = Query.getDescriptor()
                                                 .getFields()
                                                 .get(1);
        validate(field, value, "target");
        getMessageBuilder().setTarget(value);
        return this;
    }

    /**
     * Sets the value of the {@code target} field.
     *
     * <p>The value, represented as string, will be converted into the
     * {@linkplain Target target} type for setting.
     *
     * <p>The provided value must be valid according to the Protobuf validation constraints.
     *
     * @param raw  a string representation of the new field value, provided according to the
     *             conversion rules used when parsing Protobuf-JSON
     * @throws ConversionException  if provided value cannot be converted to the target Java type
     * @throws ValidationException  if the new value for the field is invalid
     * @see Query#getTarget()
     */
    @CanIgnoreReturnValue
    public QueryVBuilder setTargetRaw(String raw)
            throws ValidationException, ConversionException {
        Descriptors.FieldDescriptor field = Query.getDescriptor()
                                                 .getFields()
                                                 .get(1);
        // A parse failure leaves the current target untouched.
        Target value = convert(raw, Target.class);
        validate(field, value, "target");
        getMessageBuilder().setTarget(value);
        return this;
    }

    /**
     * Returns the current value of the {@code target} field.
     *
     * @see Query#getTarget()
     */
    public Target getTarget() {
        return this.getMessageBuilder()
                   .getTarget();
    }

    /**
     * Clears the {@code target} field.
     *
     * @see Query#getTarget()
     */
    @CanIgnoreReturnValue
    public QueryVBuilder clearTarget() {
        // Clearing is not validated, so a constraint on target is not checked here.
        getMessageBuilder().clearTarget();
        return this;
    }

    /**
     * Sets the value of the {@code field_mask} field.
     *
     * <p>The value to set must be valid according to the Protobuf validation constraints.
     *
     * @see Query#getFieldMask()
     * @throws ValidationException  if the new value for the field is invalid
     */
    @CanIgnoreReturnValue
    public QueryVBuilder setFieldMask(FieldMask value) throws ValidationException {
        // Index 2 must stay field_mask, the third field declared in Query.
        Descriptors.FieldDescriptor field = Query.getDescriptor()
                                                 .getFields()
                                                 .get(2);
        validate(field, value, "field_mask");
        getMessageBuilder().setFieldMask(value);
        return this;
    }

    /**
     * Sets the value of the {@code field_mask} field.
     *
     * <p>The value, represented as string, will be converted into the
     * {@linkplain FieldMask target} type for setting.
     *
     * <p>The provided value must be valid according to the Protobuf validation constraints.
     *
     * @param raw  a string representation of the new field value, provided according to the
     *             conversion rules used when parsing Protobuf-JSON
     * @throws ConversionException  if provided value cannot be converted to the target Java type
     * @throws ValidationException  if the new value for the field is invalid
     * @see Query#getFieldMask()
     */
    @CanIgnoreReturnValue
    public QueryVBuilder setFieldMaskRaw(String raw)
            throws ValidationException, ConversionException {
        Descriptors.FieldDescriptor field = Query.getDescriptor()
                                                 .getFields()
                                                 .get(2);
        // In Protobuf-JSON a FieldMask is one comma-separated string of paths. For example,
        // "id,name" converts to a mask with the two paths id and name.
        FieldMask value = convert(raw, FieldMask.class);
        validate(field, value, "field_mask");
        getMessageBuilder().setFieldMask(value);
        return this;
    }

    /**
     * Returns the current value of the {@code field_mask} field.
     *
     * @see Query#getFieldMask()
     */
    public FieldMask getFieldMask() {
        return this.getMessageBuilder()
                   .getFieldMask();
    }

    /**
     * Clears the {@code field_mask} field.
     *
     * @see Query#getFieldMask()
     */
    @CanIgnoreReturnValue
    public QueryVBuilder clearFieldMask() {
        // Clearing the mask is not validated.
        getMessageBuilder().clearFieldMask();
        return this;
    }

    /**
     * Sets the value of the {@code context} field.
     *
     * <p>The value to set must be valid according to the Protobuf validation constraints.
     *
     * @see Query#getContext()
     * @throws ValidationException  if the new value for the field is invalid
     */
    @CanIgnoreReturnValue
    public QueryVBuilder setContext(ActorContext value) throws ValidationException {
        // Index 3 must stay context, the fourth field declared in Query.
        Descriptors.FieldDescriptor field = Query.getDescriptor()
                                                 .getFields()
                                                 .get(3);
        validate(field, value, "context");
        getMessageBuilder().setContext(value);
        return this;
    }

    /**
     * Sets the value of the {@code context} field.
     *
     * <p>The value, represented as string, will be converted into the
     * {@linkplain ActorContext target} type for setting.
     *
     * <p>The provided value must be valid according to the Protobuf validation constraints.
     *
     * @param raw  a string representation of the new field value, provided according to the
     *             conversion rules used when parsing Protobuf-JSON
     * @throws ConversionException  if provided value cannot be converted to the target Java type
     * @throws ValidationException  if the new value for the field is invalid
     * @see Query#getContext()
     */
    @CanIgnoreReturnValue
    public QueryVBuilder setContextRaw(String raw)
            throws ValidationException, ConversionException {
        Descriptors.FieldDescriptor field = Query.getDescriptor()
                                                 .getFields()
                                                 .get(3);
        // A parse failure leaves the current context untouched.
        ActorContext value = convert(raw, ActorContext.class);
        validate(field, value, "context");
        getMessageBuilder().setContext(value);
        return this;
    }

    /**
     * Returns the current value of the {@code context} field.
     *
     * @see Query#getContext()
     */
    public ActorContext getContext() {
        return this.getMessageBuilder()
                   .getContext();
    }

    /**
     * Clears the {@code context} field.
     *
     * @see Query#getContext()
     */
    @CanIgnoreReturnValue
    public QueryVBuilder clearContext() {
        getMessageBuilder().clearContext();
        return this;
    }

    /**
     * Sets the value of the {@code orderBy} field.
     *
     * <p>The value to set must be valid according to the Protobuf validation constraints.
     *
     * @see Query#getOrderBy()
     * @throws ValidationException  if the new value for the field is invalid
     */
    @CanIgnoreReturnValue
    public QueryVBuilder setOrderBy(OrderBy value) throws ValidationException {
        // Index 4 must stay orderBy, the fifth field declared in Query.
        Descriptors.FieldDescriptor field = Query.getDescriptor()
                                                 .getFields()
                                                 .get(4);
        validate(field, value, "orderBy");
        getMessageBuilder().setOrderBy(value);
        return this;
    }

    /**
     * Sets the value of the {@code orderBy} field.
     *
     * <p>The value, represented as string, will be converted into the
     * {@linkplain OrderBy target} type for setting.
     *
     * <p>The provided value must be valid according to the Protobuf validation constraints.
     *
     * @param raw  a string representation of the new field value, provided according to the
     *             conversion rules used when parsing Protobuf-JSON
     * @throws ConversionException  if provided value cannot be converted to the target Java type
     * @throws ValidationException  if the new value for the field is invalid
     * @see Query#getOrderBy()
     */
    @CanIgnoreReturnValue
    public QueryVBuilder setOrderByRaw(String raw)
            throws ValidationException, ConversionException {
        Descriptors.FieldDescriptor field = Query.getDescriptor()
                                                 .getFields()
                                                 .get(4);
        // A parse failure leaves the current orderBy untouched.
        OrderBy value = convert(raw, OrderBy.class);
        validate(field, value, "orderBy");
        getMessageBuilder().setOrderBy(value);
        return this;
    }

    /**
     * Returns the current value of the {@code orderBy} field.
     *
     * @see Query#getOrderBy()
     */
    public OrderBy getOrderBy() {
        return this.getMessageBuilder()
                   .getOrderBy();
    }

    /**
     * Clears the {@code orderBy} field.
     *
     * @see Query#getOrderBy()
     */
    @CanIgnoreReturnValue
    public QueryVBuilder clearOrderBy() {
        getMessageBuilder().clearOrderBy();
        return this;
    }

    /**
     * Sets the value of the {@code pagination} field.
     *
     * <p>The value to set must be valid according to the Protobuf validation constraints.
     *
     * @see Query#getPagination()
     * @throws ValidationException  if the new value for the field is invalid
     */
    @CanIgnoreReturnValue
    public QueryVBuilder setPagination(Pagination value) throws ValidationException {
        // Index 5 must stay pagination, the sixth field declared in Query.
        Descriptors.FieldDescriptor field = Query.getDescriptor()
                                                 .getFields()
                                                 .get(5);
        validate(field, value, "pagination");
        getMessageBuilder().setPagination(value);
        return this;
    }

    /**
     * Sets the value of the {@code pagination} field.
     *
     * <p>The value, represented as string, will be converted into the
     * {@linkplain Pagination target} type for setting.
     *
     * <p>The provided value must be valid according to the Protobuf validation constraints.
     *
     * @param raw  a string representation of the new field value, provided according to the
     *             conversion rules used when parsing Protobuf-JSON
     * @throws ConversionException  if provided value cannot be converted to the target Java type
     * @throws ValidationException  if the new value for the field is invalid
     * @see Query#getPagination()
     */
    @CanIgnoreReturnValue
    public QueryVBuilder setPaginationRaw(String raw)
            throws ValidationException, ConversionException {
        Descriptors.FieldDescriptor field = Query.getDescriptor()
                                                 .getFields()
                                                 .get(5);
        // A parse failure leaves the current pagination untouched.
        Pagination value = convert(raw, Pagination.class);
        validate(field, value, "pagination");
        getMessageBuilder().setPagination(value);
        return this;
    }

    /**
     * Returns the current value of the {@code pagination} field.
     *
     * @see Query#getPagination()
     */
    public Pagination getPagination() {
        return this.getMessageBuilder()
                   .getPagination();
    }

    /**
     * Clears the {@code pagination} field.
     *
     * @see Query#getPagination()
     */
    @CanIgnoreReturnValue
    public QueryVBuilder clearPagination() {
        // Clearing is not validated, so a constraint on pagination is not checked here.
        getMessageBuilder().clearPagination();
        return this;
    }
}
