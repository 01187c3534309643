/*
 * Checks how the exceptions build their messages: each one formats its ErrorCode's text with the
 * parameters it is given. Wrapping another exception keeps that exception's code and message, and
 * a nested Throwable given to a constructor becomes getCause.
 */
package com.quasavio.kanaha.util.exception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.quasavio.ejb.TDEJBException;
import com.quasavio.ejb.dcm.interaction.DcmInteractionException;
import com.quasavio.ejb.operatingmode.InvalidOperatingModeException;
import com.quasavio.ejb.operatingmode.InvalidOperationsModeException;
import com.quasavio.ejb.recommendations.ObsoleteRecommendationException;
import com.quasavio.kanaha.datacentermodel.OperatingModeType;
import com.quasavio.kanaha.de.DeploymentException;

import org.junit.Test;

public class KanahaExceptionTest {

    @Test
    public void messageIsTheCodesTextFormattedWithTheParameters() {
        assertEquals("The operating mode turbo does not exist.",
            new InvalidOperatingModeException("turbo").getMessage());
        // The mode appears in the message as "maintenance", whatever text the code's template uses
        // around it.
        assertEquals("No deployment is allowed in the maintenance operating mode.",
            new InvalidOperationsModeException(OperatingModeType.MAINTENANCE).getMessage());
    }

    @Test
    public void wrappingKeepsTheCodeAndMessageOfTheWrappedException() {
        ObsoleteRecommendationException wrapped = new ObsoleteRecommendationException(42);
        // The wrapper takes no code of its own here, so it takes obsoleteRecommendation and the
        // formatted message with 42 from the wrapped exception.
        DeploymentException e = new DeploymentException(wrapped);
        assertSame(ErrorCode.obsoleteRecommendation, e.getErrorCode());
        assertEquals("The recommendation 42 is obsolete.", e.getMessage());
        assertSame(wrapped, e.getCause());
    }

    @Test
    public void nestedThrowableIsTheCause() {
        Throwable t = new IllegalStateException("down");
        assertSame(t, new TDEJBException(ErrorCode.obsoleteRecommendation, t).getCause());
        // Both constructors are checked, without a parameter and with the single parameter "7".
        assertSame(t, new TDEJBException(ErrorCode.obsoleteRecommendation, "7", t).getCause());
        // The parameters go in as an array, and "7" fills the same template that gave the message
        // with 42 above.
        DcmInteractionException e =
            new DcmInteractionException(ErrorCode.obsoleteRecommendation, new String[] {"7"}, t);
        assertSame(t, e.getCause());
        assertEquals("The recommendation 7 is obsolete.", e.getMessage());
    }
}
