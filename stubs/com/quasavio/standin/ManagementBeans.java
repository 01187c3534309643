/*
 * Serves operating-mode, recommendation and credential calls on DataCenter's static maps, holding
 * the DataCenter.class monitor, which DataCenter's synchronized static methods also use. A
 * condition set to automatic takes its effective mode from its flags, with failure ahead of
 * maintenance, and the flag methods refuse any condition that is not automatic. Recommendations
 * and credentials draw their ids from the one DataCenter.lastId counter, and a recommendation can
 * be approved or declined only while it is pending. deploy refuses clusters whose condition is
 * effectively maintenance or failure, takes spares one at a time, and gives every taken spare back
 * to its pool if the pool runs short. Credentials are found by id and kind, by access point with
 * an optional search key, or by device, port and protocol.
 */
package com.quasavio.standin;

import com.quasavio.ejb.operatingmode.InvalidOperatingModeException;
import com.quasavio.ejb.operatingmode.InvalidOperationsModeException;
import com.quasavio.ejb.recommendations.ObsoleteRecommendationException;
import com.quasavio.ejb.resource.InsufficientResourcesException;
import com.quasavio.ejb.resource.ObjectStateException;
import com.quasavio.kanaha.datacentermodel.OperatingModeType;
import com.quasavio.kanaha.datacentermodel.PasswordCredentials;
import com.quasavio.kanaha.datacentermodel.RsaCredentials;
import com.quasavio.kanaha.datacentermodel.SNMPCredentials;
import com.quasavio.kanaha.datacentermodel.UserCredentials;
import com.quasavio.kanaha.util.exception.ErrorCode;
import com.quasavio.kanaha.util.exception.ObjectNotFoundException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * STAND-IN: the bean stand-ins for operating modes, recommendations and credentials, each with the
 * business methods of its remote interface, computing the results on the DataCenter model.
 */
final class ManagementBeans {

    private ManagementBeans() {
    }

    /** Stand-in of the EffectiveMode bean. */
    static class EffectiveModeBean {
        private static DataCenter.Condition condition(int conditionId) throws ObjectNotFoundException {
            DataCenter.Condition condition =
                (DataCenter.Condition) DataCenter.conditions.get(new Integer(conditionId));
            if (condition == null) {
                throw DataCenter.notFound(new Integer(conditionId));
            }
            return condition;
        }

        private static DataCenter.Condition automatic(int conditionId)
            throws ObjectNotFoundException, ObjectStateException {
            DataCenter.Condition condition = condition(conditionId);
            if (condition.mode != OperatingModeType.AUTOMATIC) {
                throw new ObjectStateException(ErrorCode.notAutomaticMode, String.valueOf(conditionId));
            }
            return condition;
        }

        /** The mode that is set, or for the automatic mode the one that its flags give. */
        static OperatingModeType effective(DataCenter.Condition condition) {
            if (condition.mode != OperatingModeType.AUTOMATIC) {
                return condition.mode;
            }
            return condition.failure ? OperatingModeType.FAILURE
                : condition.maintenance ? OperatingModeType.MAINTENANCE : OperatingModeType.AUTOMATIC;
        }

        public OperatingModeType getEffectiveMode(int conditionId) throws ObjectNotFoundException {
            synchronized (DataCenter.class) {
                return effective(condition(conditionId));
            }
        }

        public int getEffectiveModeId(int conditionId) throws ObjectNotFoundException {
            return getEffectiveMode(conditionId).getId();
        }

        public String getEffectiveModeName(int conditionId) throws ObjectNotFoundException {
            return getEffectiveMode(conditionId).getName();
        }

        public OperatingModeType getOperatingMode(int conditionId) throws ObjectNotFoundException {
            synchronized (DataCenter.class) {
                return condition(conditionId).mode;
            }
        }

        public int getOperatingModeId(int conditionId) throws ObjectNotFoundException {
            return getOperatingMode(conditionId).getId();
        }

        public String getOperatingModeName(int conditionId) throws ObjectNotFoundException {
            return getOperatingMode(conditionId).getName();
        }

        public boolean isInMaintenanceMode(int conditionId)
            throws ObjectNotFoundException, ObjectStateException {
            synchronized (DataCenter.class) {
                return effective(automatic(conditionId)) == OperatingModeType.MAINTENANCE;
            }
        }

        public boolean isInFailureMode(int conditionId)
            throws ObjectNotFoundException, ObjectStateException {
            synchronized (DataCenter.class) {
                return effective(automatic(conditionId)) == OperatingModeType.FAILURE;
            }
        }

        public void setMaintenanceMode(int conditionId, boolean inMaintenance)
            throws ObjectNotFoundException, ObjectStateException {
            synchronized (DataCenter.class) {
                automatic(conditionId).maintenance = inMaintenance;
            }
        }

        public void setFailureMode(int conditionId, boolean inFailure)
            throws ObjectNotFoundException, ObjectStateException {
            synchronized (DataCenter.class) {
                automatic(conditionId).failure = inFailure;
            }
        }

