/*
 * Report file formats plus an UNKNOWN entry; each text equals its name.
 */
package `in`.co.cynotix.xapp.util.enums

enum class XReportFileType(val text: String) {

    CSV("CSV"),
    EXCEL("EXCEL"),
    PDF("PDF"),
    UNKNOWN("UNKNOWN")

}
