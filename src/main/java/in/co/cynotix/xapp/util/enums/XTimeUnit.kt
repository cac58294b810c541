package `in`.co.cynotix.xapp.util.enums

/**
 * The spans a list screen steps its start date back by.
 */
enum class XTimeUnit {
    WEEK,
    MONTH,
    YEAR
}
