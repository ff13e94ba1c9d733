package io.spine.validate;

/**
 * A stand-in for the outside library's validation error.
 *
 * <p>Thrown when a value breaks a constraint of a message field.
 */
public final class ValidationException extends Exception {

    private static final long serialVersionUID = 0L;

    public ValidationException(String message) {
        super(message);
    }
}
