/*
 * Base checked exception of this package, thrown by the insert, update, select and delete methods
 * of InfProcureBean.
 */
package net.fenrilor.commons.com;

public class PmartException extends Exception
{
	private static final String rcsid = "@(#) $Header: /prj01/CVSROOT/open/common/java/src/net/fenrilor/commons/com/PmartException.java,v 1.2 2003/02/24 06:55:29 dev01 Exp $";

	public PmartException(){
		super();
	}

	public PmartException(String message){
		super(message);
	}
}
