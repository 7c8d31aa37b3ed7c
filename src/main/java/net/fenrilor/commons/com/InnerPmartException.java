/*
 * Checked exception derived from PmartException, so callers catching PmartException also catch it;
 * it adds only the two usual constructors.
 */
package net.fenrilor.commons.com;

/**
 * Pmart全域のInnerException用インフラClass
 */

public class InnerPmartException extends PmartException
{
	private static final String rcsid = "@(#) $Header: /prj01/CVSROOT/open/common/java/src/net/fenrilor/commons/com/InnerPmartException.java,v 1.2 2003/02/24 06:55:29 dev01 Exp $";
	
	public InnerPmartException(){
		super();
	}

	public InnerPmartException(String message){
		super(message);
	}
}
