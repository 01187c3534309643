/*
 * Exception declared by approveRecommendation and declineRecommendation; it carries the
 * recommendation id as its message argument.
 */
package com.quasavio.ejb.recommendations;

import com.quasavio.kanaha.util.exception.ErrorCode;
import com.quasavio.kanaha.util.exception.KanahaApplicationException;

public class ObsoleteRecommendationException extends KanahaApplicationException
{

	public static final String IBM_COPYRIGHT = com.thinkcontrol.common.utils.License.IBM_COPYRIGHT;

	public ObsoleteRecommendationException(int recId)
	{
		// The id goes in as decimal text, so 17 becomes "17", paired with the
		// obsoleteRecommendation error code.
		super(ErrorCode.obsoleteRecommendation, Integer.toString(recId));

	}

}
