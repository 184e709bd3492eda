package com.comcast.cim.microdata.exception;

/**
 * Thrown when a response body can't be turned into microdata items.
 */
public class MicrodataConversionException extends Exception {

    public MicrodataConversionException(String message) {
        super(message);
    }

    public MicrodataConversionException(String message, Throwable cause) {
        super(message, cause);
    }
}
