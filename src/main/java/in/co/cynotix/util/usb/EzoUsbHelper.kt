package `in`.co.cynotix.util.usb

/** The local flow's name for the USB printer list, which the X flow holds as XEzoUsbHelper. */
typealias EzoUsbHelper = `in`.co.cynotix.xapp.util.usb.XEzoUsbHelper
