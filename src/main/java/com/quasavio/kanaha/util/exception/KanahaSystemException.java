package com.quasavio.kanaha.util.exception;

/**
 * A system exception: a failure of the server rather than of the request.
 */
public class KanahaSystemException extends KanahaException {

    public KanahaSystemException(ErrorCode errorCode) {
        super(errorCode);
    }

    public KanahaSystemException(ErrorCode errorCode, String parameter) {
        super(errorCode, parameter);
    }

    public KanahaSystemException(ErrorCode errorCode, String[] parameters) {
        super(errorCode, parameters);
    }

    public KanahaSystemException(ErrorCode errorCode, Throwable nestedException) {
        super(errorCode, nestedException);
    }
}
