/*
 * EJB home interface whose create() hands clients a PLSchedulerManager remote reference.
 */
package com.belrano.orig.ulo.pl.scheduler.task;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface PLSchedulerManagerHome extends EJBHome{
	
	public PLSchedulerManager create() throws CreateException, RemoteException; 
	
}
