package io.spine.validate;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorSet;
import com.google.protobuf.Descriptors.DescriptorValidationException;
import com.google.protobuf.Descriptors.EnumDescriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.FieldMask;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.StringValue;
import com.google.protobuf.util.FieldMaskUtil;
import com.google.protobuf.util.JsonFormat;

import io.spine.base.ConversionException;
import io.spine.option.OptionsProto;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A stand-in for the outside library's base of the validating builders.
 *
 * <p>Wraps the Protobuf builder of the message {@code T}, checks field values against their
 * {@code (required)} option, and converts raw Protobuf-JSON text into field values.
 *
 * @param <T> the type of the built message
 * @param <B> the type of the Protobuf builder of {@code T}
 */
public abstract class AbstractValidatingBuilder<T extends Message, B extends Message.Builder> {

    /**
     * The descriptor set that the build of each part puts on the class path, so that an
     * {@code Any} in Protobuf-JSON may hold a message of any part.
     */
    private static final String KNOWN_TYPES = "META-INF/proto/known_types.desc";

    private static JsonFormat.TypeRegistry knownTypes;

    private final B messageBuilder;

    /**
     * Creates the builder of the message class named by the first type argument of the
     * subclass's superclass.
     */
    @SuppressWarnings("unchecked")
    protected AbstractValidatingBuilder() {
        ParameterizedType superclass = (ParameterizedType) getClass().getGenericSuperclass();
        Class<T> messageClass = (Class<T>) superclass.getActualTypeArguments()[0];
        this.messageBuilder = (B) Internal.getDefaultInstance(messageClass).newBuilderForType();
    }

    protected B getMessageBuilder() {
        return messageBuilder;
    }

    /**
     * Checks the value against the {@code (required)} option of the field.
     *
     * <p>A required field rejects its default value; a repeated one also rejects an empty list
     * and a list that holds a default element.
     *
     * @throws ValidationException if the value breaks the option
     */
    protected void validate(FieldDescriptor field, Object value, String fieldName)
            throws ValidationException {
        if (!field.getOptions().getExtension(OptionsProto.required)) {
            return;
        }
        boolean broken;
        if (value instanceof List) {
            List<?> values = (List<?>) value;
            broken = values.isEmpty() || values.stream().anyMatch(AbstractValidatingBuilder::isDefault);
        } else {
            broken = isDefault(value);
        }
        if (broken) {
            throw new ValidationException("The required field `" + fieldName + "` is not set.");
        }
    }

    private static boolean isDefault(Object value) {
        if (value instanceof String) {
            return ((String) value).isEmpty();
        }
        if (value instanceof ByteString) {
            return ((ByteString) value).isEmpty();
        }
        if (value instanceof ProtocolMessageEnum) {
            return ((ProtocolMessageEnum) value).getNumber() == 0;
        }
        if (value instanceof EnumValueDescriptor) {
            return ((EnumValueDescriptor) value).getNumber() == 0;
        }
        if (value instanceof Message) {
            return value.equals(((Message) value).getDefaultInstanceForType());
        }
        return false;
    }