        public void setOperatingMode(int conditionId, String opModeName)
            throws ObjectNotFoundException, InvalidOperatingModeException {
            synchronized (DataCenter.class) {
                DataCenter.Condition condition = condition(conditionId);
                OperatingModeType mode = OperatingModeType.getByName(opModeName);
                if (mode == null) {
                    throw new InvalidOperatingModeException(opModeName);
                }
                condition.mode = mode;
            }
        }
    }

    /** Stand-in of the Recommendations bean. */
    static class RecommendationsBean {
        public void processRecommendations(int[] clusterIds, int[] serverDeltas, String[] reasons) {
            synchronized (DataCenter.class) {
                for (int i = 0; i < clusterIds.length; i++) {
                    int id = ++DataCenter.lastId;
                    DataCenter.recommendations.put(new Integer(id), new DataCenter.Recommendation(
                        id, clusterIds[i], serverDeltas[i], reasons[i]));
                }
            }
        }

        private static void decide(int recommendationId, String state, String who, String why)
            throws ObjectNotFoundException, ObsoleteRecommendationException {
            synchronized (DataCenter.class) {
                DataCenter.Recommendation recommendation = (DataCenter.Recommendation)
                    DataCenter.recommendations.get(new Integer(recommendationId));
                if (recommendation == null) {
                    throw DataCenter.notFound(new Integer(recommendationId));
                }
                if (!recommendation.state.equals("pending")) {
                    throw new ObsoleteRecommendationException(recommendationId);
                }
                recommendation.state = state + " by " + who + " (" + why + ")";
            }
        }

        public void approveRecommendation(int recommendationId, String approvedBy, String reason)
            throws ObjectNotFoundException, ObsoleteRecommendationException {
            decide(recommendationId, "approved", approvedBy, reason);
        }

        public void declineRecommendation(int recommendationId, String approvedBy, String reason)
            throws ObjectNotFoundException, ObsoleteRecommendationException {
            decide(recommendationId, "declined", approvedBy, reason);
        }

        public void recommendationDeployed(int recommendationId, boolean success) {
            synchronized (DataCenter.class) {
                DataCenter.Recommendation recommendation = (DataCenter.Recommendation)
                    DataCenter.recommendations.get(new Integer(recommendationId));
                if (recommendation != null) {
                    recommendation.deployed = Boolean.valueOf(success);
                }
            }
        }

        /** Refuses while the cluster's effective mode is maintenance or failure. */
        private static void requireDeployable(int clusterId)
            throws ObjectNotFoundException, InvalidOperationsModeException {
            DataCenter.requireCluster(new Integer(clusterId));
            DataCenter.Condition condition =
                (DataCenter.Condition) DataCenter.conditions.get(new Integer(clusterId));
            if (condition != null) {
                OperatingModeType mode = EffectiveModeBean.effective(condition);
                if (mode == OperatingModeType.MAINTENANCE || mode == OperatingModeType.FAILURE) {
                    throw new InvalidOperationsModeException(mode);
                }
            }
        }

        public void deploy(int clusterId, int numServers, String approvedBy, String description)
            throws ObjectNotFoundException, InvalidOperationsModeException,
            InsufficientResourcesException {
            synchronized (DataCenter.class) {
                requireDeployable(clusterId);
                Integer cluster = new Integer(clusterId);
                List taken = new ArrayList();
                try {
                    for (int i = 0; i < numServers; i++) {
                        taken.add(new Integer(DataCenter.takeSpare(null, cluster)));
                    }
                } catch (InsufficientResourcesException e) {
                    // too few spares: the pool keeps them all
                    for (Iterator i = taken.iterator(); i.hasNext();) {
                        DataCenter.returnToPool(((Integer) i.next()).intValue());
                    }
                    throw e;
                }
                for (Iterator i = taken.iterator(); i.hasNext();) {
                    DataCenter.joinCluster(cluster, ((Integer) i.next()).intValue());
                }
            }
        }

        public void undeploySpecificServer(int clusterId, Integer serverId, String approvedBy,
            String description) throws ObjectNotFoundException, InvalidOperationsModeException {
            synchronized (DataCenter.class) {
                requireDeployable(clusterId);
                List members = DataCenter.requireCluster(new Integer(clusterId));
                if (serverId == null) {
                    if (members.isEmpty()) {
                        throw DataCenter.notFound("server of cluster " + clusterId);
                    }
                    serverId = (Integer) members.get(members.size() - 1);
                }
                DataCenter.returnToPool(serverId.intValue());
            }
        }

        public void addRepairedServer(int clusterId, int serverId, String logMessage)
            throws ObjectNotFoundException {
            DataCenter.joinCluster(new Integer(clusterId), serverId);
        }

        public void removeFailedServer(int clusterId, int serverId, String logMessage)
            throws ObjectNotFoundException {
            synchronized (DataCenter.class) {
                DataCenter.requireCluster(new Integer(clusterId));
                DataCenter.leaveCluster(serverId);
            }
        }
    }

