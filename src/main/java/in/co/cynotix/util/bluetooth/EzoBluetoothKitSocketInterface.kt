package `in`.co.cynotix.util.bluetooth

/**
 * A marker interface with no members, shared by the socket wrappers.
 */
interface EzoBluetoothKitSocketInterface
