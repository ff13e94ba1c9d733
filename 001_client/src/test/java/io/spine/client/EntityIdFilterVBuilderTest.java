/*
 * Exercises the validating builders for entity ids and for the id filter that holds them. A typed
 * setter and its Raw counterpart, which parses Protobuf-JSON text, must yield equal messages. The
 * helpers build the same id two ways: entityId packs a StringValue into an Any, and raw writes
 * that id as JSON. values unpacks a list back to its strings so that lists can be compared in
 * order. Rejected raw input must raise ConversionException and leave the builder's earlier value
 * or list untouched.
 */
package io.spine.client;

import com.google.protobuf.Any;
import com.google.protobuf.StringValue;
import io.spine.base.ConversionException;
import org.junit.jupiter.api.DisplayName;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

@DisplayName("Entity ids and their filter")
class EntityIdFilterVBuilderTest {

    private static final String STRING_TYPE = "type.googleapis.com/google.protobuf.StringValue";

    private static EntityId entityId(String value) {
        return EntityId.newBuilder()
                       .setId(Any.pack(StringValue.of(value)))
                       .build();
    }

    private static String raw(String value) {
        // For "a" this yields {"id": {"@type": STRING_TYPE, "value": "a"}}, the JSON of
        // entityId("a"); a wrapper such as StringValue sits under "value" inside an Any.
        return "{\"id\": {\"@type\": \"" + STRING_TYPE + "\", \"value\": \"" + value + "\"}}";
    }

    private static List<String> values(List<EntityId> ids) throws Exception {
        List<String> result = new ArrayList<>();
        for (EntityId id : ids) {
            // unpack throws if the Any holds another type, which is why the method declares
            // Exception.
            result.add(id.getId().unpack(StringValue.class).getValue());
        }
        return result;
    }

    @Test
    @DisplayName("builds an entity id from a packed value and from raw JSON with its @type")
    void buildsEntityId() throws Exception {
        EntityId id = EntityIdVBuilder.newBuilder()
                                      .setId(Any.pack(StringValue.of("a")))
                                      .build();
        EntityId fromRaw = EntityIdVBuilder.newBuilder()
                                           .setIdRaw("{\"@type\": \"" + STRING_TYPE + "\","
                                                             + " \"value\": \"a\"}")
                                           .build();
        // The typed setter must match a message from the plain Protobuf builder, and the raw JSON
        // must parse to the same Any.
        assertEquals(entityId("a"), id);
        assertEquals(id, fromRaw);

        // A type of the builder's own file resolves as well.
        String update = "{\"@type\": \"type.spine.io/spine.client.EntityStateUpdate\","
                + " \"id\": {\"@type\": \"" + STRING_TYPE + "\", \"value\": \"a\"}}";
        // Here the Any holds an EntityStateUpdate whose own id is again an Any, so the raw parser
        // resolves two type URLs, one nested in the other.
        EntityId packedUpdate = EntityIdVBuilder.newBuilder()
                                                .setIdRaw(update)
                                                .build();
        assertEquals(EntityStateUpdate.newBuilder()
                                      .setId(Any.pack(StringValue.of("a")))
                                      .build(),
                     packedUpdate.getId().unpack(EntityStateUpdate.class));

        // So does a type of another file.
        String queryId = "{\"@type\": \"type.spine.io/spine.client.QueryId\", \"value\": \"q\"}";
        EntityId packedQueryId = EntityIdVBuilder.newBuilder()
                                                 .setIdRaw(queryId)
                                                 .build();
        assertEquals(QueryId.newBuilder()
                            .setValue("q")
                            .build(),
                     packedQueryId.getId().unpack(QueryId.class));
    }

    @Test
    @DisplayName("rejects an Any whose type it cannot resolve")
    void rejectsUnknownType() throws Exception {
        EntityIdVBuilder builder = EntityIdVBuilder.newBuilder()
                                                   .setId(Any.pack(StringValue.of("a")));
        // A type name that resolves to nothing and an Any with no "@type" at all are both
        // rejected, and the id set before survives both failures.
        assertThrows(ConversionException.class,
                     () -> builder.setIdRaw("{\"@type\": \"type.spine.io/spine.client.NoSuchId\","
                                                    + " \"value\": \"q\"}"));
        assertThrows(ConversionException.class, () -> builder.setIdRaw("{\"value\": \"a\"}"));
        assertEquals(Any.pack(StringValue.of("a")), builder.getId());
    }

    @Test
    @DisplayName("adds, inserts, sets, removes and adds all ids, also from raw JSON")
    void changesIds() throws Exception {
        // Traced: [b]; inserting a at 0 gives [a, b]; addAll gives [a, b, c, d]; replacing index 3
        // gives [a, b, c, x]; removing index 2 leaves [a, b, x].
        EntityIdFilterVBuilder builder = EntityIdFilterVBuilder.newBuilder()
                                                               .addIds(entityId("b"))
                                                               .addIds(0, entityId("a"))
                                                               .addAllIds(List.of(entityId("c"),
                                                                                  entityId("d")))
                                                               .setIds(3, entityId("x"))
                                                               .removeIds(2);
        assertEquals(List.of("a", "b", "x"), values(builder.getIds()));

        // From [a, b, x]: e is appended, f inserted at 0 gives [f, a, b, x, e], index 1 becomes g,
        // and h and i come from one JSON array, giving [f, g, b, x, e, h, i].
        builder.addRawIds(raw("e"))
               .addRawIds(0, raw("f"))
               .setRawIds(1, raw("g"))
               .addAllRawIds("[" + raw("h") + ", " + raw("i") + "]");
        assertEquals(List.of("f", "g", "b", "x", "e", "h", "i"), values(builder.getIds()));

        IdFilter filter = builder.build();
        assertEquals(builder.getIds(), filter.getIdsList());
        assertEquals(List.of(), builder.clearIds().getIds());
    }

    @Test
    @DisplayName("leaves the list as it was when a raw value is rejected")
    void keepsListOnRejectedValue() throws Exception {
        EntityIdFilterVBuilder builder = EntityIdFilterVBuilder.newBuilder()
                                                               .addRawIds(raw("a"))
                                                               .addRawIds(raw("b"));
        // The array's first element is valid and its second is not; the list still reads [a, b] at
        // the end, so nothing from a rejected batch is added.
        assertThrows(ConversionException.class,
                     () -> builder.addAllRawIds("[" + raw("c") + ", {\"bogus\": 1}]"));
        // A lone object where an array is expected, an unclosed array, malformed text and an empty
        // array given for one id are each rejected.
        assertThrows(ConversionException.class, () -> builder.addAllRawIds(raw("c")));
        assertThrows(ConversionException.class, () -> builder.addAllRawIds("[" + raw("c")));
        assertThrows(ConversionException.class, () -> builder.addRawIds(1, "{"));
        assertThrows(ConversionException.class, () -> builder.setRawIds(0, "[]"));
        assertEquals(List.of("a", "b"), values(builder.getIds()));
    }
}
