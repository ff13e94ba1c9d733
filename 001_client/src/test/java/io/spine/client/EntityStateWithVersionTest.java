/*
 * Checks that EntityStateWithVersion, which holds a packed state and a version, survives
 * serialization, copying and merging. It also checks that the message records whether its version
 * was set at all, not just the version's value.
 */
package io.spine.client;

import com.google.protobuf.Any;
import com.google.protobuf.StringValue;
import io.spine.core.Version;
import org.junit.jupiter.api.DisplayName;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

@DisplayName("EntityStateWithVersion")
class EntityStateWithVersionTest {

    @Test
    @DisplayName("survives bytes with its packed state and version and equals its copy")
    void roundTrips() throws Exception {
        EntityStateWithVersion result = EntityStateWithVersion
                .newBuilder()
                .setState(Any.pack(StringValue.of("state")))
                .setVersion(Version.getDefaultInstance())
                .build();

        // A round trip through bytes must give an equal message with an equal hash code.
        // hasVersion stays true even though the version is the default instance, because a message
        // field that has been set is written even when it is empty.
        EntityStateWithVersion parsed = EntityStateWithVersion.parseFrom(result.toByteArray());
        assertEquals(result, parsed);
        assertEquals(result.hashCode(), parsed.hashCode());
        assertEquals(result, EntityStateWithVersion.newBuilder(result).build());
        assertTrue(parsed.hasVersion());
        assertEquals(StringValue.of("state"), parsed.getState().unpack(StringValue.class));
    }

    @Test
    @DisplayName("tells an unset field from one set to its default")
    void tellsUnsetFromDefault() throws Exception {
        EntityStateWithVersion noVersion = EntityStateWithVersion
                .newBuilder()
                .setState(Any.pack(StringValue.of("state")))
                .build();
        EntityStateWithVersion withVersion = noVersion.toBuilder()
                                                      .setVersion(Version.getDefaultInstance())
                                                      .build();
        // Setting the version to its default instance still changes equality, and a message that
        // never had one parses back with hasVersion false.
        assertNotEquals(noVersion, withVersion);
        assertFalse(EntityStateWithVersion.parseFrom(noVersion.toByteArray()).hasVersion());

        // Merging keeps the fields that the merged message leaves unset.
        EntityStateWithVersion merged = withVersion.toBuilder()
                                                   .mergeFrom(EntityStateWithVersion
                                                                      .getDefaultInstance())
                                                   .mergeFrom(EntityStateWithVersion.newBuilder()
                                                                                    .build())
                                                   .build();
        // The default instance and an empty built message both leave state and version unset, so
        // neither merge alters withVersion.
        assertEquals(withVersion, merged);
    }
}
