/*
 * Covers SubscriptionUpdateVBuilder, whose entity state update methods write into the
 * entity_updates member of the update oneof, and the oneof rules of the generated
 * SubscriptionUpdate. stateUpdate and raw build the same EntityStateUpdate from values and from
 * JSON, so lists filled either way can be compared directly. One test traces index-based list
 * edits and checks that rejected raw input leaves the list as it was. Another checks that setting,
 * parsing, merging and clearing keep at most one oneof member.
 */
package io.spine.client;

import com.google.protobuf.Any;
import com.google.protobuf.StringValue;
import io.spine.base.ConversionException;
import io.spine.core.Response;
import org.junit.jupiter.api.DisplayName;
import org.junit.jupiter.api.Test;

import java.util.List;

import static io.spine.client.SubscriptionUpdate.UpdateCase.ENTITY_UPDATES;
import static io.spine.client.SubscriptionUpdate.UpdateCase.EVENT_UPDATES;
import static io.spine.client.SubscriptionUpdate.UpdateCase.UPDATE_NOT_SET;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

@DisplayName("Subscription updates")
class SubscriptionUpdateVBuilderTest {

    private static final String STRING_TYPE = "type.googleapis.com/google.protobuf.StringValue";

    /**
     * The id goes in as a packed value and the state comes from JSON, so this helper already uses
     * a Raw setter for an Any field.
     */
    private static EntityStateUpdate stateUpdate(String id) throws Exception {
        return EntityStateUpdateVBuilder.newBuilder()
                                        .setId(Any.pack(StringValue.of(id)))
                                        .setStateRaw("{\"@type\": \"" + STRING_TYPE + "\","
                                                             + " \"value\": \"state of " + id
                                                             + "\"}")
                                        .build();
    }

    private static String raw(String id) {
        // Writes the JSON of stateUpdate(id); for "b" the state value is "state of b", as in the
        // helper above, which is why the two compare equal.
        return "{\"id\": {\"@type\": \"" + STRING_TYPE + "\", \"value\": \"" + id + "\"},"
                + " \"state\": {\"@type\": \"" + STRING_TYPE + "\", \"value\": \"state of " + id
                + "\"}}";
    }

    /**
     * Rebuilt on each call, so the tests compare two separately built but equal subscriptions.
     */
    private static Subscription subscription() throws Exception {
        return SubscriptionVBuilder.newBuilder()
                                   .setIdRaw("{\"value\": \"s-1\"}")
                                   .build();
    }

    @Test
    @DisplayName("builds an update whose entity state updates land in entity_updates")
    void buildsUpdate() throws Exception {
        SubscriptionUpdate update = SubscriptionUpdateVBuilder
                .newBuilder()
                .setSubscription(subscription())
                .setResponse(Response.getDefaultInstance())
                .addEntityStateUpdates(stateUpdate("a"))
                .addRawEntityStateUpdates(raw("b"))
                .build();

        assertEquals(subscription(), update.getSubscription());
        assertTrue(update.hasResponse());
        // Only the list methods were called, yet the update case is ENTITY_UPDATES, and both the
        // typed and the raw state update land in that member's list in the order they were added.
        assertEquals(ENTITY_UPDATES, update.getUpdateCase());
        assertEquals(List.of(stateUpdate("a"), stateUpdate("b")),
                     update.getEntityUpdates().getEntityStateUpdatesList());
        assertEquals(StringValue.of("state of b"),
                     update.getEntityUpdates()
                           .getEntityStateUpdates(1)
                           .getState()
                           .unpack(StringValue.class));

        // A byte round trip keeps the oneof member that was set, as well as equality and hash
        // code.
        SubscriptionUpdate parsed = SubscriptionUpdate.parseFrom(update.toByteArray());
        assertEquals(update, parsed);
        assertEquals(update.hashCode(), parsed.hashCode());
        assertEquals(ENTITY_UPDATES, parsed.getUpdateCase());
    }

