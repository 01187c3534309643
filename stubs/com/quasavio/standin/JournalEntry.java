package com.quasavio.standin;

import java.util.Arrays;

/**
 * STAND-IN: one deployment request (or event) that the stand-in server took: its id, the remote
 * interface and method that were called, and the arguments.
 */
public class JournalEntry {

    private final int id;
    private final String interfaceName;
    private final String methodName;
    private final Object[] arguments;

    JournalEntry(int id, String interfaceName, String methodName, Object[] arguments) {
        this.id = id;
        this.interfaceName = interfaceName;
        this.methodName = methodName;
        this.arguments = arguments == null ? new Object[0] : arguments;
    }

    public int getId() {
        return id;
    }

    public String getInterfaceName() {
        return interfaceName;
    }

    public String getMethodName() {
        return methodName;
    }

    public Object[] getArguments() {
        return arguments;
    }

    public String toString() {
        return id + " " + interfaceName + "." + methodName + Arrays.deepToString(arguments);
    }
}
