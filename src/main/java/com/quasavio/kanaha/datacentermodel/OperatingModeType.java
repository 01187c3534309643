package com.quasavio.kanaha.datacentermodel;

import java.io.ObjectStreamException;
import java.io.Serializable;

/**
 * The operating modes of a target. Manual, maintenance and failure are predetermined modes;
 * the effective mode of the automatic mode follows its maintenance and failure flags.
 */
public final class OperatingModeType implements Serializable {

    public static final OperatingModeType MANUAL = new OperatingModeType(1, "manual");
    public static final OperatingModeType AUTOMATIC = new OperatingModeType(2, "automatic");
    public static final OperatingModeType MAINTENANCE = new OperatingModeType(3, "maintenance");
    public static final OperatingModeType FAILURE = new OperatingModeType(4, "failure");

    private static final OperatingModeType[] VALUES = {MANUAL, AUTOMATIC, MAINTENANCE, FAILURE};

    private final int id;
    private final String name;

    private OperatingModeType(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * @return the id of the mode
     */
    public int getId() {
        return id;
    }

    /**
     * @return the name of the mode
     */
    public String getName() {
        return name;
    }

    /**
     * @param name the name of a mode
     * @return the mode of that name, or null if there is none
     */
    public static OperatingModeType getByName(String name) {
        for (int i = 0; i < VALUES.length; i++) {
            if (VALUES[i].name.equals(name)) {
                return VALUES[i];
            }
        }
        return null;
    }

    /**
     * Keeps one instance a mode across a serialization copy.
     */
    private Object readResolve() throws ObjectStreamException {
        return VALUES[id - 1];
    }
}