    @Test
    @DisplayName("changes the entity state updates in place, also from raw JSON")
    void changesStateUpdates() throws Exception {
        SubscriptionUpdateVBuilder builder = SubscriptionUpdateVBuilder.newBuilder();
        // Traced: [b]; a at 0 gives [a, b]; addAll gives [a, b, c, d]; index 3 becomes x; removing
        // index 2 leaves [a, b, x].
        builder.addEntityStateUpdates(stateUpdate("b"))
               .addEntityStateUpdates(0, stateUpdate("a"))
               .addAllEntityStateUpdates(List.of(stateUpdate("c"), stateUpdate("d")))
               .setEntityStateUpdates(3, stateUpdate("x"))
               .removeEntityStateUpdates(2);
        assertEquals(List.of(stateUpdate("a"), stateUpdate("b"), stateUpdate("x")),
                     builder.getEntityStateUpdates());

        // From [a, b, x]: e at 0 gives [e, a, b, x], index 1 becomes f, and g and h are appended
        // from one array, making six entries.
        builder.addRawEntityStateUpdates(0, raw("e"))
               .setRawEntityStateUpdates(1, raw("f"))
               .addAllRawEntityStateUpdates("[" + raw("g") + ", " + raw("h") + "]");
        assertEquals(List.of(stateUpdate("e"), stateUpdate("f"), stateUpdate("b"),
                             stateUpdate("x"), stateUpdate("g"), stateUpdate("h")),
                     builder.getEntityStateUpdates());

        // A batch with one bad element adds nothing, and an array given where one object is
        // expected is refused, so the count stays six both in the builder and in the built
        // message.
        assertThrows(ConversionException.class,
                     () -> builder.addAllRawEntityStateUpdates("[" + raw("i") + ", {\"x\": 1}]"));
        assertThrows(ConversionException.class, () -> builder.addRawEntityStateUpdates("[]"));
        assertEquals(6, builder.getEntityStateUpdates().size());
        assertEquals(6, builder.build().getEntityUpdates().getEntityStateUpdatesCount());

        assertTrue(builder.clearEntityStateUpdates()
                          .getEntityStateUpdates()
                          .isEmpty());
    }

    @Test
    @DisplayName("keeps one member of the update oneof")
    void keepsOneMember() throws Exception {
        EntityUpdates entityUpdates = EntityUpdates.newBuilder()
                                                   .addEntityStateUpdates(stateUpdate("a"))
                                                   .build();
        SubscriptionUpdate.Builder builder = SubscriptionUpdate.newBuilder()
                                                               .setEntityUpdates(entityUpdates);
        // build takes a snapshot, so the changes to the same builder below leave withEntities as
        // it is.
        SubscriptionUpdate withEntities = builder.build();

        // Setting the event member drops the entity member, and the entity getter then returns the
        // default instance instead of the list set before.
        SubscriptionUpdate withEvents = builder.setEventUpdates(EventUpdates.getDefaultInstance())
                                               .build();
        assertEquals(EVENT_UPDATES, withEvents.getUpdateCase());
        assertFalse(withEvents.hasEntityUpdates());
        assertEquals(EntityUpdates.getDefaultInstance(), withEvents.getEntityUpdates());
        assertNotEquals(withEntities, withEvents);

        // On the wire the member read last wins.
        byte[] both = withEntities.toByteString()
                                  .concat(withEvents.toByteString())
                                  .toByteArray();
        // Each byte string encodes a different oneof member; parsing their concatenation keeps the
        // event member from the second and drops the entity member from the first.
        assertEquals(withEvents, SubscriptionUpdate.parseFrom(both));
        // The same member read twice is merged.
        byte[] twice = withEntities.toByteString()
                                   .concat(withEntities.toByteString())
                                   .toByteArray();
        // Two copies of the same entity member merge, so their one-element lists concatenate into
        // two entries.
        assertEquals(2, SubscriptionUpdate.parseFrom(twice)
                                          .getEntityUpdates()
                                          .getEntityStateUpdatesCount());
        // So is a member merged into one that is being edited in place.
        SubscriptionUpdate.Builder editing = SubscriptionUpdate.newBuilder();
        editing.getEntityUpdatesBuilder()
               .addEntityStateUpdates(stateUpdate("b"));
        // The in-place builder already holds b, and mergeFrom appends the a from withEntities
        // after it instead of replacing the member.
        assertEquals(List.of(stateUpdate("b"), stateUpdate("a")),
                     editing.mergeFrom(withEntities)
                            .getEntityUpdates()
                            .getEntityStateUpdatesList());

        // Clearing the member that is not set keeps the one that is.
        SubscriptionUpdate cleared = withEvents.toBuilder()
                                               .clearEntityUpdates()
                                               .build();
        assertEquals(EVENT_UPDATES, cleared.getUpdateCase());
        // clearUpdate, unlike the single-member clear, empties the oneof whichever member is set.
        assertEquals(UPDATE_NOT_SET, cleared.toBuilder()
                                            .clearUpdate()
                                            .build()
                                            .getUpdateCase());
    }
}
