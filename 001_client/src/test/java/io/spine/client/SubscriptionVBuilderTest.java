/*
 * Checks the builders of Topic and Subscription, and of the ids and target inside them. One
 * subscription is built from typed values and another from Raw setters with Protobuf-JSON, and the
 * two must be equal. Raw text of the wrong message shape must raise ConversionException and leave
 * earlier values in place.
 */
package io.spine.client;

import io.spine.base.ConversionException;
import io.spine.core.ActorContext;
import org.junit.jupiter.api.DisplayName;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

@DisplayName("Topic and subscription builders")
class SubscriptionVBuilderTest {

    @Test
    @DisplayName("build a subscription to a topic, from values and from raw JSON")
    void buildSubscription() throws Exception {
        Target target = TargetVBuilder.newBuilder()
                                      .setType("type.spine.io/spine.test.client.TestEntity")
                                      .setIncludeAll(true)
                                      .build();
        // The mask is given here as "first_field" and in the raw topic below as "firstField"; the
        // equality check at the end shows that both give the single path first_field.
        Topic topic = TopicVBuilder.newBuilder()
                                   .setId(TopicIdVBuilder.newBuilder()
                                                         .setValue("t-1")
                                                         .build())
                                   .setTarget(target)
                                   .setFieldMaskRaw("first_field")
                                   .setContext(ActorContext.getDefaultInstance())
                                   .build();
        Subscription subscription = SubscriptionVBuilder.newBuilder()
                                                        .setId(SubscriptionIdVBuilder
                                                                       .newBuilder()
                                                                       .setValue("s-1")
                                                                       .build())
                                                        .setTopic(topic)
                                                        .build();

        // The nested ids, target and mask read back unchanged through the subscription.
        assertEquals("s-1", subscription.getId().getValue());
        assertEquals("t-1", subscription.getTopic().getId().getValue());
        assertEquals(target, subscription.getTopic().getTarget());
        assertEquals(List.of("first_field"),
                     subscription.getTopic().getFieldMask().getPathsList());

        String targetJson = "{\"type\": \"type.spine.io/spine.test.client.TestEntity\","
                + " \"includeAll\": true}";
        Topic rawTopic = TopicVBuilder.newBuilder()
                                      .setIdRaw("{\"value\": \"t-1\"}")
                                      .setTargetRaw(targetJson)
                                      .setFieldMaskRaw("firstField")
                                      .setContextRaw("{}")
                                      .build();
        // Inside a whole topic the mask is one JSON string, and field names are in lowerCamelCase,
        // as in fieldMask; this text must parse to a Topic equal to rawTopic.
        String topicJson = "{\"id\": {\"value\": \"t-1\"}, \"target\": " + targetJson
                + ", \"fieldMask\": \"firstField\", \"context\": {}}";
        Subscription fromRaw = SubscriptionVBuilder.newBuilder()
                                                   .setIdRaw("{\"value\": \"s-1\"}")
                                                   .setTopicRaw(topicJson)
                                                   .build();
        assertEquals(topic, rawTopic);
        assertEquals(subscription, fromRaw);
    }

    @Test
    @DisplayName("reject raw JSON of another message and keep the value they had")
    void rejectWrongJson() throws Exception {
        SubscriptionVBuilder builder = SubscriptionVBuilder.newBuilder()
                                                           .setIdRaw("{\"value\": \"s-1\"}");
        // This text wraps a topic under a "topic" key, the shape of a subscription and not of a
        // Topic, so it is refused; a bare JSON string given for the id is refused as well.
        assertThrows(ConversionException.class,
                     () -> builder.setTopicRaw("{\"topic\": {\"id\": {\"value\": \"t-1\"}}}"));
        assertThrows(ConversionException.class, () -> builder.setIdRaw("\"s-2\""));
        // The id keeps s-1 from before, and the topic, never set, stays the default instance.
        assertEquals("s-1", builder.getId().getValue());
        assertEquals(Topic.getDefaultInstance(), builder.getTopic());
    }
}
