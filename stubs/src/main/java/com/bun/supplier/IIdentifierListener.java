// Stand-in for the MSA OAID SDK 1.0.x (com.bun.supplier.IIdentifierListener, vendor AAR not served
// here): receives whether identifiers are supported and their supplier.
package com.bun.supplier;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
