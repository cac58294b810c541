package `in`.co.cynotix.util.enumeration

/**
 * storeValue is the 1-based day number and label is the same number padded to two digits, e.g.
 * DATE_07 is "07" and 7. It covers days 1 to 31 only; it does not check whether a day exists in a
 * given month.
 */
enum class BirthDate(val label: String, val storeValue: Int) {
    DATE_01("01", 1),
    DATE_02("02", 2),
    DATE_03("03", 3),
    DATE_04("04", 4),
    DATE_05("05", 5),
    DATE_06("06", 6),
    DATE_07("07", 7),
    DATE_08("08", 8),
    DATE_09("09", 9),
    DATE_10("10", 10),
    DATE_11("11", 11),
    DATE_12("12", 12),
    DATE_13("13", 13),
    DATE_14("14", 14),
    DATE_15("15", 15),
    DATE_16("16", 16),
    DATE_17("17", 17),
    DATE_18("18", 18),
    DATE_19("19", 19),
    DATE_20("20", 20),
    DATE_21("21", 21),
    DATE_22("22", 22),
    DATE_23("23", 23),
    DATE_24("24", 24),
    DATE_25("25", 25),
    DATE_26("26", 26),
    DATE_27("27", 27),
    DATE_28("28", 28),
    DATE_29("29", 29),
    DATE_30("30", 30),
    DATE_31("31", 31)
}
