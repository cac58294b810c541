package androidmads.library.qrgenearator;

/** Stand-in for androidmads QRGenerator's content kinds (a JitPack library, not served). */
public final class QRGContents {
    public static final class Type {
        /** Plain text, encoded as it is. */
        public static final String TEXT = "TEXT_TYPE";
    }
}
