package com.quasavio.kanaha.util.exception;

/**
 * An application exception: it is declared by the beans and reaches the caller as it is.
 */
public class KanahaApplicationException extends KanahaException {

    public KanahaApplicationException(ErrorCode errorCode) {
        super(errorCode);
    }

    public KanahaApplicationException(ErrorCode errorCode, String parameter) {
        super(errorCode, parameter);
    }

    public KanahaApplicationException(ErrorCode errorCode, String[] parameters) {
        super(errorCode, parameters);
    }

    public KanahaApplicationException(ErrorCode errorCode, Throwable nestedException) {
        super(errorCode, nestedException);
    }
}
