/*
 * Declares the client-side form of the EffectiveMode operations: the same calls keyed by condition
 * ID, with no RemoteException in any signature, plus create() and remove() to obtain and release
 * the underlying bean. EffectiveModeProxy implements it by handing each call to a bean.
 */
package com.quasavio.ejb.operatingmode;

import com.quasavio.ejb.resource.ObjectStateException;
import com.quasavio.kanaha.datacentermodel.OperatingModeType;
import com.quasavio.kanaha.util.exception.ObjectNotFoundException;

public interface IEffectiveModeProxy
{
    /**
     * Gives direct access to a bean; whether the caller must remove it depends on the
     * implementation.
     */
    public EffectiveMode create();

    /**
     * Releases whatever bean the implementation holds; in EffectiveModeProxy this does nothing in
     * per-call mode.
     */
    public void remove();

    public OperatingModeType getEffectiveMode(final int conditionId)
            throws ObjectNotFoundException;

    public int getEffectiveModeId(final int conditionId)
            throws ObjectNotFoundException;

    public String getEffectiveModeName(final int conditionId)
            throws ObjectNotFoundException;

    public OperatingModeType getOperatingMode(final int conditionId)
            throws ObjectNotFoundException;

    public int getOperatingModeId(final int conditionId)
            throws ObjectNotFoundException;

    public String getOperatingModeName(final int conditionId)
            throws ObjectNotFoundException;

    public boolean isInFailureMode(final int conditionId)
            throws ObjectNotFoundException, ObjectStateException;

    public boolean isInMaintenanceMode(final int conditionId)
            throws ObjectNotFoundException, ObjectStateException;

    public void setFailureMode(final int conditionId, final boolean inFailure)
            throws ObjectNotFoundException, ObjectStateException;

    public void setMaintenanceMode(final int conditionId, final boolean inMaintenance)
            throws ObjectNotFoundException, ObjectStateException;

    public void setOperatingMode(final int conditionId, final String opModeName)
            throws ObjectNotFoundException, ObjectStateException,
            InvalidOperatingModeException;
}
