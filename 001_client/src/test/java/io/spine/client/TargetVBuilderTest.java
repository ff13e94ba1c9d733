/*
 * Tests TargetVBuilder and the TargetFilters it carries. A target built with typed setters must
 * equal one built from JSON text, and the raw boolean setter accepts only the literals true and
 * false. Filters must keep their content through bytes, copying and merging. filters and id build
 * the same id filter from values and from JSON, so the two routes can be compared.
 */
package io.spine.client;

import com.google.protobuf.Any;
import com.google.protobuf.StringValue;
import io.spine.base.ConversionException;
import org.junit.jupiter.api.DisplayName;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

@DisplayName("Target and its filters")
class TargetVBuilderTest {

    private static EntityId entityId(String value) {
        return EntityId.newBuilder()
                       .setId(Any.pack(StringValue.of(value)))
                       .build();
    }

    /**
     * Adds one id per argument in order, then two empty composite filters, one given as a message
     * and one as a builder, so each result has two filters no matter which ids it gets.
     */
    private static TargetFilters filters(String... ids) throws Exception {
        EntityIdFilterVBuilder idFilter = EntityIdFilterVBuilder.newBuilder();
        for (String id : ids) {
            idFilter.addIds(entityId(id));
        }
        return TargetFilters.newBuilder()
                            .setIdFilter(idFilter.build())
                            .addFilter(CompositeFilter.getDefaultInstance())
                            .addFilter(CompositeFilter.newBuilder())
                            .build();
    }

    @Test
    @DisplayName("builds a target with its type, include_all and filters")
    void buildsTarget() throws Exception {
        TargetFilters filters = filters("a", "b");
        Target target = TargetVBuilder.newBuilder()
                                      .setType("type.spine.io/spine.test.client.TestEntity")
                                      .setIncludeAllRaw("true")
                                      .setFilters(filters)
                                      .build();

        assertEquals("type.spine.io/spine.test.client.TestEntity", target.getType());
        assertTrue(target.getIncludeAll());
        assertEquals(2, target.getFilters().getIdFilter().getIdsCount());
        assertEquals(2, target.getFilters().getFilterCount());

        // idFilter and filter are the JSON names of the two fields, and each {} in the array
        // stands for one empty composite filter, matching the two filters the helper adds.
        Target fromRaw = TargetVBuilder.newBuilder()
                                       .setType("type.spine.io/spine.test.client.TestEntity")
                                       .setIncludeAllRaw("true")
                                       .setFiltersRaw("{\"idFilter\": {\"ids\": ["
                                                              + id("a") + ", " + id("b") + "]},"
                                                              + " \"filter\": [{}, {}]}")
                                       .build();
        assertEquals(target, fromRaw);
    }

    /**
     * Gives the JSON of entityId(value): a StringValue packed in the Any under its type URL.
     */
    private static String id(String value) {
        return "{\"id\": {\"@type\": \"type.googleapis.com/google.protobuf.StringValue\","
                + " \"value\": \"" + value + "\"}}";
    }

    @Test
    @DisplayName("takes only true or false as a raw boolean")
    void rejectsBadBoolean() throws Exception {
        TargetVBuilder builder = TargetVBuilder.newBuilder()
                                               .setIncludeAllRaw("true");
        // Neither a word nor the digit 1 counts as a boolean; the earlier true stays until "false"
        // is given.
        assertThrows(ConversionException.class, () -> builder.setIncludeAllRaw("yes"));
        assertThrows(ConversionException.class, () -> builder.setIncludeAllRaw("1"));
        assertTrue(builder.getIncludeAll());
        builder.setIncludeAllRaw("false");
        assertFalse(builder.getIncludeAll());
    }

    @Test
    @DisplayName("filters survive bytes, equal their copy and merge")
    void filtersRoundTripAndMerge() throws Exception {
        TargetFilters filters = filters("a", "b");
        TargetFilters parsed = TargetFilters.parseFrom(filters.toByteArray());
        assertEquals(filters, parsed);
        assertEquals(filters.hashCode(), parsed.hashCode());
        assertEquals(filters, TargetFilters.newBuilder(filters).build());

        // An absent id filter differs from one set to its default.
        TargetFilters noIdFilter = TargetFilters.getDefaultInstance();
        TargetFilters emptyIdFilter = TargetFilters.newBuilder()
                                                   .setIdFilter(IdFilter.getDefaultInstance())
                                                   .build();
        assertNotEquals(noIdFilter, emptyIdFilter);
        // An id filter set to its empty default is still present after a round trip through bytes.
        assertTrue(TargetFilters.parseFrom(emptyIdFilter.toByteArray()).hasIdFilter());

        // Merging filters("c") into filters("a", "b") appends c to the id list, giving three ids
        // with c at index 2, and appends its two composite filters to the two already there,
        // giving four.
        TargetFilters merged = filters.toBuilder()
                                      .mergeFrom(filters("c"))
                                      .build();
        assertEquals(3, merged.getIdFilter().getIdsCount());
        assertEquals(entityId("c"), merged.getIdFilter().getIds(2));
        assertEquals(4, merged.getFilterCount());
        // The merge leaves the merged-from message as it was.
        assertEquals(2, filters.getFilterCount());
        // Parsing from a ByteString gives the same message as the merge produced.
        assertEquals(merged, TargetFilters.parseFrom(merged.toByteString()));
    }
}