    /** Stand-in of the CredentialsManager bean. */
    static class CredentialsManagerBean {
        private static int add(UserCredentials credentials) throws ObjectNotFoundException {
            synchronized (DataCenter.class) {
                Integer sap = new Integer(credentials.getProtocolEndPointId());
                if (!DataCenter.accessPoints.containsKey(sap)) {
                    throw DataCenter.notFound(sap);
                }
                credentials.setId(++DataCenter.lastId);
                DataCenter.credentials.put(new Integer(credentials.getId()), credentials);
                return credentials.getId();
            }
        }

        /** @return the credentials of the id, which must be of the given kind */
        private static UserCredentials find(int id, Class kind) throws ObjectNotFoundException {
            synchronized (DataCenter.class) {
                UserCredentials credentials = (UserCredentials) DataCenter.credentials.get(new Integer(id));
                if (!kind.isInstance(credentials)) {
                    throw DataCenter.notFound(new Integer(id));
                }
                return credentials;
            }
        }

        private static void update(UserCredentials credentials, Class kind) throws ObjectNotFoundException {
            synchronized (DataCenter.class) {
                find(credentials.getId(), kind);
                DataCenter.credentials.put(new Integer(credentials.getId()), credentials);
            }
        }

        private static void delete(int id, Class kind) throws ObjectNotFoundException {
            synchronized (DataCenter.class) {
                find(id, kind);
                DataCenter.credentials.remove(new Integer(id));
            }
        }

        /** @return the credentials of the access point, with the search key unless it is null */
        private static List onAccessPoint(int sapId, String key) throws ObjectNotFoundException {
            synchronized (DataCenter.class) {
                if (!DataCenter.accessPoints.containsKey(new Integer(sapId))) {
                    throw DataCenter.notFound(new Integer(sapId));
                }
                List found = new ArrayList();
                for (Iterator i = DataCenter.credentials.values().iterator(); i.hasNext();) {
                    UserCredentials credentials = (UserCredentials) i.next();
                    if (credentials.getProtocolEndPointId() == sapId
                        && (key == null || key.equals(credentials.getSearchKey()))) {
                        found.add(credentials);
                    }
                }
                return found;
            }
        }

        public int addPasswordCredentials(PasswordCredentials credentials) throws ObjectNotFoundException {
            return add(credentials);
        }

        public int addRsaCredentials(RsaCredentials credentials) throws ObjectNotFoundException {
            return add(credentials);
        }

        public int addSNMPCredentials(SNMPCredentials credentials) throws ObjectNotFoundException {
            return add(credentials);
        }

        public void deletePasswordCredentials(int id) throws ObjectNotFoundException {
            delete(id, PasswordCredentials.class);
        }

        public void deleteRsaCredentials(int id) throws ObjectNotFoundException {
            delete(id, RsaCredentials.class);
        }

        public void deleteSNMPCredentials(int id) throws ObjectNotFoundException {
            delete(id, SNMPCredentials.class);
        }

        public PasswordCredentials findPasswordCredentials(int id) throws ObjectNotFoundException {
            return (PasswordCredentials) find(id, PasswordCredentials.class);
        }

        public RsaCredentials findRsaCredentials(int id) throws ObjectNotFoundException {
            return (RsaCredentials) find(id, RsaCredentials.class);
        }

        public SNMPCredentials findSNMPCredentials(int id) throws ObjectNotFoundException {
            return (SNMPCredentials) find(id, SNMPCredentials.class);
        }

        public UserCredentials findUserCredentialsById(int id) throws ObjectNotFoundException {
            return find(id, UserCredentials.class);
        }

        public void updatePasswordCredentials(PasswordCredentials credentials) throws ObjectNotFoundException {
            update(credentials, PasswordCredentials.class);
        }

        public void updateRsaCredentials(RsaCredentials credentials) throws ObjectNotFoundException {
            update(credentials, RsaCredentials.class);
        }

        public void updateSNMPCredentials(SNMPCredentials credentials) throws ObjectNotFoundException {
            update(credentials, SNMPCredentials.class);
        }

        public Collection findUserCredentialsByProtocolEndPoint(int protocolEndPointId)
            throws ObjectNotFoundException {
            return onAccessPoint(protocolEndPointId, null);
        }

        public UserCredentials findCredentialsBySAPAndKey(int sapId, String key)
            throws ObjectNotFoundException {
            List found = onAccessPoint(sapId, key);
            if (found.isEmpty()) {
                throw DataCenter.notFound(key);
            }
            return (UserCredentials) found.get(0);
        }

        /** Finds the credentials of that key on the access point of that device, port and protocol. */
        public UserCredentials findCredentialsByKeyAndPort(int deviceId, int port, String key,
            int protocolType, String context) throws ObjectNotFoundException {
            synchronized (DataCenter.class) {
                for (Iterator i = DataCenter.accessPoints.keySet().iterator(); i.hasNext();) {
                    Integer sap = (Integer) i.next();
                    int[] point = (int[]) DataCenter.accessPoints.get(sap);
                    if (point[0] == deviceId && point[1] == port && point[2] == protocolType) {
                        return findCredentialsBySAPAndKey(sap.intValue(), key);
                    }
                }
                throw DataCenter.notFound(key);
            }
        }
    }
}
