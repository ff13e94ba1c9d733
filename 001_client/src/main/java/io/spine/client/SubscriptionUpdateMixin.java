package io.spine.client;

/**
 * The type that {@link SubscriptionUpdate} takes on beside its generated interface.
 */
public interface SubscriptionUpdateMixin {
}
