package io.spine.base;

/**
 * A stand-in for the outside library's conversion error.
 *
 * <p>Thrown when a raw string could not be converted into the value of a field.
 */
public final class ConversionException extends Exception {

    private static final long serialVersionUID = 0L;

    public ConversionException(String message, Throwable cause) {
        super(message, cause);
    }
}
