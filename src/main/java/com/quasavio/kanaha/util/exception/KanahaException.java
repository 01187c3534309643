package com.quasavio.kanaha.util.exception;

import java.text.MessageFormat;

/**
 * Base of the server's exceptions. Each carries an ErrorCode and the parameters of its
 * message; the message is the code's text formatted with the parameters, unless one was set
 * through setMessage. The nested exception is the cause.
 */
public class KanahaException extends Exception {

    private final ErrorCode errorCode;
    private final String[] parameters;
    private String message;
    private Throwable nestedException;

    /**
     * @param errorCode the unique error code
     */
    public KanahaException(ErrorCode errorCode) {
        this(errorCode, new String[0]);
    }

    /**
     * @param errorCode the unique error code
     * @param parameter the parameter of the message
     */
    public KanahaException(ErrorCode errorCode, String parameter) {
        this(errorCode, new String[] {parameter});
    }

    /**
     * @param errorCode  the unique error code
     * @param parameters the parameters of the message
     */
    public KanahaException(ErrorCode errorCode, String[] parameters) {
        this.errorCode = errorCode;
        this.parameters = parameters == null ? new String[0] : parameters;
    }

    /**
     * @param errorCode       the unique error code
     * @param nestedException the nested exception
     */
    public KanahaException(ErrorCode errorCode, Throwable nestedException) {
        this(errorCode);
        setNestedException(nestedException);
    }

    /**
     * @return the unique error code
     */
    public ErrorCode getErrorCode() {
        return errorCode;
    }

    /**
     * @return the message set through setMessage, else the code's text formatted with the
     *         parameters
     */
    public String getMessage() {
        if (message != null) {
            return message;
        }
        return MessageFormat.format(errorCode.getText(), (Object[]) parameters);
    }

    /**
     * @param message the message text that replaces the formatted one
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Records the nested exception; it may be set again.
     * @param nestedException the nested exception
     */
    public void setNestedException(Throwable nestedException) {
        this.nestedException = nestedException;
    }

    /**
     * @return the nested exception
     */
    public Throwable getCause() {
        return nestedException;
    }
}
