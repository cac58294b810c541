/*
 * Holds fingerprint command codes as single bytes written as character literals, each equal to the
 * hex value in its name.
 */
package com.fentavel.sdk.fingerprint;

final class FingerprintConstants {
    final static byte cmd0x71 = 'q';
    final static byte cmd0x0A = '\n';
    final static byte cmd0x72 = 'r';
    final static byte cmd0x73 = 's';
    final static byte cmd0x74 = 't';
    final static byte cmd0x75 = 'u';
    final static byte cmd0x76 = 'v';
    final static byte cmd0x77 = 'w';
    final static byte cmd0x78 = 'x';
    final static byte cmd0x79 = 'y';
    final static byte cmd0x7A = 'z';
    final static byte cmd0x7B = '{';
    final static byte cmd0x7C = '|';
    final static byte cmd0x7D = '}';
    /**
     * The octal escape 036 equals 0x1E.
     */
    final static byte cmd0x1E = '\036';// 30;
    final static byte cmd0x62 = 'b';
    final static byte cmd0x63 = 'c';
    final static byte cmd0x64 = 'd';
    final static byte cmd0x65 = 'e';

    public FingerprintConstants() {}
}
