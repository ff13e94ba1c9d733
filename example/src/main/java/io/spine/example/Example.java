/*
 * Builds a sample set of client messages through their validating builders and prints each one in
 * Protobuf text form. A query and a subscription share one target. A subscription update carries
 * one entity state update built as a message and one given as raw JSON. At the end, a command with
 * an empty required value shows how a rejection is reported. Setters ending in `Raw` take their
 * value as text instead of a built value.
 */
package io.spine.example;

import com.google.protobuf.Any;
import com.google.protobuf.StringValue;

import io.spine.client.EntityStateUpdate;
import io.spine.client.EntityStateUpdateVBuilder;
import io.spine.client.Query;
import io.spine.client.QueryVBuilder;
import io.spine.client.Subscription;
import io.spine.client.SubscriptionIdVBuilder;
import io.spine.client.SubscriptionUpdate;
import io.spine.client.SubscriptionUpdateVBuilder;
import io.spine.client.SubscriptionVBuilder;
import io.spine.client.Target;
import io.spine.client.TargetVBuilder;
import io.spine.client.Topic;
import io.spine.client.TopicIdVBuilder;
import io.spine.client.TopicVBuilder;
import io.spine.test.commands.RequiredFieldCommandVBuilder;
import io.spine.validate.ValidationException;

/**
 * Builds client messages through their validating builders and prints them.
 */
public final class Example {

    /**
     * The class is never instantiated and serves only its static `main`.
     */
    private Example() {
    }

    public static void main(String[] args) throws Exception {
        // The type is a full type URL, a prefix followed by the fully qualified message name, and
        // the include-all flag is given as the text "true".
        Target target = TargetVBuilder.newBuilder()
                                      .setType("type.spine.io/spine.test.client.TestEntity")
                                      .setIncludeAllRaw("true")
                                      .build();
        // The id and the ordering are given as JSON objects, and the field mask as comma-separated
        // field paths.
        Query query = QueryVBuilder.newBuilder()
                                   .setIdRaw("{\"value\": \"query-1\"}")
                                   .setTarget(target)
                                   .setFieldMaskRaw("id,first_field")
                                   .setOrderByRaw("{\"direction\": \"DESCENDING\","
                                                          + " \"column\": \"first_field\"}")
                                   .build();
        System.out.println("Query:\n" + query);

        // The topic reuses the same target object, so the query and the subscription look at the
        // same entity type.
        Topic topic = TopicVBuilder.newBuilder()
                                   .setId(TopicIdVBuilder.newBuilder()
                                                         .setValue("topic-1")
                                                         .build())
                                   .setTarget(target)
                                   .build();
        // The subscription wraps the topic and is embedded in turn in the update below.
        Subscription subscription = SubscriptionVBuilder.newBuilder()
                                                        .setId(SubscriptionIdVBuilder.newBuilder()
                                                                                     .setValue("subscription-1")
                                                                                     .build())
                                                        .setTopic(topic)
                                                        .build();
        System.out.println("Subscription:\n" + subscription);

        // `Any.pack` stores the type URL of `StringValue` with the packed bytes, so the id and
        // state fields can hold any message type.
        EntityStateUpdate first = EntityStateUpdateVBuilder.newBuilder()
                                                           .setId(Any.pack(StringValue.of("entity-1")))
                                                           .setState(Any.pack(StringValue.of("created")))
                                                           .build();
        // In the raw update, the JSON form of an `Any` names its packed type with "@type", so the
        // JSON parser has to know `StringValue` to read it.
        SubscriptionUpdate update = SubscriptionUpdateVBuilder
                .newBuilder()
                .setSubscription(subscription)
                .addEntityStateUpdates(first)
                .addRawEntityStateUpdates(
                        "{\"id\": {\"@type\": \"type.googleapis.com/google.protobuf.StringValue\","
                                + " \"value\": \"entity-2\"}}")
                .build();
        // `getUpdateCase` reports which branch of the update's oneof is set, and it is printed in
        // front of the message.
        System.out.println("Subscription update (" + update.getUpdateCase() + "):\n" + update);

        // The empty required value makes the setter throw, so no command is built and only the
        // rejection text is printed.
        try {
            RequiredFieldCommandVBuilder.newBuilder()
                                        .setReqValue("");
        } catch (ValidationException e) {
            // The exception text names the rejected field, as the builder's own test checks.
            System.out.println("Rejected command: " + e.getMessage());
        }
    }
}
