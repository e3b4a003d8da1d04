// Stand-in for the MSA OAID SDK 1.0.x (com.bun.supplier.IdSupplier, vendor AAR not served here):
// the device identifiers an OAID provider answers.
package com.bun.supplier;

public interface IdSupplier {
    String getOAID();
}
