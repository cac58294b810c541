package `in`.co.cynotix.xapp.util.enums

/**
 * The date ranges a list screen can pick: today, or the last week, month or year up to today.
 */
enum class XReportDate {
    TODAY,
    LAST_WEEK,
    LAST_MONTH,
    LAST_YEAR
}