    /**
     * Converts a raw string into a value of the given type by the Protobuf-JSON rules.
     *
     * @throws ConversionException if the string does not parse as the type
     */
    protected <V> V convert(String raw, Class<V> type) throws ConversionException {
        try {
            return type.cast(parse(raw, type));
        } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
            throw new ConversionException("Cannot convert `" + raw + "` to " + type.getName(), e);
        } catch (IOException | DescriptorValidationException e) {
            throw new ConversionException("Cannot read the known types", e);
        } catch (ReflectiveOperationException e) {
            throw new ConversionException("Cannot resolve the type " + type.getName(), e);
        }
    }

    private static Object parse(String raw, Class<?> type)
            throws IOException, DescriptorValidationException, ReflectiveOperationException {
        if (type == Boolean.class) {
            if (!"true".equals(raw) && !"false".equals(raw)) {
                throw new IllegalArgumentException("Not a boolean.");
            }
            return Boolean.valueOf(raw);
        }
        if (type == Integer.class) {
            return Integer.valueOf(raw);
        }
        if (type.isEnum() && ProtocolMessageEnum.class.isAssignableFrom(type)) {
            EnumDescriptor descriptor = (EnumDescriptor) type.getMethod("getDescriptor")
                                                             .invoke(null);
            EnumValueDescriptor value = descriptor.findValueByName(raw);
            if (value == null) {
                throw new IllegalArgumentException("No such enum value.");
            }
            return type.getMethod("valueOf", EnumValueDescriptor.class)
                       .invoke(null, value);
        }
        if (type == FieldMask.class) {
            return FieldMaskUtil.fromJsonString(raw);
        }
        if (Message.class.isAssignableFrom(type)) {
            @SuppressWarnings("unchecked")
            Class<? extends Message> messageClass = (Class<? extends Message>) type;
            Message.Builder builder = Internal.getDefaultInstance(messageClass)
                                              .newBuilderForType();
            JsonFormat.parser()
                      .usingTypeRegistry(knownTypes())
                      .merge(raw, builder);
            return builder.build();
        }
        throw new IllegalArgumentException("No conversion to " + type.getName());
    }

    /**
     * Returns the registry of the wrapper types and the message types of all the descriptor sets
     * named {@link #KNOWN_TYPES}, read once.
     */
    private static synchronized JsonFormat.TypeRegistry knownTypes()
            throws IOException, DescriptorValidationException {
        if (knownTypes == null) {
            Map<String, FileDescriptorProto> files = new HashMap<>();
            Enumeration<URL> sets = AbstractValidatingBuilder.class.getClassLoader()
                                                                   .getResources(KNOWN_TYPES);
            while (sets.hasMoreElements()) {
                try (InputStream set = sets.nextElement().openStream()) {
                    for (FileDescriptorProto file : FileDescriptorSet.parseFrom(set)
                                                                     .getFileList()) {
                        files.put(file.getName(), file);
                    }
                }
            }
            Map<String, FileDescriptor> built = new HashMap<>();
            JsonFormat.TypeRegistry.Builder types = JsonFormat.TypeRegistry
                    .newBuilder()
                    .add(StringValue.getDescriptor());
            for (String name : files.keySet()) {
                types.add(build(name, files, built).getMessageTypes());
            }
            knownTypes = types.build();
        }
        return knownTypes;
    }

    private static FileDescriptor build(String name,
                                        Map<String, FileDescriptorProto> files,
                                        Map<String, FileDescriptor> built)
            throws DescriptorValidationException {
        FileDescriptor file = built.get(name);
        if (file == null) {
            FileDescriptorProto proto = files.get(name);
            List<FileDescriptor> dependencies = new ArrayList<>();
            for (String dependency : proto.getDependencyList()) {
                dependencies.add(build(dependency, files, built));
            }
            file = FileDescriptor.buildFrom(proto, dependencies.toArray(new FileDescriptor[0]));
            built.put(name, file);
        }
        return file;
    }

    /**
     * Converts a raw JSON array into a list whose elements convert as in
     * {@link #convert(String, Class)}.
     *
     * @throws ConversionException if the string is not a JSON array of such elements
     */
    protected <V> List<V> convertToList(String raw, Class<V> type) throws ConversionException {
        JsonElement parsed;
        try {
            parsed = JsonParser.parseString(raw);
        } catch (JsonParseException e) {
            throw new ConversionException("Cannot read `" + raw + "` as JSON", e);
        }
        if (!parsed.isJsonArray()) {
            throw new ConversionException("Not a JSON array: `" + raw + '`', null);
        }
        List<V> result = new ArrayList<>();
        for (JsonElement element : parsed.getAsJsonArray()) {
            boolean text = element.isJsonPrimitive() && element.getAsJsonPrimitive()
                                                               .isString();
            result.add(convert(text ? element.getAsString() : element.toString(), type));
        }
        return result;
    }

    /**
     * Builds the message after checking each {@code (required)} field of it.
     *
     * @throws ValidationException if a required field is not set
     */
    @SuppressWarnings("unchecked")
    public T build() throws ValidationException {
        for (FieldDescriptor field : messageBuilder.getDescriptorForType()
                                                   .getFields()) {
            validate(field, messageBuilder.getField(field), field.getName());
        }
        return (T) messageBuilder.build();
    }
}
