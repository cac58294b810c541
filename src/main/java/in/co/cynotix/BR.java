/*
 * Integer ids for the data binding variables and bindable properties that the layouts use; a
 * binding's setVariable and an observable's notifyPropertyChanged take these ids. The names run in
 * strict alphabetical order and the ids count up from 1 with them, with 0 kept for _all.
 */
package in.co.cynotix;

public class BR {
  /**
   * _all = 0 is the id that tells bindings every bindable property changed, so they re-read all of
   * them rather than one.
   */
  public static final int _all = 0;

  /**
   * Ids 1 to 56 all begin with adapter and keep alphabetical order, e.g. adapterIngredient (17),
   * adapterItem (18), adapterItemCategory (19); setVariable returns false when the layout declares
   * no variable with the given id, so passing the wrong constant sets nothing.
   */
  public static final int adapter = 1;

  public static final int adapterAccess = 2;

  public static final int adapterActiveDevice = 3;

  public static final int adapterBillingTerm = 4;

  public static final int adapterBillingType = 5;

  public static final int adapterBirthdayReminder = 6;

  public static final int adapterCalculatorDevice = 7;

  public static final int adapterCategory = 8;

  public static final int adapterEstimate = 9;

  public static final int adapterExpense = 10;

  public static final int adapterExpenseCategory = 11;

  public static final int adapterFilterItemList = 12;

  public static final int adapterFilterMoneyInList = 13;

  public static final int adapterFilterMoneyOutList = 14;

  public static final int adapterFilterPartyList = 15;

  public static final int adapterIndustry = 16;

  public static final int adapterIngredient = 17;

  public static final int adapterItem = 18;

  public static final int adapterItemCategory = 19;

  public static final int adapterItemCategoryShortcut = 20;

  public static final int adapterItemCategoryShortcutDropdown = 21;

  public static final int adapterItemSelected = 22;

  public static final int adapterItemSelectedDefault = 23;

  public static final int adapterItemSelectorDefault = 24;

  public static final int adapterItemSelectorList = 25;

  public static final int adapterItemSelectorRestaurant = 26;

  public static final int adapterItemSelectorRestaurantImage = 27;

  public static final int adapterKnownBluetoothDeviceAdapter = 28;

  public static final int adapterKnownUsbDeviceAdapter = 29;

  public static final int adapterKot = 30;

  public static final int adapterMoneyIn = 31;

  public static final int adapterMoneyOut = 32;

  public static final int adapterOwnerProfiles = 33;

  public static final int adapterPartnerProfiles = 34;

  public static final int adapterParty = 35;

  public static final int adapterPartyCategoryShortcutDropdown = 36;

  public static final int adapterPartyListOnParcelPage = 37;

  public static final int adapterPartySelector = 38;

  public static final int adapterPayments = 39;

  public static final int adapterPrimaryUnit = 40;

  public static final int adapterPurchase = 41;

  public static final int adapterPurchaseReturn = 42;

  public static final int adapterRockchipDeviceAdapter = 43;

  public static final int adapterSaleReturn = 44;

  public static final int adapterSalesProfiles = 45;

  public static final int adapterSecondaryUnit = 46;

  public static final int adapterSettlements = 47;

  public static final int adapterStaff = 48;

  public static final int adapterStaffCategoryShortcutDropdown = 49;

  public static final int adapterStaffSelector = 50;

  public static final int adapterState = 51;

  public static final int adapterTax = 52;

  public static final int adapterUnit = 53;

  public static final int adapterUnknownBluetoothDeviceAdapter = 54;

  public static final int adapterUnknownUsbDeviceAdapter = 55;

  public static final int adapterXOwnerProfiles = 56;

  /**
   * clickListener (57) and the ids after it carry the same alphabetical numbering on past the
   * adapter names, ending at vm (76).
   */
  public static final int clickListener = 57;

  public static final int data = 58;

  public static final int header = 59;

  public static final int headerLoginVerification = 60;

  public static final int headerPinAccess = 61;

  public static final int headerSub = 62;

  /**
   * Ids 63 to 67 name the is- flags; the class holds only each id, while the flag's value goes
   * through setVariable or a bindable getter under that id.
   */
  public static final int isOfferActive = 63;

  public static final int isPinAccess = 64;

  public static final int isPro = 65;

  public static final int isScanning = 66;

  public static final int isSkipActive = 67;

  public static final int logoAdapter = 68;

  public static final int nameAdapter = 69;

  public static final int phone = 70;

  public static final int position = 71;

  public static final int subHeaderLoginVerification = 72;

  public static final int subHeaderPinAccess = 73;

  public static final int textSizeAdapter = 74;

  /**
   * viewModel (75) and vm (76) are distinct ids, so a layout that declares one receives nothing
   * set under the other.
   */
  public static final int viewModel = 75;

  public static final int vm = 76;
}
