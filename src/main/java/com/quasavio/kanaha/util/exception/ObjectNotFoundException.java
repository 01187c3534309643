package com.quasavio.kanaha.util.exception;

/**
 * The object that a call names does not exist.
 */
public class ObjectNotFoundException extends KanahaApplicationException {

    /**
     * @param errorCode the unique error code
     * @param parameter the parameter of the message, such as the id of the object
     */
    public ObjectNotFoundException(ErrorCode errorCode, String parameter) {
        super(errorCode, parameter);
    }
}
