package com.galbelix.exports;

/** Declaration of all identifiers for raw elements, i.e. resources that include the exact content of
 * the their file without any processing from the tools. */
final class raw {
    /**
     * 2132017153 is 0x7F140001: type byte 0x14, entry 1, the only entry.
     */
    public static int keep_third_party_licenses = 2132017153;
}
