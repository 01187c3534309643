package com.quasavio.kanaha.util.exception;

import java.io.Serializable;

/**
 * A unique error code of the server, with the text of its message. The text holds
 * {0}-style places that are filled with the parameters of the exception.
 */
public class ErrorCode implements Serializable {

    /** The operating mode does not exist. */
    public static final ErrorCode ejbInvalidOperatingMode =
        new ErrorCode("ejbInvalidOperatingMode", "The operating mode {0} does not exist.");

    /** The operating mode does not allow a deployment. */
    public static final ErrorCode incorrectModeForDeploy =
        new ErrorCode("incorrectModeForDeploy", "No deployment is allowed in the {0} operating mode.");

    /** The recommendation was already approved or declined. */
    public static final ErrorCode obsoleteRecommendation =
        new ErrorCode("obsoleteRecommendation", "The recommendation {0} is obsolete.");

    /** The object does not exist. */
    public static final ErrorCode objectNotFound =
        new ErrorCode("objectNotFound", "The object {0} does not exist.");

    /** The object holds a lock already. */
    public static final ErrorCode objectLocked =
        new ErrorCode("objectLocked", "The object {0} is locked.");

    /** The object holds no lock of that key. */
    public static final ErrorCode objectNotLocked =
        new ErrorCode("objectNotLocked", "The object {0} holds no lock with the key {1}.");

    /** No more resources of the kind are available. */
    public static final ErrorCode insufficientResources =
        new ErrorCode("insufficientResources", "No more resources are available in {0}.");

    /** The condition is not in the automatic operating mode. */
    public static final ErrorCode notAutomaticMode =
        new ErrorCode("notAutomaticMode", "The condition {0} is not in the automatic operating mode.");

    private final String name;
    private final String text;

    /**
     * @param name  the name of the code
     * @param text  the message text, with {0}-style places for the parameters
     */
    protected ErrorCode(String name, String text) {
        this.name = name;
        this.text = text;
    }

    /**
     * @return the name of the code
     */
    public String getName() {
        return name;
    }

    /**
     * @return the message text, with {0}-style places for the parameters
     */
    public String getText() {
        return text;
    }
}
