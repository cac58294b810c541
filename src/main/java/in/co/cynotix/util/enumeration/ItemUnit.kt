/*
 * Unit-of-measure choices that pair a readable label with a three-letter code. For every entry
 * saveText equals the constant's name, so valueOf(saveText) gives back the same entry.
 */
package `in`.co.cynotix.util.enumeration

enum class ItemUnit(val displayText: String, val saveText: String) {
    /**
     * Declaration order is the order that entries returns: five common units come first, then the
     * rest roughly in order of their labels.
     */
    PCS("Pieces", "PCS"),
    BOX("Box", "BOX"),
    KGS("Kilograms", "KGS"),
    LTR("Litre", "LTR"),
    UNT("Units", "UNT"),
    BAG("Bags", "BAG"),
    BAL("Bale", "BAL"),
    BOU("Billion of Unit", "BOU"),
    BTL("Bottles", "BTL"),
    BKL("Buckles", "BKL"),
    BUN("Bunches", "BUN"),
    BDL("Bundles", "BDL"),
    CAN("Cans", "CAN"),
    CTN("Cartons", "CTN"),
    CMS("Centimeters", "CMS"),
    CCM("Cubic Centimeters", "CCM"),
    CBM("Cubic Meters", "CBM"),
    DAY("Days", "DAY"),
    DOZ("Dozens", "DOZ"),
    DRM("Drums", "DRM"),
    GMS("Grammes", "GMS"),
    GGK("Great Gross", "GGK"),
    GYD("Gross Yards", "GYD"),
    KLR("Kilolitre", "KLR"),
    KME("Kilometer", "KME"),
    MTR("Meters", "MTR"),
    MTS("Metric Ton", "MTS"),
    MGS("Milligram", "MGS"),
    MLT("Millilitre", "MLT"),
    NOS("Numbers", "NOS"),
    OTH("Others", "OTH"),
    PAC("Packs", "PAC"),
    PRS("Pairs", "PRS"),
    QTL("Quintal", "QTL"),
    ROL("Rolls", "ROL"),
    SET("Sets", "SET"),
    SQF("Sq. Feet", "SQF"),
    SQY("Sq. Yards", "SQY"),
    SQM("Sq. Meters", "SQM"),
    TBS("Tablets", "TBS"),
    TGM("Ten Gross", "TGM"),
    THD("Thousand", "THD"),
    TON("Tonnes", "TON"),
    TUB("Tubes", "TUB"),
    UGS("US Gallons", "UGS"),
    YDS("Yards", "YDS");


}
