/*
 * Stand-in for the MSA device-id SDK's IdSupplier (com.bun.miitmdid.interfaces), which is not
 * served by Maven Central: the ids the SDK found.
 */
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    /**
     * The open anonymous device id.
     */
    String getOAID();
}
