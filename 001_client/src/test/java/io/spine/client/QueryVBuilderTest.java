/*
 * Verifies QueryVBuilder and the builders of its parts. A query built from typed values must equal
 * one built entirely from Raw setters that take Protobuf-JSON, where enums are given by constant
 * name and field masks as comma-separated paths. Rejected raw text must throw ConversionException
 * and keep the field's previous value. The last test pins down how mask paths and enum names must
 * be spelled in that text.
 */
package io.spine.client;

import com.google.protobuf.FieldMask;
import io.spine.base.ConversionException;
import io.spine.core.ActorContext;
import org.junit.jupiter.api.DisplayName;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

@DisplayName("QueryVBuilder")
class QueryVBuilderTest {

    @Test
    @DisplayName("builds a query from values and from raw Protobuf-JSON")
    void buildsQuery() throws Exception {
        Target target = TargetVBuilder.newBuilder()
                                      .setType("type.spine.io/spine.test.client.TestEntity")
                                      .setIncludeAll(true)
                                      .build();
        // The direction is given by the enum constant's name, the form Protobuf-JSON uses for
        // enums.
        OrderBy orderBy = OrderByVBuilder.newBuilder()
                                         .setDirectionRaw("DESCENDING")
                                         .setColumn("first_field")
                                         .build();
        Query query = QueryVBuilder.newBuilder()
                                   .setIdRaw("{\"value\": \"q-1\"}")
                                   .setTarget(target)
                                   .setFieldMaskRaw("id,name")
                                   .setContext(ActorContext.getDefaultInstance())
                                   .setOrderBy(orderBy)
                                   .setPagination(Pagination.getDefaultInstance())
                                   .build();

        assertEquals("q-1", query.getId().getValue());
        assertEquals(target, query.getTarget());
        // The mask text "id,name" is split at each comma, one path per piece.
        assertEquals(List.of("id", "name"), query.getFieldMask().getPathsList());
        // Context and pagination were set only to default instances, yet hasContext and
        // hasPagination report them as present.
        assertTrue(query.hasContext());
        assertEquals(OrderBy.Direction.DESCENDING, query.getOrderBy().getDirection());
        assertEquals("first_field", query.getOrderBy().getColumn());
        assertTrue(query.hasPagination());

        // Every field now comes from JSON text. The "{}" for context and pagination must give the
        // same set-but-empty messages as the default instances above, and includeAll is the JSON
        // name of include_all, so the two queries compare equal.
        Query fromRaw = QueryVBuilder.newBuilder()
                                     .setIdRaw("{\"value\": \"q-1\"}")
                                     .setTargetRaw("{\"type\": \"type.spine.io/spine.test.client"
                                                           + ".TestEntity\", \"includeAll\": true}")
                                     .setFieldMaskRaw("id,name")
                                     .setContextRaw("{}")
                                     .setOrderByRaw("{\"direction\": \"DESCENDING\","
                                                            + " \"column\": \"first_field\"}")
                                     .setPaginationRaw("{}")
                                     .build();
        assertEquals(query, fromRaw);
    }

    @Test
    @DisplayName("rejects bad raw text and keeps the value it had")
    void rejectsBadRawText() throws Exception {
        QueryVBuilder builder = QueryVBuilder.newBuilder()
                                             .setIdRaw("{\"value\": \"q-1\"}");

        // An unknown field name, text that is no JSON, and a value of the wrong JSON type.
        assertThrows(ConversionException.class, () -> builder.setIdRaw("{\"nope\": \"q-2\"}"));
        assertThrows(ConversionException.class, () -> builder.setTargetRaw("not json"));
        assertThrows(ConversionException.class,
                     () -> builder.setOrderByRaw("{\"direction\": \"SIDEWAYS\"}"));
        // Only the id had been set before, and it still reads q-1; the target, never set
        // successfully, is still the default instance.
        assertEquals("q-1", builder.getId().getValue());
        assertEquals(Target.getDefaultInstance(), builder.getTarget());
    }

    @Test
    @DisplayName("converts field masks and enum values by their Protobuf-JSON names")
    void convertsMasksAndEnums() throws Exception {
        // Protobuf-JSON writes the paths of a mask in lowerCamelCase.
        FieldMask mask = QueryVBuilder.newBuilder()
                                      .setFieldMaskRaw("firstField,id")
                                      .getFieldMask();
        // "firstField" comes back as the snake_case path first_field, while "id" has no capital
        // and stays as it is.
        assertEquals(List.of("first_field", "id"), mask.getPathsList());

        OrderByVBuilder orderBy = OrderByVBuilder.newBuilder()
                                                 .setDirectionRaw("ASCENDING");
        // Enum names must match in case, and UNRECOGNIZED, the constant Java adds for unknown
        // numbers, is not accepted as a name; ASCENDING from before survives both.
        assertThrows(ConversionException.class, () -> orderBy.setDirectionRaw("descending"));
        assertThrows(ConversionException.class, () -> orderBy.setDirectionRaw("UNRECOGNIZED"));
        assertEquals(OrderBy.Direction.ASCENDING, orderBy.getDirection());
    }
}
