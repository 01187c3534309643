package com.quasavio.ejb.operatingmode;

import com.quasavio.ejb.resource.ObjectStateException;
import com.quasavio.kanaha.datacentermodel.OperatingModeType;
import com.quasavio.kanaha.util.exception.ObjectNotFoundException;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Describes the interface for managing a target's operating modes. A target may
 * either have a predetermined single operating mode or an automatic operating
 * mode.
 * <p>
 * Targets with a predetermined operating mode (from the <tt>OperatingModeType</tt>
 * enumeration) will have effective mode equivalent to that mode and the
 * operating mode's failure and maintenance operating mode flags are ignored.
 */
public interface EffectiveMode extends EJBObject
{
    /**
     * Gets the current effective mode.
     *
     * @param conditionId A condition ID
     * @return The effective mode for the managed target
     * @exception ObjectNotFoundException The condition does not exist
     * @exception RemoteException
     */
    public OperatingModeType getEffectiveMode(final int conditionId)
        throws ObjectNotFoundException, RemoteException;
    
    /**
     * Return ID of effective mode.
     * 
     * @param conditionId A condition ID
     * @return The ID of the effective mode of the condition
     * @throws ObjectNotFoundException The condition does not exist
     * @throws RemoteException
     */
    public int getEffectiveModeId(final int conditionId)
        throws ObjectNotFoundException, RemoteException;
    
    /**
     * Return name of effective mode.
     *  
     * @param conditionId A condition ID
     * @return The name of the effective mode
     * @throws ObjectNotFoundException The condition does not exist
     * @throws RemoteException
     */
    public String getEffectiveModeName(final int conditionId)
        throws ObjectNotFoundException, RemoteException;
    
    /**
     * Gets the current operating mode.
     *
     * @param conditionId A condition ID
     * @return The operating mode for the target represented by the condition
     * @exception ObjectNotFoundException The target does not exist
     * @exception RemoteException
     */
    public OperatingModeType getOperatingMode(final int conditionId)
        throws ObjectNotFoundException, RemoteException;
    
    /**
     * Returns the ID of the operating mode.
     * 
     * @param conditionId A condition ID
     * @return The ID of the operating mode of the condition
     * @throws ObjectNotFoundException The condition does not exist
     * @throws RemoteException
     */
    public int getOperatingModeId(final int conditionId)
        throws ObjectNotFoundException, RemoteException;
    
    /**
     * Return the name of the operating mode.
     *  
     * @param conditionId A condition ID
     * @return The name of the operating mode of the condition
     * @throws ObjectNotFoundException The condition does not exist
     * @throws RemoteException
     */
    public String getOperatingModeName(final int conditionId)
        throws ObjectNotFoundException, RemoteException;
    
    /**
     * Returns <code>true</code> if the effective mode is in maintenance mode.
     * 
     * @param conditionId A condition ID
     * @return <code>true</code> if the effective mode is in maintenance mode
     * @throws ObjectNotFoundException The condition does not exist
     * @throws ObjectStateException The condition is not an automatic operating
     * mode condition
     * @throws RemoteException
     */
    public boolean isInMaintenanceMode(final int conditionId)
        throws ObjectNotFoundException, ObjectStateException, RemoteException;

    /**
     * Returns <code>true</code> if the effective mode is in failure mode. 
     * 
     * @param conditionId A condition ID
     * @return <code>true</code> if the effective mode is in failure mode
     * @throws ObjectNotFoundException The condition does not exist
     * @throws ObjectStateException The condition is not an automatic operating
     * mode condition
     * @throws RemoteException
     */
    public boolean isInFailureMode(final int conditionId)
        throws ObjectNotFoundException, ObjectStateException, RemoteException;
    
    /**
     * Sets the new maintenance mode.
     * 
     * @param conditionId A condition ID
     * @param inMaintenance <code>true</code> to set maintenance mode
     * 
     * @throws ObjectNotFoundException  The condition does not exist
     * @throws ObjectStateException The condition is not an automatic operating
     * mode condition
     * @throws RemoteException
     */
    public void setMaintenanceMode(final int conditionId, final boolean inMaintenance)
        throws ObjectNotFoundException, ObjectStateException, RemoteException;
    
    /**
     * Sets the new failure mode.
     * 
     * @param conditionId A condition ID
     * @param inFailure <code>true</code> to set failure mode
     * 
     * @throws ObjectNotFoundException  The condition does not exist
     * @throws ObjectStateException The condition is not an automatic operating
     * mode condition
     * @throws RemoteException
     */
    public void setFailureMode(final int conditionId, final boolean inFailure)
        throws ObjectNotFoundException, ObjectStateException, RemoteException;

    /**
     * Sets the operating mode.
     * 
     * @param conditionId A condition ID
     * @param opModeName The name of the operating mode to set
     * @throws ObjectNotFoundException  The condition does not exist
     * @throws ObjectStateException The condition is not an automatic operating
     * mode condition
     * @throws InvalidOperatingModeException The operating mode does not exist
     * @throws RemoteException
     */
    public void setOperatingMode(final int conditionId, final String opModeName)
        throws ObjectNotFoundException, ObjectStateException,
        InvalidOperatingModeException, RemoteException;
}
