/*
 * Checks the builders of TestEntity, its id and two other id types. The main point is that Raw
 * setters parse text by the field's type: a JSON object for a message field, and a plain number or
 * the literal true for a scalar. Wrong text must raise ConversionException and keep the value set
 * before.
 */
package io.spine.test.client;

import io.spine.base.ConversionException;
import io.spine.test.queries.ProjectId;
import io.spine.test.queries.ProjectIdVBuilder;
import io.spine.test.queries.TaskId;
import io.spine.test.queries.TaskIdVBuilder;
import org.junit.jupiter.api.DisplayName;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

@DisplayName("Test entity and identifier builders")
class TestEntityVBuilderTest {

    @Test
    @DisplayName("build a test entity from raw values")
    void buildEntity() throws Exception {
        // The id is a message, so its raw text is a JSON object, while the boolean field takes the
        // bare literal.
        TestEntity entity = TestEntityVBuilder.newBuilder()
                                              .setIdRaw("{\"value\": 7}")
                                              .setFirstField("first")
                                              .setSecondFieldRaw("true")
                                              .build();
        assertEquals(7, entity.getId().getValue());
        assertEquals("first", entity.getFirstField());
        assertTrue(entity.getSecondField());

        TestEntityId id = TestEntityIdVBuilder.newBuilder()
                                              .setValueRaw("42")
                                              .build();
        assertEquals(42, id.getValue());
    }

    @Test
    @DisplayName("reject raw text that is not of the field's type")
    void rejectBadRawText() throws Exception {
        TestEntityIdVBuilder id = TestEntityIdVBuilder.newBuilder()
                                                      .setValueRaw("42");
        // A word, a fraction and 3000000000 are each refused, and the 42 set before stays.
        assertThrows(ConversionException.class, () -> id.setValueRaw("x"));
        assertThrows(ConversionException.class, () -> id.setValueRaw("4.2"));
        assertThrows(ConversionException.class, () -> id.setValueRaw("3000000000"));
        assertEquals(42, id.getValue());

        TestEntityVBuilder entity = TestEntityVBuilder.newBuilder();
        // A string where the id wants a number, a bare number where it wants an object, and TRUE
        // in capitals are all refused; since none took effect, the builder still builds the
        // default instance.
        assertThrows(ConversionException.class, () -> entity.setIdRaw("{\"value\": \"x\"}"));
        assertThrows(ConversionException.class, () -> entity.setIdRaw("7"));
        assertThrows(ConversionException.class, () -> entity.setSecondFieldRaw("TRUE"));
        assertEquals(TestEntity.getDefaultInstance(), entity.build());
    }

    @Test
    @DisplayName("build project and task identifiers")
    void buildIds() throws Exception {
        // These ids use plain string setters and need no parsing.
        ProjectId project = ProjectIdVBuilder.newBuilder()
                                             .setValue("p-1")
                                             .build();
        TaskId task = TaskIdVBuilder.newBuilder()
                                    .setValue("t-1")
                                    .build();
        assertEquals("p-1", project.getValue());
        assertEquals("t-1", task.getValue());
    }
}
