package com.garmevo.somewearshared.database;

/**
 * A generic data access object interface. At minimum, a close method is required.
 */
public interface Dao<EntityType> extends TransactionCapable {
    /**
     * Releases the object's resources; call this when finished with the DAO.
     */
    void close();
}
