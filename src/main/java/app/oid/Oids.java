package app.oid;

import types.KeyTypeId;

/**
 * Both share one arc; only the ninth component differs (13 vs 14).
 */
public interface Oids {

    // Object identifiers under the arc 0.4.0.127.0.15.1.1

    KeyTypeId firstOid = new KeyTypeId("0.4.0.127.0.15.1.1.13.0");

    KeyTypeId secondOid = new KeyTypeId("0.4.0.127.0.15.1.1.14.0");
}
